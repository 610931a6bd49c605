/*
 * Exposes the shared EmptyResult.INSTANCE under two field names, so an identity check against
 * either field sees the same object.
 */
package com.ads.nativead;

import com.runtime.EmptyResult;

/**
 * The "no result" value of the Kotlin-compiled code (kotlin.Unit under this name). Its one value is
 * {@link EmptyResult#INSTANCE}, which the other names of Unit (VoidResult, UnitValue, EmptyResult)
 * share, so a result under one name can be taken under another.
 */
public interface RecyclerConfig {
    RecyclerConfig INSTANCE = EmptyResult.INSTANCE;
    RecyclerConfig instance = EmptyResult.INSTANCE;
}
