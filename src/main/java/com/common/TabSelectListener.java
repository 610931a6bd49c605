package com.common;

import kotlin.jvm.functions.Function1;

/**
 * Listener of BaseBottomBar's tab taps: invoked with the index of the tab tapped.
 */
@SuppressWarnings("rawtypes")
public interface TabSelectListener extends Function1 {
}
