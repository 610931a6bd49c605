package com.ads.nativead;

import com.ixverex.wifi_fast.StringDecoder;

final class ItemCallback extends ArityLambda implements Callback<UtkResponse, VoidResult> {
    final Callback<? super Boolean, VoidResult> $callback;

    ItemCallback(Callback<? super Boolean, VoidResult> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public VoidResult invoke(UtkResponse response) {
        onItem(response);
        return VoidResult.INSTANCE;
    }

    public final void onItem(UtkResponse response) {
        Preconditions.requireNonNull(response, StringDecoder.decode(new byte[]{}, new byte[]{-72, -68}));
        Callback<? super Boolean, VoidResult> callback = this.$callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
