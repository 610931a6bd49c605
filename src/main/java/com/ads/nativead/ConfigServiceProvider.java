/*
 * A zero-argument initializer whose invoke asks the ApiClient singleton for a ConfigService on
 * every call, with no caching here. One shared instance is created when the class loads.
 */
package com.ads.nativead;

final class ConfigServiceProvider
extends ArityLambda<ConfigService>
implements Initializer<ConfigService> {
    public static final ConfigServiceProvider instance;

    static {
        instance = new ConfigServiceProvider();
    }

    ConfigServiceProvider() {
        super(0);
    }

    @Override
    public final ConfigService invoke() {
        return ApiClient.companion.getInstance().createConfigService();
    }
}
