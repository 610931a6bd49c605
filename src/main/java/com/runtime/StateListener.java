/*
 * A callback pair: success with no data, or onError with a StateError saying what failed.
 */
package com.runtime;

/**
 * Told whether leaving the current Wi-Fi network worked (wifiutils' disconnection listener, under the name the
 * home view model uses).
 */
public interface StateListener {

    void success();

    void onError(StateError error);
}
