/*
 * A package-private set of defaults shared by audio and video encoding. audio() and video() set
 * only the mime type, so every config carries fields of both kinds; getMediaFormat builds the
 * audio format and createFormat builds the video format.
 */
package com.selverel.mfemakeupkit.video;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

/**
 * Settings of one encoder of a recording (audio or video, by its mime type) and of the muxer.
 */
final class EncoderConfig {

    public String mimeType;

    // audio: 16 bit mono PCM read in frames of frameSize bytes
    public int sampleRate = 44100;
    /**
     * 2048 bytes of 16-bit mono audio is 1024 samples, about 23 ms at 44100 Hz.
     */
    public int frameSize = 2048;
    public int bufferFrameCount = 10;
    public int[] audioSources = {MediaRecorder.AudioSource.CAMCORDER, MediaRecorder.AudioSource.MIC};
    public int audioBitRate = 64000;

    // video
    public int frameRate = 30;
    public int iFrameIntervalSeconds = 1;
    /** Bits per pixel per frame used to pick the video bit rate. */
    public float bitsPerPixel = 0.25f;

    // muxer: size of the placeholder video sample written when a recording got audio only
    public int bufferSize = 4096;

    // codec waits
    public long timeoutUs = 10000L;
    public long inputTimeoutUs = 10000L;
    public long outputTimeoutUs = 10000L;

    public static EncoderConfig audio() {
        EncoderConfig c = new EncoderConfig();
        c.mimeType = MediaFormat.MIMETYPE_AUDIO_AAC;
        return c;
    }

    public static EncoderConfig video() {
        EncoderConfig c = new EncoderConfig();
        c.mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        return c;
    }

    /** The audio format: AAC LC, mono, at sampleRate. */
    public MediaFormat getMediaFormat() {
        // The channel count is fixed at 1, whatever the other settings are.
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, audioBitRate);
        // Input buffers are sized to hold one PCM frame.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, frameSize);
        return format;
    }

    /**
     * The video format for a surface-input encoder of the given size (made even, and within the
     * encoder's supported sizes when its capabilities are known).
     */
    public MediaFormat createFormat(int width, int height, MediaCodecInfo.CodecCapabilities capabilities) {
        // Clearing bit 0 rounds down to an even number; for example, 721 becomes 720.
        int w = width & ~1;
        int h = height & ~1;
        if (capabilities != null && capabilities.getVideoCapabilities() != null) {
            MediaCodecInfo.VideoCapabilities vc = capabilities.getVideoCapabilities();
            // The alignment is at least 2, so the result stays even; with an alignment of 16, 730
            // becomes 730/16*16 = 720, and the result is then capped at the maximum supported
            // width.
            int align = Math.max(2, vc.getWidthAlignment());
            w = Math.min(vc.getSupportedWidths().getUpper(), w / align * align);
            align = Math.max(2, vc.getHeightAlignment());
            h = Math.min(vc.getSupportedHeights().getUpper(), h / align * align);
        }
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, w, h);
        // The surface color format means frames arrive through an input Surface rather than byte
        // buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // For example, 0.25 × 30 × 720 × 1280 = 6,912,000 bits per second, computed in float
        // before the int cast.
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (bitsPerPixel * frameRate * w * h));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameIntervalSeconds);
        return format;
    }
}
