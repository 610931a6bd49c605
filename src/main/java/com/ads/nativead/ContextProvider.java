package com.ads.nativead;

final class ContextProvider
extends ArityLambda<ApiService2>
implements Initializer<ApiService2> {
    public static final ContextProvider instance;

    static {
        instance = new ContextProvider();
    }

    ContextProvider() {
        super(0);
    }

    @Override
    public final ApiService2 invoke() {
        return ApiClient.companion.getInstance().createService();
    }
}
