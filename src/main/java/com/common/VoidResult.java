package com.common;

import com.runtime.EmptyResult;

/**
 * kotlin.Unit under another name; the same one value as RecyclerConfig.INSTANCE.
 */
public interface VoidResult {
    VoidResult INSTANCE = EmptyResult.INSTANCE;
}
