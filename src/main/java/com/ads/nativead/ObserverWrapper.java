package com.ads.nativead;

import org.reactivestreams.Subscriber;

/**
 * Abstract base class for wrapper {@link Subscriber}s.
 */
abstract class ObserverWrapper
        extends AbstractSubscriber {

    /**
     * The actual decorated {@link Subscriber}.
     */
    protected final Subscriber observer;

    /**
     * Construct a wrapper with the given actual {@link Subscriber}.
     *
     * @param observer the actual {@link Subscriber} (not verified)
     */
    ObserverWrapper(Subscriber observer) {
        this.observer = observer;
    }
}
