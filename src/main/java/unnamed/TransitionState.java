/*
 * Holds plain public mutable fields with no logic or checks; each stays null or zero until the
 * transition code assigns it.
 */
package unnamed;

import android.view.View;

/**
 * The state of one thumbnail-to-screen transition (ThumbnailTransition, SharedElementTransitions):
 * the animated view, the duration, and the offsets and scales from the thumbnail's bounds to the
 * view's own bounds, measured on its first pre-draw.
 */
public class TransitionState {
    public View toView;
    public int duration;
    public int leftDelta;
    public int topDelta;
    public float widthScale;
    public float heightScale;
}
