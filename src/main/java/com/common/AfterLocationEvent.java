package com.common;

/**
 * EventBus event that BaseTabActivity posts once the location request is done with. It is a {@link LocationEvent},
 * so the subscribers of that event (HomeFragment's scan) receive it.
 */
public final class AfterLocationEvent extends LocationEvent {
}
