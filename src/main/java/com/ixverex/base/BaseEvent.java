/*
 * Holds one value of type T; setPlacement replaces any earlier value.
 */
package com.ixverex.base;

/**
 * An EventBus event carrying one value of type T.
 */
public class BaseEvent<T> {

    private T placement;

    public void setPlacement(T placement) {
        this.placement = placement;
    }
}
