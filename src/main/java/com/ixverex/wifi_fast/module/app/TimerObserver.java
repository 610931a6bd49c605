/*
 * Handles interval ticks. Each tick becomes a one-based count that is stored in AdStatistics, sent
 * as the fifth argument of ComponentShell.report and logged. onSubscribe and onError only
 * null-check their argument, and onComplete does nothing.
 */
package com.ixverex.wifi_fast.module.app;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import com.ads.nativead.Preconditions;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.toolstatics.ComponentShell;
import com.ixverex.wifi_fast.StringDecoder;

public final class TimerObserver implements Observer<Long> {

    /**
     * Package-private, so only code in this package, such as AppInitializer, can create it.
     */
    TimerObserver() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Preconditions.checkNotNull(disposable, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onNext(Long aLong) {
        // Unboxes into onTick, which can also be called directly with a primitive.
        onTick(aLong);
    }

    @Override
    public void onError(Throwable t) {
        // After onError the interval emits no more ticks.
        Preconditions.checkNotNull(t, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onComplete() {
    }

    public void onTick(long aLong) {
        // Interval indices start at 0, so the first tick reports 1 and the tenth reports 10.
        long time = aLong + 1;
        // The int cast truncates counts above Integer.MAX_VALUE.
        AdStatistics.setCount((int) time);
        ComponentShell.report(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                String.valueOf(time));
        String adTag = StringDecoder.decode(new byte[] {}, new byte[] {});
        LogUtils.log(adTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + time);
    }
}
