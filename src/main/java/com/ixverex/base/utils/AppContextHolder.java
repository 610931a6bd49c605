/*
 * One shared instance, returned by both getInstance and get. init keeps a base context, and
 * setApplication keeps the application and also overwrites that context. getContext prefers the
 * application, falls back to the init context, and gives null before either call; getPages returns
 * the same context.
 */
package com.ixverex.base.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand. BaseApplication fills it with init(base)
 * in attachBaseContext and setApplication(this) in onCreate.
 */
public final class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    private Context context;
    private Application application;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static AppContextHolder get() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setApplication(Application application) {
        this.application = application;
        this.context = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application != null ? application : context;
    }

    /** The context the installed packages are read through. */
    public Context getPages() {
        return getContext();
    }
}
