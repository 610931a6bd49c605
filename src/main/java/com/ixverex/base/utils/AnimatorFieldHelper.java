/*
 * Uses reflection to find a ValueAnimator field by name and set its float value to 1.0, printing
 * and ignoring any failure.
 */
package com.ixverex.base.utils;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class AnimatorFieldHelper {

    @NonNull
    private static Field getAnimatorField() throws NoSuchFieldException {
        Field animatorField = ValueAnimator.class.getDeclaredField(com.ixverex.wifi_fast.StringDecoder.decode(new byte[]{}, new byte[]{}));
        animatorField.setAccessible(true);
        return animatorField;
    }

    public static void resetAnimatorField() {
        try {
            // The null target only works for a static field.
            getAnimatorField().setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
