/*
 * One constant, the boxed Integer 1, which callers read as the app's variant.
 */
package com.ixverex.wifi_fast;

/**
 * The number this app registers as its variant (IntSource.register) when it starts.
 */
public final class AppVariant {
    public static final Integer VALUE = 1;

    private AppVariant() {
    }
}
