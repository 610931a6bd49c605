/*
 * INSTANCE is EmptyResult.INSTANCE, so it is the identical object as that shared value.
 */
package com.nativead;

import com.runtime.EmptyResult;

/**
 * kotlin.Unit under another name; the same one value as RecyclerConfig.INSTANCE.
 */
public interface UnitValue {
    UnitValue INSTANCE = EmptyResult.INSTANCE;
}
