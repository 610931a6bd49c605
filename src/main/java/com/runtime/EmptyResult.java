/*
 * One instance with a private constructor implements three interfaces, so code expecting any of
 * them can return the same object. toString matches kotlin.Unit's text.
 */
package com.runtime;

import com.ads.nativead.RecyclerConfig;

/**
 * The one "no result" value (kotlin.Unit) of the compiled code, under all the names it is
 * known by: RecyclerConfig, VoidResult, UnitValue and EmptyResult all hand out this instance.
 */
public final class EmptyResult implements RecyclerConfig, com.ads.nativead.VoidResult,
        com.nativead.UnitValue {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
