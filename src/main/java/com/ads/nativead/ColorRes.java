package com.ads.nativead;

import kotlin.random.Random;

/**
 * The default random source (kotlin.random.Random.Default) under the names the code uses.
 */
public final class ColorRes {
    public static final Random Default = Random.Default;
    public static final Random unit = Random.Default;

    private ColorRes() {
    }
}
