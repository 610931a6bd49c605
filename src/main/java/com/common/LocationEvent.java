package com.common;

/**
 * EventBus event: the location step is over (permission answered, or not needed), so Home may scan for Wi-Fi.
 * HomeFragment subscribes to it.
 */
public class LocationEvent {
}
