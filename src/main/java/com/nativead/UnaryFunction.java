package com.nativead;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (kotlin.jvm.functions.Function1 under another name).
 */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
