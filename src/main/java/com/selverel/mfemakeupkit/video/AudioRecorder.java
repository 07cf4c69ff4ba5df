/*
 * Records mono 16-bit PCM from the first configured audio source that both initializes and starts
 * recording. It hands out one frame per read call into an encoder input buffer. When no recorder
 * is running, read supplies a frame of silence instead. start opens the recorder, read fills the
 * buffers and stop releases it.
 */
package com.selverel.mfemakeupkit.video;

import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.annotation.NonNull;

import java.nio.Buffer;

final class AudioRecorder {
    private AudioRecord recorder = null;

    @NonNull
    private final EncoderConfig config;

    public AudioRecorder(@NonNull EncoderConfig config) {
        this.config = config;
    }

    public boolean start() {
        // A second start while a recorder exists returns false and leaves the current recorder
        // alone.
        if( recorder != null ) {
            return false;
        }

        int min_buffer_size = AudioRecord.getMinBufferSize(config.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int buffer_size = config.frameSize * config.bufferFrameCount;
        if( buffer_size < min_buffer_size ) {
            // For example, with a frameSize of 2048 and a minimum of 5000, the size becomes
            // 5000/2048 + 1 = 3 frames. Doubling that gives 3 × 4096 = 12288 bytes.
            buffer_size = min_buffer_size / config.frameSize + 1; // round up to a multiple of the frame size
            buffer_size *= config.frameSize * 2; // and double it
        }

        // Sources are tried in order, and any failure nulls the recorder so the loop moves on to
        // the next one.
        for( int source : config.audioSources ) {
            try {
                recorder = new AudioRecord(source, config.sampleRate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, buffer_size);

                if( recorder.getState() != AudioRecord.STATE_INITIALIZED ) {
                    recorder = null;
                }
            }
            catch( Exception e ) {
                recorder = null;
            }

            if( recorder != null ) {
                try {
                    recorder.startRecording();
                } catch (IllegalStateException e) {
                    recorder = null;
                }
            }

            if( recorder != null ) {
                break;
            }
        }

        // The result is false when the source list is empty or every source failed.
        return recorder != null;
    }

    public void stop() {
        if( recorder != null ) {
            recorder.release();
            recorder = null;
        }
    }

    public int read(CodecBuffer buffer) {
        if( buffer == null || !buffer.isValid() ) {
            // An invalid buffer returns AudioRecord's bad-value code, and nothing is written to
            // it.
            return AudioRecord.ERROR_BAD_VALUE;
        }

        final int len;
        if( recorder != null ) {
            // AudioRecord.read into a ByteBuffer does not move its position. It returns the number
            // of bytes read or a negative error, so the position is set to len and then flipped to
            // expose bytes 0 to len.
            len = recorder.read(buffer.buffer, config.frameSize);

            // accept partial reads
            if( len > 0 ) {
                ((Buffer) buffer.buffer).position(len);
                ((Buffer) buffer.buffer).flip();
            }
        }
        else {
            // With no recorder, a full frame of zero bytes is written, so callers still receive
            // frame-sized input.
            buffer.buffer.put(new byte[config.frameSize]);
            ((Buffer) buffer.buffer).flip();

            len = config.frameSize;
        }

        return len;
    }
}
