/*
 * Immutable holder for one activity class, set at construction and read back through
 * getActivityClass. Nothing here checks it for null.
 */
package com.oppo.didios;

/**
 * What the host app tells the library about itself: the activity to open for the app (the home-screen
 * widget's tap starts it).
 */
public final class AppConfig {

    private final Class<?> activityClass;

    public AppConfig(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    public final Class<?> getActivityClass() {
        return activityClass;
    }
}
