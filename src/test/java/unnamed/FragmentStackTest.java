/*
 * Checks that FragmentStack.removeFragment still removes a screen's tag from screenTags when the
 * fragment manager has no fragment under that tag, and that the other tags stay in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screen stack: closing a screen whose fragment is already gone drops only its tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentStackTest {

    @Test
    public void removingAScreenWhoseFragmentIsGoneDropsItsTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The static activity field is filled before the stack is built, so the stack code finds a
        // live activity there.
        SsgApplication.sActivityContext = activity;
        FragmentStack stack = new FragmentStack();
        stack.pushScreen("main");
        stack.pushScreen("replaced");

        // Neither tag was ever added to this manager as a fragment, so "replaced" has no fragment
        // to remove and only the tag list can change.
        stack.removeFragment(activity.getSupportFragmentManager(), "replaced");

        // Two tags went in and one was removed by name, which leaves ["main"].
        assertEquals(Arrays.asList("main"), stack.screenTags);
    }
}
