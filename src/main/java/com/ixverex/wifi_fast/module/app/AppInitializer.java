/*
 * Starts app-wide periodic work. init logs a message, then subscribes a TimerObserver to an RxJava
 * interval that ticks on the IO scheduler and delivers on the Android main thread. The constructor
 * is private, so INSTANCE is the only instance.
 */
package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.concurrent.TimeUnit;

public final class AppInitializer {

    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public void init(Application application) {
        // A null application stops before logging or starting the timer; otherwise the argument is
        // not used.
        if (application == null) {
            return;
        }
        String tag = StringDecoder.decode(new byte[] {}, new byte[] {});
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {});
        LogUtils.log(tag, msg);
        // First tick after 300000 ms (5 minutes), then every 1500000 ms (25 minutes). The
        // Disposable is not kept, so each init call starts another timer that nothing here
        // cancels.
        Observable.interval(300000L, 1500000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerObserver());
    }

}
