/*
 * Lets a subclass supply only a layout id and an optional initData hook. The layout is inflated
 * without being attached, and initData runs once the view exists.
 */
package com.ixverex.wifi_fast.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates the layout named by getContentViewId() and calls initData() once its view exists.
 */
public abstract class BaseSimpleFragment extends Fragment {

    protected abstract int getContentViewId();

    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
