/*
 * A mutable holder filled through its setters. Success depends only on data: a result with data
 * succeeds whatever its code, and one without data fails even when code and message are set.
 */
package com.core;

/** A parsed server answer: its code, message and data; it succeeded when the answer carried data. */
public class NetResult<T> {
    private String code;
    private String msg;
    private T data;

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return data != null;
    }
}
