/*
 * A single static AppConfig slot, read and written only through the Companion instance.
 */
package com.oppo.didios;

/**
 * Holds the host app's AppConfig once the app has registered it; null until then.
 */
public final class AppRegistry {

    public static final Companion Companion = new Companion();

    /**
     * volatile, so a config set on one thread is seen by readers on other threads. A later set
     * simply replaces it.
     */
    private static volatile AppConfig appConfig;

    private AppRegistry() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final AppConfig getAppConfig() {
            return appConfig;
        }

        public final void setAppConfig(AppConfig config) {
            appConfig = config;
        }
    }
}
