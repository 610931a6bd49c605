package com.ads.nativead;

/**
 * A task that can throw.
 */
public interface ThrowingTask {
    /**
     * Runs a code block and may throw.
     * @throws Exception to indicate an error
     */
    void run() throws Exception;
}
