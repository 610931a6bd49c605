/*
 * Contract exposing a non-null layout group and a nested-scroll toggle returning
 * NestedScrollLayout.
 */
package com.ads.nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface NestedScrollLayout {
    @NonNull
    ViewGroup getLayout();

    NestedScrollLayout setEnableNestedScroll(boolean enableNestedScroll);
}
