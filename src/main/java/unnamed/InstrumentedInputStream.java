/*
 * Wraps an InputStream so that reading a response body records metrics into a
 * NetworkMetricsBuilder: payload byte count, time to first data and time to completion, each as
 * micros elapsed on the shared Timer. Each read or skip stamps the first-data time once, adds to
 * the running count, and at end of stream stamps completion. The read methods also build the
 * metric at that point. close fills in values still set and builds. Any IOException from the
 * wrapped stream records the current elapsed time as completion, logs the builder as an error
 * through NetworkMetricsLogger, and is rethrown unchanged.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class InstrumentedInputStream extends InputStream {
    public final InputStream wrappedStream;
    public final NetworkMetricsBuilder metricBuilder;
    public final Timer durationTimer;
    /**
     * -1 marks that nothing has been counted yet; close sets the payload size only once this has
     * moved off -1.
     */
    public long bytesRead = -1;
    /**
     * Starts from the builder's value; when that is -1, the first read or skip replaces it with
     * the elapsed time at that moment.
     */
    public long initiatedMicros;
    /**
     * -1 until end of stream or close; once set it is never overwritten, so the earlier of the two
     * is kept.
     */
    public long completedMicros = -1;

    public InstrumentedInputStream(InputStream stream, NetworkMetricsBuilder networkMetricsBuilder, Timer durationTimer) {
        this.durationTimer = durationTimer;
        this.wrappedStream = stream;
        this.metricBuilder = networkMetricsBuilder;
        this.initiatedMicros = networkMetricsBuilder.getTimeToResponseInitiatedMicros();
    }

    @Override
    public int available() throws IOException {
        // Failures here are handled as in every other I/O method: stamp completion, log an error,
        // rethrow.
        try {
            return this.wrappedStream.available();
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public void close() throws IOException {
        // The elapsed time is read before the wrapped stream is closed, so a slow close does not
        // lengthen the recorded completion time.
        long now = this.durationTimer.getDurationMicros();
        if (this.completedMicros == -1) {
            this.completedMicros = now;
        }

        try {
            this.wrappedStream.close();

            // Values still at -1 are not passed on, so the builder keeps whatever it already held
            // for them.
            if(this.bytesRead != -1) {
                this.metricBuilder.setResponsePayloadBytes(this.bytesRead);
            }
            if(this.initiatedMicros != -1) {
                this.metricBuilder.setTimeToResponseInitiatedMicros(this.initiatedMicros);
            }
            this.metricBuilder.setTimeToResponseCompletedMicros(this.completedMicros);
            // This build runs even when end of stream has already built the metric.
            this.metricBuilder.build();
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public void mark(int readlimit) {
        // Mark and markSupported just delegate and record no metrics, since they neither read data
        // nor throw IOException.
        this.wrappedStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrappedStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int data = this.wrappedStream.read();
            long now = this.durationTimer.getDurationMicros();
            if(this.initiatedMicros == -1) {
                this.initiatedMicros = now;
            }

            // Completion is stamped only on the first -1 result; later -1 results skip this
            // branch.
            if (data == -1 && this.completedMicros == -1) {
                this.completedMicros = now;
                this.metricBuilder.setTimeToResponseCompletedMicros(now);
                this.metricBuilder.build();
            } else {
                ++this.bytesRead;
                this.metricBuilder.setResponsePayloadBytes(this.bytesRead);
            }

            return data;
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            this.wrappedStream.reset();
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            long skipped = this.wrappedStream.skip(byteCount);
            long now = this.durationTimer.getDurationMicros();
            if(this.initiatedMicros == -1) {
                this.initiatedMicros = now;
            }

            // Unlike the read methods, this branch stamps completion without building the metric.
            if (skipped == -1L && this.completedMicros == -1L) {
                this.completedMicros = now;
                this.metricBuilder.setTimeToResponseCompletedMicros(now);
            } else {
                this.bytesRead += skipped;
                this.metricBuilder.setResponsePayloadBytes(this.bytesRead);
            }

            return skipped;
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            // This local shadows the field of the same name, so the running total is reached
            // through this.bytesRead.
            int bytesRead = this.wrappedStream.read(buffer, byteOffset, byteCount);
            long now = this.durationTimer.getDurationMicros();
            if(this.initiatedMicros == -1) {
                this.initiatedMicros = now;
            }

            if (bytesRead == -1 && this.completedMicros == -1) {
                this.completedMicros = now;
                this.metricBuilder.setTimeToResponseCompletedMicros(now);
                this.metricBuilder.build();
            } else {
                this.bytesRead += bytesRead;
                this.metricBuilder.setResponsePayloadBytes(this.bytesRead);
            }

            return bytesRead;
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            int bytesRead = this.wrappedStream.read(buffer);
            long now = this.durationTimer.getDurationMicros();
            if(this.initiatedMicros == -1) {
                this.initiatedMicros = now;
            }

            if (bytesRead == -1 && this.completedMicros == -1) {
                this.completedMicros = now;
                this.metricBuilder.setTimeToResponseCompletedMicros(now);
                this.metricBuilder.build();
            } else {
                this.bytesRead += bytesRead;
                this.metricBuilder.setResponsePayloadBytes(this.bytesRead);
            }

            return bytesRead;
        } catch (IOException exception) {
            this.metricBuilder.setTimeToResponseCompletedMicros(this.durationTimer.getDurationMicros());
            NetworkMetricsLogger.logError(this.metricBuilder);
            throw exception;
        }
    }
}
