/*
 * Holds a failed request's int code and message, both final and set once by the constructor from
 * its first two arguments.
 */
package com.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A failed request as the error callbacks get it: its code and message. */
public final class ErrorEvent {
    private final int code;
    private final String msg;

    public ErrorEvent(int code, String msg, boolean show, int retry, int mask, DefaultConstructorMarker marker) {
        this.code = code;
        this.msg = msg;
    }
}
