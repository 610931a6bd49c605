package com.nativead;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt under the name the code uses.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
