package com.common;

/**
 * RxAndroid's main-thread scheduler under another name: {@link SchedulerProvider#mainThread()}.
 */
public final class MainThreadScheduler extends SchedulerProvider {

    private MainThreadScheduler() {
    }
}
