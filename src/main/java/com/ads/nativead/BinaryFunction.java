package com.ads.nativead;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the name the coroutine copies use. */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
