/*
 * Immutable value holding a failed call's code, message, show flag and type. Only the code has a
 * getter; the other fields appear only in toString.
 */
package com.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A failed API call as the callers' onFailure callbacks get it: a code (-1 when the call failed before an
 * answer came or the answer was not a success), a message, whether to show the message, and an error type.
 */
public class ApiResult {
    private final int code;
    private final String msg;
    private final boolean showMessage;
    private final int type;

    public ApiResult(int code, String msg, boolean showMessage, int type) {
        this.code = code;
        this.msg = msg;
        this.showMessage = showMessage;
        this.type = type;
    }

    /** Kotlin's default-argument form: bit 4 of mask takes the default showMessage (false), bit 8 the default type (0). */
    public ApiResult(int code, String msg, boolean showMessage, int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 with showMessage true and type 3 gives false and 0, while mask 4 keeps
        // type 3. Mask bits other than 4 and 8 are ignored.
        this(code, msg, (mask & 4) != 0 ? false : showMessage, (mask & 8) != 0 ? 0 : type);
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ApiResult(code=" + code + ", msg=" + msg + ", showMessage=" + showMessage + ", type=" + type + ")";
    }
}
