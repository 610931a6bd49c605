package com.ads.nativead;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@code ThreadFactory} that names its threads in the format <code>prefix-x</code>, where
 * {@code prefix} is given in the constructor and {@code x} is a counter kept by this factory.
 * All created threads are daemon threads.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;
    final String prefix;
    final int priority;
    final boolean daemon;

    public NamedThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public NamedThreadFactory(String prefix, int priority, boolean daemon) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = prefix + '-' + incrementAndGet();
        Thread t = daemon ? new NamedThread(runnable, name) : new Thread(runnable, name);
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + prefix + "]";
    }

    /**
     * Thread subclass used when the {@code daemon} flag of the factory is set.
     */
    static final class NamedThread extends Thread {
        NamedThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }
}
