/*
 * An abstract, serializable base that records how many arguments a function object takes.
 * Subclasses such as ConfigServiceProvider add the function interface and its invoke. toString
 * prints the class name.
 */
package com.ads.nativead;

import java.io.Serializable;

/**
 * The base of the compiled lambdas (kotlin.jvm.internal.Lambda under another name): it carries the
 * lambda's arity; the function interface (Function1, Initializer, Callback ...) comes from the
 * subclass. It does not itself implement kotlin.Function, so that raw and parameterised function
 * interfaces can both be put on top of it.
 */
public abstract class ArityLambda<R> implements Serializable {
    private final int arity;

    /**
     * Subclasses pass their argument count, such as 0 for a no-argument initializer.
     */
    public ArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
