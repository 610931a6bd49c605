/*
 * Exposes Kotlin's empty coroutine context as one shared constant, with no dispatcher or job.
 */
package com.ads.nativead;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The default (empty) coroutine context. */
final class DefaultContext {
    static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private DefaultContext() {
    }
}
