package com.runtime;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (kotlin.jvm.functions.Function1 under another name): the tab bar's
 * tab-selected listener.
 */
public interface UnaryCallback<P, R> extends Function1<P, R> {
}
