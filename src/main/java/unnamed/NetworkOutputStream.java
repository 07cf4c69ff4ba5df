/*
 * Wraps an OutputStream and forwards each write, flush and close to it while recording request
 * body size and timing in a shared metrics builder. Successful writes add to a running byte count
 * pushed to the metric after each write; close records the final count and the request completion
 * time. Any IOException from the wrapped stream stamps the response completion time, logs the
 * metric as an error and is rethrown unchanged.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OutputStream which sends out a network metrics for a url connection.
 */
public final class NetworkOutputStream extends OutputStream {
    public final OutputStream delegate;
    public NetworkMetricsBuilder metric;
    public final Timer timer;
    /**
     * -1 means nothing written yet, so close leaves the payload size unset for a body with no
     * writes; the first write moves it to 0 before counting.
     */
    public long payloadBytes = -1;

    public NetworkOutputStream(
            final OutputStream delegate,
            final NetworkMetricsBuilder metric,
            final Timer timer) {
        this.delegate = delegate;
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        if (payloadBytes != -1) {
            metric.setRequestPayloadBytes(payloadBytes);
        }

        // Recorded before delegate.close, so this time excludes how long closing takes.
        metric.setTimeToRequestCompletedMicros(timer.getDurationMicros());

        try {
            delegate.close();
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkMetricsLogger.logError(metric);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            delegate.flush();
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkMetricsLogger.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            delegate.write(oneByte);
            if (payloadBytes == -1) {
                payloadBytes = 0;
            }
            // Pre-increment: after three single-byte writes the metric holds 3.
            metric.setRequestPayloadBytes(++payloadBytes);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkMetricsLogger.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            delegate.write(buffer);
            if (payloadBytes == -1) {
                payloadBytes = 0;
            }
            // Counted only after delegate.write returns, so a failed write adds nothing; an empty
            // array sets the count to 0 rather than leaving it -1.
            payloadBytes += buffer.length;
            metric.setRequestPayloadBytes(payloadBytes);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkMetricsLogger.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            delegate.write(buffer, offset, length);
            if (payloadBytes == -1) {
                payloadBytes = 0;
            }
            // Adds length, not buffer.length: writing 10 bytes at offset 4 of a 100-byte array
            // counts 10.
            payloadBytes += length;
            metric.setRequestPayloadBytes(payloadBytes);
        } catch (IOException e) {
            metric.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkMetricsLogger.logError(metric);
            throw e;
        }
    }
}
