package com.ads.nativead;

public interface ResultCallback {
    void onResult(boolean result);
}
