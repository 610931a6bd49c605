/*
 * Adapts a boolean callback to take an ApiResult: each non-null response makes onItem forward true
 * to the wrapped callback, if one was given, and invoke returns the shared VoidResult.
 */
package com.ads.nativead;

import com.ixverex.wifi_fast.StringDecoder;
import com.nativead.ApiResult;

final class ItemCallback extends ArityLambda implements Callback<ApiResult, VoidResult> {
    /**
     * May be null; onItem then only checks the response.
     */
    final Callback<? super Boolean, VoidResult> $callback;

    ItemCallback(Callback<? super Boolean, VoidResult> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public VoidResult invoke(ApiResult response) {
        onItem(response);
        return VoidResult.INSTANCE;
    }

    public final void onItem(ApiResult response) {
        // A null response throws here, before anything is forwarded.
        Preconditions.requireNonNull(response, StringDecoder.decode(new byte[]{}, new byte[]{-72, -68}));
        Callback<? super Boolean, VoidResult> callback = this.$callback;
        if (callback != null) {
            // a failed call leaves the switch on, as SettingsCache.isSynced is before any answer
            callback.invoke(Boolean.TRUE);
        }
    }
}
