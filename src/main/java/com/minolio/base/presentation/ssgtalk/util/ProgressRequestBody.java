/*
 * Wraps another OkHttp request body and passes its length and content type through. While writing,
 * it routes every byte through a counting sink that reports the running total to the listener.
 */
package com.minolio.base.presentation.ssgtalk.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public RequestBody delegate;
    public ProgressListener listener;
    public CountingSink countingSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        super();
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        try {
            // If the delegate throws, -1 is returned, which OkHttp reads as an unknown length.
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is made on each writeTo, so every write of the body counts from
        // zero.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink before writeTo
        // returns, so the final total is reported.
        bufferedSink.flush();
    }

    public interface ProgressListener {
        void onProgress(long bytes);
    }

    public final class CountingSink extends ForwardingSink {

        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Called on the writing thread with the cumulative count after each chunk; listener
            // must be non-null.
            listener.onProgress(bytesWritten);
        }
    }
}
