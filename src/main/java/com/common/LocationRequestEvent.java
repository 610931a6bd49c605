package com.common;

/** Posted on the EventBus when a screen needs the location permission (Wi-Fi scans need it) to be asked for. */
public final class LocationRequestEvent {
}
