/*
 * Converts dp to whole pixels using the system display density, under three method names. Also
 * gets a view model scoped to a fragment through ViewModelProvider, so repeated calls for the same
 * fragment return the same instance.
 */
package com.ads.nativead;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * dp to pixel conversion, and the view model of a fragment.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive input: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    /** The fragment's own instance of the view model class (made on first use). */
    public static <T extends ViewModel> T getViewModel(Fragment fragment, Class<T> modelClass) {
        return new ViewModelProvider(fragment).get(modelClass);
    }

    public static <T extends ViewModel> T obtainViewModel(Fragment fragment, Class<T> modelClass) {
        return getViewModel(fragment, modelClass);
    }
}
