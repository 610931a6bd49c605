/*
 * Wraps an OkHttp response body so every read of its bytes also reports a running byte total to
 * the listener. The content type and length come straight from the wrapped body. Only source() is
 * changed: it lazily builds a buffered, counting source over the wrapped body's source.
 */
package com.ads.nativead;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that passes the bytes of another through and tells a ProgressListener how many have
 * been read.
 */
public final class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one buffer and one running
        // total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(countingSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source countingSource(Source source) {
        return new ForwardingSource(source) {
            private long totalBytesRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks the end of the stream and adds nothing. For example, reads of
                // 8192, 4000 and -1 give totals of 8192, 12192 and 12192.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    // The listener is called on every read, including the final -1 read, which is
                    // the only call that reports done as true; a null listener is skipped.
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
