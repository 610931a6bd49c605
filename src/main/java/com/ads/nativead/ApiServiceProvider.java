/*
 * A shared zero-argument function that, on each invoke, asks the ApiClient companion's instance to
 * create an ApiService.
 */
package com.ads.nativead;

final class ApiServiceProvider extends ArityLambda<ApiService>
        implements Initializer<ApiService> {
    public static final ApiServiceProvider instance;

    static {
        instance = new ApiServiceProvider();
    }

    ApiServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ApiClient.companion.getInstance().createStatsService();
    }
}
