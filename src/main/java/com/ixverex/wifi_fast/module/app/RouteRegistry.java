/*
 * Registers the route class names with ARouter's LogisticsCenter by calling its register(String)
 * through reflection, at most once per process.
 */
package com.ixverex.wifi_fast.module.app;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The registration that ARouter's build plugin (arouter-register) writes into LogisticsCenter.loadRouterMap() at
 * build time: LogisticsCenter.register(name) for each generated route class, ARouter's own and this app's. Without
 * it ARouter looks for them by scanning the app's dex files, which a JVM (Robolectric) doesn't have. Called before
 * ARouter.init, so that init's own lookups (the interceptor service) find their routes.
 */
public final class RouteRegistry {
    /**
     * Fully qualified names of the route classes, passed to register in this order.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };
    /**
     * Set only after every name has been registered without a reflection error. A failed attempt
     * is therefore tried again on the next call.
     */
    private static boolean registered;

    private RouteRegistry() {
    }

    public static synchronized void register() {
        if (registered) {
            return;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            // setAccessible lets invoke reach the method even if it is not public.
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                // The method is static, so the target object passed to invoke is null.
                register.invoke(null, name);
            }
            registered = true;
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
