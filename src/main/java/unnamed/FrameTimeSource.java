/*
 * Maps elapsed time to animation frame numbers and render deadlines; -1 sentinels signal a
 * finished animation or no next deadline.
 */
package unnamed;

public interface FrameTimeSource
{
	int FRAME_NUMBER_DONE = -1;
	int NO_NEXT_TARGET_RENDER_TIME = -1;

	int getFrameNumberToRender(final long startTime, final long nowTime);

	long getTargetRenderTimeMs(final int frameNumber);

	long getTargetRenderTimeForNextFrameMs(final long elapsedRealTimeMs);

	boolean isInfiniteAnimation();

	long getLoopDurationMs();
}
