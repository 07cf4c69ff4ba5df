/*
 * Checks that when the first request for the shared sync instance fails on a thread with no
 * looper, a later request on the test thread still returns an instance that notifies its
 * observers. The static instance and handler are cleared before and after the test, so nothing
 * carries over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Talk sync: a failed first call from a thread without a looper leaves no broken instance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SyncObservableTest {

    @After
    public void reset() {
        SyncObservable.instance = null;
        SyncObservable.handler = null;
    }

    @Test
    public void notifyWorksAfterAFirstCallFromAThreadWithoutLooper() throws Exception {
        reset();
        Thread worker = new Thread(() -> {
            try {
                SyncObservable.getInstance();
            } catch (RuntimeException noLooper) {
                // this thread has no looper for the handler
            }
        });
        worker.start();
        worker.join();

        Object[] received = new Object[1];
        SyncObservable.getInstance().addObserver((o, arg) -> received[0] = arg);
        SyncObservable.getInstance().notifyObservers("PROFILE_UPDATE");
        // The main looper is run until idle before the check, so anything posted to it during
        // notify runs first.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("PROFILE_UPDATE", received[0]);
    }
}
