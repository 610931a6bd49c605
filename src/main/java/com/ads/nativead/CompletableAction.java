/*
 * Wraps a Runnable in a SingleValueHolder and runs it from onDispose, so disposing the holder
 * triggers the action.
 */
package com.ads.nativead;

/** Runs its action once, when disposed. */
final class CompletableAction extends SingleValueHolder<Runnable> {
    CompletableAction(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Runnable value) {
        value.run();
    }
}
