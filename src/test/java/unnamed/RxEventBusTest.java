/*
 * Checks that a subscriber registered twice with the event bus still receives one event only once.
 * A Page with one method tagged for the login event is registered two times, one event is sent,
 * and the main looper is drained so that delivery runs. The page is then unregistered, and its
 * counter must read one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Event bus: a subscriber that registers again, as on each resume, still gets each event once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxEventBusTest {

    /**
     * The subscriber always reports the same hash code and returns itself as its object, so both
     * registrations carry the same identity.
     */
    public static class Page implements HashedObject {
        /**
         * Counts how many times the tagged method ran; the test expects exactly one run.
         */
        public int reloads;

        @EventTag(eventTag = "LOGIN_COMPLETED")
        public void onLogin() {
            reloads++;
        }

        public int getHashCode() {
            return 42;
        }

        public Object getObject() {
            return this;
        }
    }

    @Test
    public void subscriberRegisteredTwiceGetsAnEventOnce() {
        Page page = new Page();
        RxEventBus.get().register(page);
        RxEventBus.get().register(page);

        RxEventBus.get().send("LOGIN_COMPLETED");
        // Runs all work queued on the main looper, so a delivery that the bus posts there has
        // finished before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering before the assertion keeps the page off the shared bus that get() returns,
        // so no later test can deliver to it.
        RxEventBus.get().unRegister(page);

        assertEquals(1, page.reloads);
    }
}
