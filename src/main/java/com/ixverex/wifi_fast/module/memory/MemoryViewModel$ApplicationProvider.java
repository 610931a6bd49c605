/*
 * Supplies a fixed Application to a lazy delegate. MemoryViewModel builds one around its
 * application, and each invoke call returns that same captured instance.
 */
package com.ixverex.wifi_fast.module.memory;

import android.app.Application;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.Initializer;

final class MemoryViewModel$ApplicationProvider extends ArityLambda<Application> implements Initializer<Application> {
    final Application application;

    @Override
    public final Application invoke() {
        return application;
    }

    MemoryViewModel$ApplicationProvider(Application application) {
        super(0);
        this.application = application;
    }
}
