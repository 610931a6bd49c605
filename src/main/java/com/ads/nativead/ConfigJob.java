package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An RxJava subscription handle (io.reactivex.rxjava3.disposables.Disposable under another name).
 */
public interface ConfigJob extends Disposable {

    static ConfigJob of(Disposable disposable) {
        if (disposable instanceof ConfigJob) {
            return (ConfigJob) disposable;
        }
        return new ConfigJob() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
