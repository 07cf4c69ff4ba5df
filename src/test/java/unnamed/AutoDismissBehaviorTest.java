/*
 * Counts calls of the dismiss callback handed to AutoDismissBehavior while the main looper's clock
 * advances three seconds after each of two start calls. A count of two shows the timer runs again
 * on the second start instead of firing only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Progress bar sheet: the sheet closes by itself 3 seconds after each display, not only the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class AutoDismissBehaviorTest {

    @Test
    public void secondDisplayIsAlsoDismissedAfterThreeSeconds() {
        AtomicInteger dismissed = new AtomicInteger();
        AutoDismissBehavior behavior = new AutoDismissBehavior(() -> {
            dismissed.incrementAndGet();
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });

        behavior.start();
        // idleFor advances the paused looper clock by that time and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        behavior.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(2, dismissed.get());
    }
}
