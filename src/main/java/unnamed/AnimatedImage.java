package unnamed;

import android.graphics.Bitmap;

/**
 * Implementations hold resources, so call dispose() once the image is no longer used.
 */
public interface AnimatedImage {
    /**
     * A loop count of 0 means loop forever, not play zero times.
     */
    int LOOP_COUNT_INFINITE = 0;

    /**
     * The number of frames
     *
     * @return The number of frames
     */
    int getFrameCount();

    /**
     * The frame durations
     *
     * @return The frame durations
     */
    int[] getFrameDurations();

    /**
     * The duration of the entire sequence
     *
     * @return The duration
     */
    int getDuration();

    /**
     * The width of the animated image.
     *
     * @return The width of the image
     */
    int getWidth();

    /**
     * The height of the animated image.
     *
     * @return The height of the image
     */
    int getHeight();

    /**
     * The loop count of the image
     *
     * @return The loop count, or {@link #LOOP_COUNT_INFINITE} if the image loops forever
     */
    int getLoopCount();

    /**
     * The size of the image in bytes
     */
    int getSizeInBytes();

    Bitmap.Config getAnimatedBitmapConfig();

    FrameInfo getFrameInfo(int frameNumber);

    /**
     * Gets the frame with the given number
     */
    ImageFrame getFrame(int frameNumber);

    /**
     * Whether frame rendering supports scaling.
     */
    boolean doesRenderSupportScaling();

    /**
     * Clean up/dispose any resources if necessary
     */
    void dispose();
}
