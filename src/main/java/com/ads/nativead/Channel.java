/*
 * A channel type that can both send and receive, with a shared factory holding the default buffer
 * size.
 */
package com.ads.nativead;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    Factory Companion = Factory.INSTANCE;

    final class Factory {
        static final Factory INSTANCE = new Factory();
        /**
         * Read once from a system property, defaulting to 64, allowed range 1 to 2147483646.
         */
        private static final int defaultBuffer = kotlinx.coroutines.internal.SystemPropsKt.systemProp(
                "kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

        private Factory() {
        }

        public final int getDefaultBuffer() {
            return defaultBuffer;
        }
    }
}
