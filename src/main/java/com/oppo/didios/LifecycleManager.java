/*
 * One public volatile static field. Any code may assign it, and readers must handle null.
 */
package com.oppo.didios;

import android.app.Application;

/**
 * The running application, for code outside an activity; set by ActivityMonitor.initialize at start
 * (null until then, and in processes where it never runs).
 */
public final class LifecycleManager {

    public static volatile Application application;

    private LifecycleManager() {
    }
}
