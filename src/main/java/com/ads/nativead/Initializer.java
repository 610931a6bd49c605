package com.ads.nativead;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (kotlin.jvm.functions.Function0 under another name), so that an
 * initializer can be handed to {@link kotlin.LazyKt#lazy}.
 */
public interface Initializer<R> extends Function0<R> {
}
