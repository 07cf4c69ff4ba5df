package com.selverel.mfemakeupkit.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * State machine for MediaMuxer.
 * NOT THREADSAFE
 */
/*package*/ final class MuxerSession
{
    enum State {
        UNINITIALIZED,
        INITIALIZED,
        STARTED
    }
    private State state = State.UNINITIALIZED;



    /// Configuration
    @NonNull private final EncoderConfig config;

    public MuxerSession(@NonNull EncoderConfig config) {
        this.config = config;
    }




    /// Muxer Data
    /**
     * The MediaMuxer instance being managed
     */
    private MediaMuxer muxer = null;

    /**
     * <code>true</code> when the muxer has an audio track active
     */
    private boolean audioAdded = false;

    /**
     * <code>true</code> when the muxer has a video track active
     */
    private boolean videoAdded = false;

    /**
     * <code>true</code> if video data is required to be muxied into the master file,
     * else it wont muxer video data even if the video track exists.
     */
    private boolean requireVideo = false;

    /**
     * The audio track index within the muxer (-1 if there is none)
     */
    private int audioTrackIndex = -1;

    /**
     * The video track index within the muxer (-1 if there is none)
     */
    private int videoTrackIndex = -1;

    /**
     * Reference starting PTS from first audio packet.
     */
    private long startPtsUs = 0;

    /**
     * Sample counters.
     */
    @NonNull private TrackStats stats = new TrackStats();


    ///
    /// Life cycle managemet
    ///
    /**
     * Reset any current muxer and open a new one
     */
    public void open(@NonNull String outputPath, boolean videoReq)
        throws IllegalArgumentException, IOException
    {
        // Any previous muxer is stopped and released first, so calling open twice never leaves two
        // muxers holding files.
        reset();
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        // Tracks can only be added while INITIALIZED; the muxer is not started until the first
        // audio sample arrives.
        state = State.INITIALIZED;
        requireVideo = videoReq;
        stats = new TrackStats();
    }


    /**
     * Reset...
     * Need to be carefull about state so it can be reset if needed.
     */
    public void reset() {

        /// Process any pending states.
        if ((state == State.STARTED) && (stats.audioSamples > 0)) {
            // A muxer with a video track but no video samples cannot be stopped cleanly, so a
            // single key-frame sample of zeros at the first audio timestamp is written to keep the
            // track non-empty.
            try {
                /// Mux a dummy sample if nothing went into the master
                if (videoAdded && stats.videoSamples <= 0) {
                    byte[] data = new byte[config.bufferSize];
                    ByteBuffer buffer = ByteBuffer.wrap(data);

                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    bufferInfo.offset = 0;
                    bufferInfo.presentationTimeUs = startPtsUs;
                    bufferInfo.size = data.length;
                    bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;

                    muxer.writeSampleData(videoTrackIndex, buffer, bufferInfo);
                    stats.videoSamples = 1;
                }
            } catch(IllegalStateException | IllegalArgumentException ex) {
                // If the filler write fails the count goes back to zero, which skips stop below
                // and leaves only release.
                stats.videoSamples = 0;
            }

            /// Only stop if there is no video track or something was written to it
            if (!videoAdded || stats.videoSamples > 0) {
                // Stop is skipped when a video track exists but is still empty; release below runs
                // in every case.
                try {
                    muxer.stop();
                } catch (IllegalStateException ex) {
                    // ignored, the muxer is released below
                }
            }
        }

        if (muxer != null) {
            muxer.release();
            muxer = null;
        }

        // Stats are kept past reset so they can still be read after a session ends; open replaces
        // them.
        state = State.UNINITIALIZED;
        startPtsUs = 0;
        audioAdded = false;
        videoAdded = false;
        requireVideo = false;
    }


    public void setVideoRequired(boolean req) { requireVideo = req; }


    @NonNull
    public TrackStats getStats() { return stats; }



    /// Video input
    /**
     * Add the output track to the muxer
     */
    public boolean addVideoTrack(final MediaFormat outFormat)
        throws IllegalArgumentException, IllegalStateException
    {
        // A video track is only added when video is required, before start, and once; a null
        // format changes nothing.
        if (requireVideo && (state == State.INITIALIZED) && !videoAdded) {
            if (outFormat != null) {
                videoTrackIndex = muxer.addTrack(outFormat);
                videoAdded = true;
            }
        }
        // True means the caller may go on: either video is not needed or its track is already in
        // place.
        return (!requireVideo || videoAdded);
    }



    /**
     * Write encoded video sample to the muxer if it is currently running
     * <p>
     *
     * @param buffer - encoded data as a buffer object
     * @param bufInfo - data info
     * @throws IllegalArgumentException
     * @throws IllegalStateException
     */
    public void writeVideoSample(@SuppressWarnings("SameParameterValue") final CodecBuffer buffer, MediaCodec.BufferInfo bufInfo)
        throws IllegalArgumentException, IllegalStateException
    {
        // Codec-config buffers are dropped because the track format already carries that data, and
        // video written before the audio sample has started the muxer is silently discarded.
        if ((requireVideo)
                && (state == State.STARTED)
                && (videoAdded)
                && (buffer != null) && (buffer.isValid())
                && (bufInfo != null) && (bufInfo.size > 0)
                && (bufInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0)
        {
            muxer.writeSampleData(videoTrackIndex, buffer.buffer, bufInfo);
            stats.videoSamples++;
            stats.videoWritten = true;
        }
    }



    /// Audio input
    public boolean addAudioTrack(MediaFormat outputFormat)
        throws IllegalArgumentException, IllegalStateException
    {
        if ((state == State.INITIALIZED) && !audioAdded) {
            if (outputFormat != null) {
                audioTrackIndex = muxer.addTrack(outputFormat);
                audioAdded = true;
            }
        }
        return audioAdded;
    }



    /**
     * Write encoded sample into file via muxer
     *
     * @param buffer - audio buffer
     * @param info - sample metadata
     * @throws IllegalArgumentException
     * @throws IllegalStateException
     */
    public void writeAudioSample(@NonNull final CodecBuffer buffer, @NonNull final MediaCodec.BufferInfo info)
        throws IllegalArgumentException, IllegalStateException
    {
        // Audio drives the session: it is accepted while INITIALIZED so the first sample can start
        // the muxer.
        if ((state != State.UNINITIALIZED)
                && (audioAdded)
                && (buffer != null) && (buffer.isValid())
                && (info != null) && (info.size > 0)
                && ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0))
        {
            /// Start the muxer with the first audio sample
            if ((state == State.INITIALIZED)
                    && audioAdded
                    && !(requireVideo && !videoAdded))
            {
                // Start waits until the video track exists when video is required, because no
                // track can be added after start.
                muxer.start();
                // Remembered so a filler video sample in reset gets the same timestamp as the
                // first audio.
                startPtsUs = info.presentationTimeUs;
                state = State.STARTED;
            }

            // Samples arriving while still waiting for a required video track are dropped, not
            // queued.
            if (state != State.STARTED) { return; }
            muxer.writeSampleData(audioTrackIndex, buffer.buffer, info);
            stats.audioSamples++;

        }
    }
}
