/*
 * Unchecked exception whose optional message goes straight to RuntimeException.
 */
package com.ads.nativead;

import javax.annotation.Nullable;

public final class ApiException extends RuntimeException {
    public ApiException(@Nullable String str) {
        super(str);
    }
}
