package unnamed;

public interface LiveOffsetController {

    /**
     * Sets the live configuration used to determine the target live offset.
     */
    void setLiveConfiguration(MediaItem.LiveConfiguration liveConfiguration);

    /**
     * Notifies the controller that the player has rebuffered.
     */
    void notifyRebuffer();

    /**
     * Sets a target live offset override, in microseconds.
     */
    void setTargetLiveOffsetOverrideUs(long liveOffsetUs);

    /**
     * Returns the target live offset, in microseconds.
     */
    long getTargetLiveOffsetUs();

    /**
     * Returns the factor by which to adjust the current playback speed.
     *
     * @param liveOffsetUs The current live offset, in microseconds.
     * @param bufferedDurationUs The duration of media currently buffered, in microseconds.
     * @return The factor by which to adjust the current playback speed to maintain live offset.
     */
    float getAdjustedPlaybackSpeed(long liveOffsetUs, long bufferedDurationUs);
}
