// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api;

public class AdError {
    /** The stand-in's code for "no ad to fill this request". */
    public static final int ERROR_CODE_NO_AD = 20005;
    public static final String ERROR_MSG_NO_AD = "no ad (ad SDK stand-in)";

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError noAd() {
        return new AdError(ERROR_CODE_NO_AD, ERROR_MSG_NO_AD);
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
