/*
 * Binds one group whose URL list is null to a fresh GroupAdapter and checks that its arrow is
 * rotated 180 degrees, the open state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.urltest.entity.UrlTestCase;
import com.admin.urltest.fragment.UrlTestCaseFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Admin URL tests: each group of test URLs is listed under its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UrlTestGroupItemBindingTest {

    @Test
    public void groupWithNoUrlsYetIsListedOpen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UrlTestCaseFragment.GroupAdapter groups = new UrlTestCaseFragment.GroupAdapter();
        // The null second argument is a group with no URLs, which is the case under test.
        groups.setData(List.of(new UrlTestCase.Group("Coming soon", null)));

        // A FrameLayout on the activity serves as parent for inflation; view type 0 is passed
        // since the adapter is built with one group.
        UrlTestCaseFragment.GroupViewHolder holder = groups.onCreateViewHolder(new FrameLayout(activity), 0);
        groups.onBindViewHolder(holder, 0);

        // the bound group shows open, its arrow turned up
        View arrow = holder.itemView.findViewById(R.id.iv_arrow);
        // Compared with a tolerance of 0, so the rotation must be exactly 180.
        assertEquals(180f, arrow.getRotation(), 0f);
    }
}
