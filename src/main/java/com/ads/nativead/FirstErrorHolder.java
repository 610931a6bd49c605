package com.ads.nativead;

import java.util.concurrent.atomic.AtomicReference;

/** The first error that the take-until copy keeps for its serialised downstream calls. */
final class FirstErrorHolder extends AtomicReference<Throwable> {
}
