/*
 * Holds the Application passed to its constructor and returns it unchanged from invoke();
 * HomeViewModel passes it to a lazy delegate as the source of its context.
 */
package com.ixverex.wifi_fast.module.home.viewmodel;

import android.app.Application;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.Initializer;

final class HomeViewModel$ApplicationProvider extends ArityLambda<Application> implements Initializer<Application> {
    final Application application;

    @Override
    public final Application invoke() {
        return application;
    }

    HomeViewModel$ApplicationProvider(Application application) {
        super(0);
        this.application = application;
    }
}
