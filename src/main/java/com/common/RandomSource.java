package com.common;

import kotlin.random.Random;

/**
 * The default random source (kotlin.random.Random.Default) under the name the code uses.
 */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
