/*
 * Runs the search bar animator through show, dismiss and show again on a freshly inflated binding,
 * letting each animation finish on the main looper. It then checks that the query field's text
 * colour ends where inflation set it. The colour read before any animation is the reference, so a
 * colour that dismiss changes and the second show does not restore fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Main page top bar: the search box opens again after it was closed, with its query still readable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class GnbSearchBarAnimatorTest {

    @Test
    public void queryKeepsItsColourWhenTheSearchBoxOpensASecondTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        ConstraintLayout bar = new ConstraintLayout(activity);
        activity.setContentView(bar);
        GnbSearchBinding binding = GnbSearchBinding.inflate(activity.getLayoutInflater(), bar);
        // Read before the animator is built, so this is the inflated layout's own colour.
        int queryColor = binding.etSearchQuery.getCurrentTextColor();
        GnbSearchBarAnimator animator = new GnbSearchBarAnimator(binding);

        // The callbacks return kotlin.Unit because the animator takes Kotlin function types.
        animator.show(() -> kotlin.Unit.INSTANCE);
        // idleFor moves the paused main looper forward one second and runs the animation frames
        // and delayed tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        animator.dismiss(() -> kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        animator.show(() -> kotlin.Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(queryColor, binding.etSearchQuery.getCurrentTextColor());
    }
}
