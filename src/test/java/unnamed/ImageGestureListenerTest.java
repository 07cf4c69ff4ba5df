/*
 * Feeds ImageGestureListener one finger going down and then a second finger going down. It then
 * lets twice the long-press timeout pass on the main looper and checks that no gesture callback
 * fired. Each callback appends its own word to a list, so any click, long press or pinch would
 * show up in the final comparison with an empty list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Product images: two fingers held down to pinch are not taken for a long press. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageGestureListenerTest {

    @Test
    public void pinchHeldPastTheLongPressTimeoutIsNoLongPress() {
        List<String> gestures = new ArrayList<>();
        ImageGestureListener listener = new ImageGestureListener(RuntimeEnvironment.getApplication(), new ImageGestureListener.ImageGestureCallback() {
            public void OnImageClick() { gestures.add("click"); }
            public void OnImageLongClick() { gestures.add("long"); }
            public void OnImagePinch() { gestures.add("pinch"); }
        });
        View image = new View(RuntimeEnvironment.getApplication());

        listener.onTouch(image, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action's index bits reports
        // the second finger going down at x 200 while the first stays at 100.
        listener.onTouch(image, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        // Twice the timeout gives any pending long-press message time to run; the list is still
        // empty afterwards only if none fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));

        assertEquals(new ArrayList<String>(), gestures);
    }

    /**
     * Builds a two-pointer event with pointer ids 0 and 1, the first at (100, 100) and the second
     * at (secondX, 100). Its event time of 10 places it after the down at time 0.
     */
    private static MotionEvent twoFingers(int action, float secondX) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 100 : secondX;
            coords[i].y = 100;
        }
        return MotionEvent.obtain(0, 10, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }
}
