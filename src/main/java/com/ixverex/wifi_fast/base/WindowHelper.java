/*
 * setupWindow only forwards to AnimatorFieldHelper.resetAnimatorField. It is an instance method,
 * so callers need a WindowHelper object.
 */
package com.ixverex.wifi_fast.base;

import com.ixverex.base.utils.AnimatorFieldHelper;

/**
 * App-wide window/animation setup run from BaseApplication.onCreate: puts the animator duration scale back
 * to 1, so the app's animations (dial, rings, progress) run even when the device's animator scale is off.
 */
public final class WindowHelper {

    public void setupWindow() {
        AnimatorFieldHelper.resetAnimatorField();
    }
}
