/*
 * Singleton that starts a LaunchModel for the given app, hands one callback to both a result
 * wrapper and an item wrapper for userUtk, then requests user info with no callbacks.
 */
package com.ads.nativead;

import android.app.Application;

import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.app.LaunchModel;

public final class LaunchInitializer {

    public static final LaunchInitializer INSTANCE;

    private LaunchInitializer() {
    }

    public final void launch(Application app, Callback<? super Boolean, VoidResult> callback) {
        Preconditions.requireNonNull(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LaunchModel launchModel = new LaunchModel(app);
        // Both wrappers share one callback, so it may be invoked from either path.
        launchModel.userUtk(
                new ResultCallback(callback),
                new ItemCallback(callback));
        // the user info too: saved for the device report (UserInfoCache)
        launchModel.getUserInfo(null, null);
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The instance is created once, when the class loads.
        INSTANCE = new LaunchInitializer();
    }
}
