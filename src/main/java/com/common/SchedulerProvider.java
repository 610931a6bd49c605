package com.common;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid's main-thread scheduler under the name the code uses.
 */
public class SchedulerProvider {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
