package com.ads.nativead;

/**
 * Told about a response body as it is read (ClientInterceptorInstaller wraps each body in a
 * ProgressResponseBody that calls this on the thread that reads the body).
 */
public interface ProgressListener {

    /**
     * @param bytesRead     bytes read so far
     * @param contentLength the body's length, or -1 when the server did not say
     * @param done          true once the body has been read to its end
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
