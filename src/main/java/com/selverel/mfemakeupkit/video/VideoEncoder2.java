package com.selverel.mfemakeupkit.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Video Encoder
 */
class VideoEncoder2 extends MediaEncoder
{
    /// Configuration
    @NonNull private final EncoderConfig config;

    public VideoEncoder2(@NonNull EncoderConfig muxerConfig) {
        config = muxerConfig;
    }


    /// Handle media codec.
    /**
     * The capabilities of the encoder, NULL == None available.
     */
    public MediaCodecInfo.CodecCapabilities capabilities = null;


    /**
     * Create a new encoder
     */
    public void prepareEncoder() throws IOException {
        // Capabilities are kept because configure passes them on to build the format.
        capabilities = findEncoderCapabilities(config.mimeType);
        // With no surface-input encoder the codec is never created, so later calls see no encoder.
        if (capabilities == null) {
            /// No encoder with surface input for this type
            return;
        }

        /// Create the encoder
        super.createEncoder(config.mimeType);
    }



    /**
     * Configure the video encoder.
     */
    public void configure(int width, int height)
        throws IllegalStateException, MediaCodec.CryptoException
    {

        // When prepareEncoder found nothing, capabilities is still null here.
        final MediaFormat format = config.createFormat(width, height, capabilities);
        // The true flag presumably marks this codec as an encoder; the name does not state it.
        super.configure(new MediaFormat[]{format}, true);
    }



    /// Finders
    /**
     * Find the encoder that uses surface for input for the given mime type
     *
     * @param mimeType the MIME type to encode
     * @return null == None available.
     */
    private static MediaCodecInfo.CodecCapabilities findEncoderCapabilities(final String mimeType) {
        if (mimeType == null) {
            return null;
        }

        MediaCodecInfo info;
        for (int i = 0, N = MediaCodecList.getCodecCount(); i < N; i++) {
            info = MediaCodecList.getCodecInfoAt(i);
            if (info == null || !info.isEncoder()) {
                continue;
            }

            final String[] types = info.getSupportedTypes();
            if (types == null) {
                continue;
            }

            /// Check for video encoders that support surface input
            for (int j = 0; j < types.length; j++) {

                /// Can encode the input video type
                if (types[j].equalsIgnoreCase(mimeType)) {
                    // Only the first matching type of each codec is checked; the break below then
                    // moves on to the next codec.
                    final MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(mimeType);

                    if (caps != null) {
                        /// Can accept surface as input
                        for (int k = 0; k < caps.colorFormats.length; k++) {
                            // Surface input means frames come from a rendered surface, not from
                            // byte buffers filled in by hand.
                            if (caps.colorFormats[k] == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                                return caps;
                            }
                        }
                    }
                    break;
                }
            }
        }
        return null;
    }










    /// Handle redraw requests when new frames are required
    /**
     * Take output from encoder if any is available.
     */
    public CodecBuffer takeOutput() throws IllegalStateException {
        // Waits at most config.timeoutUs for a buffer; the result may be null or invalid when
        // nothing is ready.
        return super.dequeueOutputBuffer(config.timeoutUs);
    }

}
