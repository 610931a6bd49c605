/*
 * An immutable pair of error code and message. Only the message has a getter; the code is seen
 * only through toString, for example ErrorInfo{code=3, message=timeout}.
 */
package com.ixverex.gromore.bean;

/**
 * Why an ad could not be shown: the ad network's error code and message.
 */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo{code=" + code + ", message=" + message + "}";
    }
}
