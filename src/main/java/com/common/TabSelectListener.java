package com.common;

import com.runtime.UnaryCallback;

/**
 * Listener of BaseBottomBar's tab taps: invoked with the index of the tab tapped.
 */
@SuppressWarnings("rawtypes")
public interface TabSelectListener extends UnaryCallback {
}
