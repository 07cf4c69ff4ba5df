/*
 * Specializes MediaEncoder with an EncoderConfig that supplies the mime type, the input and output
 * dequeue timeouts, and the media format. Input always goes through codec buffers rather than a
 * surface.
 */
package com.selverel.mfemakeupkit.video;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.io.IOException;

class VideoEncoder extends MediaEncoder {
    @NonNull
    private final EncoderConfig config;

    public VideoEncoder(@NonNull EncoderConfig config) {
        this.config = config;
    }

    public CodecBuffer dequeueOutputBuffer() throws IllegalStateException {
        return super.dequeueOutputBuffer(config.outputTimeoutUs);
    }

    public CodecBuffer dequeueInputBuffer() throws IllegalStateException {
        return super.dequeueInputBuffer(config.inputTimeoutUs);
    }

    public void createEncoder() throws IOException {
        super.createEncoder(config.mimeType);
    }

    public void configure() throws IllegalStateException, MediaCodec.CryptoException {
        // With a single format, any configure failure is rethrown at once. Passing false means no
        // input surface is created.
        super.configure(new MediaFormat[]{config.getMediaFormat()}, false);
    }
}
