package com.ads.nativead;

public final class SharedInstance {

    public static final SharedInstance INSTANCE;

    private SharedInstance() {
    }

    static {
        SharedInstance sharedInstance = new SharedInstance();
        INSTANCE = sharedInstance;
    }
}
