/*
 * Both onResume and onHiddenChanged lead to dispatchVisible, each only while the fragment is
 * resumed and not hidden. The shownBefore flag makes onVisibleFirst fire once per instance, just
 * before the first onVisible; hiding and showing the fragment again calls onVisible alone.
 * Subclasses override the two empty hooks.
 */
package com.ixverex.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment told when it comes into view: onVisibleFirst() the first time, onVisible() every time (on resume
 * while shown, and when a hidden fragment is shown again).
 */
public class VisibilityFragment extends Fragment {

    private boolean shownBefore;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (!shownBefore) {
            shownBefore = true;
            onVisibleFirst();
        }
        onVisible();
    }

    public void onVisibleFirst() {
    }

    public void onVisible() {
    }
}
