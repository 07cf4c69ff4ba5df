/*
 * Wraps a MediaCodec encoder in a three-state machine. createEncoder moves it to INITIALIZED, and
 * configure both configures and starts the codec. Buffers are then dequeued, queued and released
 * through the older getInputBuffers and getOutputBuffers arrays. One bufferInfo is reused across
 * output dequeues. An end-of-stream latch stops further dequeues until release resets everything
 * to UNINITIALIZED.
 */
package com.selverel.mfemakeupkit.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

class MediaEncoder {
    public enum State {
        UNINITIALIZED,
        INITIALIZED,
        STARTED,
    }

    private State state = State.UNINITIALIZED;
    private MediaCodec codec = null;
    private Surface inputSurface = null;

    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private boolean endOfStream = false;

    public MediaEncoder() {

    }

    public void createEncoder(@NonNull String mime_type) throws IOException {
        // A repeat call keeps the existing codec and ignores the new mime type.
        if( isInitialized() ) return;

        this.codec = MediaCodec.createEncoderByType(mime_type);

        state = State.INITIALIZED;
    }

    public Surface getInputSurface() {
        return this.inputSurface;
    }

    public MediaFormat getOutputFormat() throws IllegalStateException {
        if( !isInitialized() ) return null;

        return codec.getOutputFormat();
    }

    public boolean isInitialized() {
        return state != State.UNINITIALIZED;
    }

    public boolean isStarted() {
        return state == State.STARTED;
    }

    public void release() {
        if( isStarted() ) {
            try {
                // IllegalStateException is swallowed so that the surface and codec are still
                // released.
                codec.stop();
            } catch (IllegalStateException e) {}
        }

        if( inputSurface != null ) {
            inputSurface.release();
            inputSurface = null;
        }

        if( isInitialized() ) {
            codec.release();
            codec = null;

            state = State.UNINITIALIZED;
        }

        // This reset lets a released instance be set up again without a stale end-of-stream latch.
        bufferInfo = new MediaCodec.BufferInfo();
        endOfStream = false;
    }

    public void signalEndOfInputStream() throws MediaCodec.CodecException {
        if( !isStarted() ) return;

        codec.signalEndOfInputStream();
    }

    public void queueInputBuffer(CodecBuffer buffer, int offset, int size, long presentation_time_us) throws MediaCodec.CryptoException, IllegalStateException {
        // There is no state check here. Invalid buffers are dropped without notice, and the flags
        // are always 0.
        if( buffer != null && buffer.isValid() ) {
            codec.queueInputBuffer(buffer.index, offset, size, presentation_time_us, 0);
        }
    }

    public CodecBuffer dequeueInputBuffer(long timeout_us) throws IllegalStateException {
        if( !isStarted() || endOfStream ) {
            return null;
        }

        ByteBuffer[] buffers = codec.getInputBuffers();

        int index = codec.dequeueInputBuffer(timeout_us);
        // A negative index, such as a timeout, yields null instead of a buffer.
        if( index < 0 ) {
            return null;
        }
        else {
            // The buffer is cleared so the caller writes from position 0 up to its capacity.
            ByteBuffer buffer = buffers[index];
            ((Buffer) buffer).clear();

            return new CodecBuffer(index, buffer);
        }
    }

    public void configure(MediaFormat[] formats, boolean surface_input) throws IllegalStateException, MediaCodec.CryptoException {
        if( !isInitialized() ) return;

        // Formats are tried in order. For example, with two formats, a failure on the first moves
        // on to the second, and a failure on the last is rethrown.
        for( int i = 0; i < formats.length; i++ ) {
            MediaFormat format = formats[i];

            try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                break;
            } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                if( i < (formats.length - 1) ) {
                    continue;
                }

                throw e;
            }
        }

        // MediaCodec requires the input surface to be created after configure and before start.
        // Any earlier surface is released first.
        if( surface_input ) {
            if( inputSurface != null ) {
                inputSurface.release();
                inputSurface = null;
            }

            inputSurface = codec.createInputSurface();
        }

        codec.start();

        state = State.STARTED;
    }

    public CodecBuffer dequeueOutputBuffer(long timeout_us) throws IllegalStateException {
        if( !isStarted() || endOfStream ) {
            return null;
        }

        ByteBuffer buffer = null;
        // A negative status index still returns a CodecBuffer, with a null buffer and isValid
        // false, so callers must check isValid.
        int index = codec.dequeueOutputBuffer(bufferInfo, timeout_us);

        if( index >= 0 ) {
            ByteBuffer[] buffers = codec.getOutputBuffers();
            buffer = buffers[index];
            if( buffer != null ) {
                // Zero-size buffers keep their position and limit untouched.
                if( bufferInfo.size > 0 ) {
                    ((Buffer) buffer).position(bufferInfo.offset);
                    ((Buffer) buffer).limit(bufferInfo.offset + bufferInfo.size);
                }
            }
        }

        // The buffer carrying the end-of-stream flag is still returned so the caller can consume
        // and release it. Every later call returns null.
        if( (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 ) {
            endOfStream = true;
        }

        return new CodecBuffer(index, buffer);
    }

    public void releaseOutputBuffer(CodecBuffer buffer) throws IllegalStateException {
        if( isInitialized() && buffer != null && buffer.isValid() ) {
            // The buffer is released without rendering, since the output is encoded data rather
            // than a display frame.
            codec.releaseOutputBuffer(buffer.index, false);
        }
    }

    /**
     * This is the shared instance that the next dequeueOutputBuffer overwrites, so read it before
     * calling again.
     */
    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }
}
