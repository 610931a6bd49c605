package com.ixverex.wifi_fast;

/**
 * The number this app registers as its variant (IntSource.register) when it starts.
 */
public final class OneConstant {
    public static final Integer ONE = 1;

    private OneConstant() {
    }
}
