// Stand-in for com.darklycoder:wifitool's module configuration and its builder (the library is not served by
// any registry).
package com.darklycoder.wifitool.lib;

public final class WifiToolConfig {

    private final long timeoutMillis;

    private WifiToolConfig(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** How long a scan request waits for fresh results, in ms. */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** Builder of the configuration. */
    public static final class Builder {

        private long timeoutMillis = 15000L;

        public Builder() {
        }

        /** Sets the scan timeout in ms. */
        public Builder setTimeout(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        /** Builds the configuration. */
        public WifiToolConfig build() {
            return new WifiToolConfig(timeoutMillis);
        }
    }
}
