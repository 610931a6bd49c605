// Stand-in for com.darklycoder:wifitool's module configuration and its builder, under the obfuscated names the
// app calls (the library is not served by any registry).
package com.darklycoder.wifitool.lib;

public final class iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL {

    private final long timeoutMillis;

    private iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** How long a scan request waits for fresh results, in ms. */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** Builder of the configuration. */
    public static final class iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl {

        private long timeoutMillis = 15000L;

        public iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl() {
        }

        /** Sets the scan timeout in ms. */
        public iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl iILLIlLLiLLlLiiLlliIilillillILLilLiiLLl(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        /** Builds the configuration. */
        public iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL() {
            return new iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(timeoutMillis);
        }
    }
}
