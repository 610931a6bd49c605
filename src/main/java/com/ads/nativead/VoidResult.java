/*
 * Its one constant is EmptyResult.INSTANCE, whose declared type must be assignable to VoidResult
 * for this to compile.
 */
package com.ads.nativead;

import com.runtime.EmptyResult;

/**
 * kotlin.Unit under another name; the same one value as {@link RecyclerConfig#INSTANCE}.
 */
public interface VoidResult extends RecyclerConfig {
    VoidResult INSTANCE = EmptyResult.INSTANCE;
}
