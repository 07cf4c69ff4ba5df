/*
 * Sends a pinch to VideoZoomHelper: one finger down, a second finger down at span 200, two moves
 * widening to 264, then three moves at 264. It checks that the view's scaleX ends at 1.1 within
 * 0.01, so the still moves must add no zoom.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pinch zoom: holding the fingers still after a pinch keeps the zoom where the fingers left it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoZoomHelperTest {

    @Test
    public void pinchHeldStillDoesNotKeepZooming() {
        View view = new View(RuntimeEnvironment.getApplication());
        VideoZoomHelper helper = new VideoZoomHelper(view);

        // Single finger at (300, 300), which starts the gesture before the second finger comes
        // down.
        helper.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // The second finger's pointer index, 1, is shifted into the action bits, as the platform
        // encodes ACTION_POINTER_DOWN.
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 200));
        // The span grows from 200 to 240 and then 264 while time advances in 10 ms steps.
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 20, 240));
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 30, 264));
        // The fingers now stay where they are.
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 40, 264));
        // Same span as the move before, so any scale change from here would come only from the
        // fingers being held still.
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 50, 264));
        helper.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 60, 264));

        assertEquals(1.1f, view.getScaleX(), 0.01f);
    }

    /** Two fingers on one line, span apart, around x = 400. */
    private static MotionEvent twoFingers(int action, long time, float span) {
        // Pointer ids 0 and 1 at y = 300, placed span / 2 either side of x = 400; for span 240,
        // for example, they sit at 280 and 520.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 400 - span / 2 : 400 + span / 2;
            coords[i].y = 300;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down time is 0 and event time the given value, so successive calls read as one gesture
        // moving forward in time.
        return MotionEvent.obtain(0, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0);
    }
}
