/*
 * Adapts an optional Boolean callback: invoke unboxes the value, passes it on through onResult and
 * returns VoidResult.INSTANCE; with a null wrapped callback every call does nothing. A null
 * argument throws when it is unboxed.
 */
package com.ads.nativead;

final class ResultCallback extends ArityLambda implements Callback<Boolean, VoidResult> {
    final Callback<? super Boolean, VoidResult> $callback;

    ResultCallback(Callback<? super Boolean, VoidResult> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public VoidResult invoke(Boolean bool) {
        onResult(bool.booleanValue());
        return VoidResult.INSTANCE;
    }

    public final void onResult(boolean it) {
        Callback<? super Boolean, VoidResult> callback = this.$callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(it));
        }
    }
}
