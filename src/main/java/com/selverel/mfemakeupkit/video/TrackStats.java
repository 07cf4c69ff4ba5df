/*
 * Two public sample counts and a flag with no methods, so callers read and change the fields
 * directly.
 */
package com.selverel.mfemakeupkit.video;

/**
 * What a muxer session has written so far.
 */
final class TrackStats {
    public long audioSamples;
    public long videoSamples;
    public boolean videoWritten;
}
