/*
 * Static helpers that keep onNext and terminal calls from overlapping when they come from
 * different threads. A shared wip counter marks an onNext in progress. A terminal signal that
 * arrives meanwhile only increments the counter, and the emitting thread delivers the stored error
 * or completion as it leaves.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/** Serialises onNext against onError/onComplete, as RxJava's HalfSerializer does, for the take-until copy. */
final class HalfSerializer {
    private HalfSerializer() {
    }

    static <T> void onNext(Observer<? super T> observer, T value, AtomicInteger wip, FirstErrorHolder error) {
        // onNext is dropped when wip is non-zero, that is, while another onNext is running or
        // after termination.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A non-zero count after the decrement means a terminal signal arrived during onNext,
            // so it is delivered here.
            if (wip.decrementAndGet() != 0) {
                terminate(observer, error);
            }
        }
    }

    static void onError(Observer<?> observer, Throwable e, AtomicInteger wip, FirstErrorHolder error) {
        // Only the first error is kept. A later error, or one that comes after completion, is
        // dropped.
        if (error.compareAndSet(null, e) && wip.getAndIncrement() == 0) {
            observer.onError(e);
        }
    }

    static void onComplete(Observer<?> observer, AtomicInteger wip, FirstErrorHolder error) {
        if (wip.getAndIncrement() == 0) {
            terminate(observer, error);
        }
    }

    private static void terminate(Observer<?> observer, FirstErrorHolder error) {
        Throwable e = error.get();
        if (e != null) {
            observer.onError(e);
        } else {
            observer.onComplete();
        }
    }
}
