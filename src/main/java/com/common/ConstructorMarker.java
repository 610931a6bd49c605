package com.common;

/**
 * The marker parameter of Kotlin's synthetic constructors (kotlin.jvm.internal.DefaultConstructorMarker
 * under another name); only ever passed as null.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
