/*
 * Checks that a group row's URL list is rebound when the same row shows another group. One view
 * holder is bound first to a group with one URL and then to a group with an empty URL list. After
 * that, the nested list adapter, found through the row's data binding, must report no items.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.admin.urltest.entity.UrlTestCase;
import com.admin.urltest.fragment.UrlTestCaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Admin URL tests: each group row lists the URLs of its own group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UrlTestBindingAdaptersTest {

    @Test
    public void reusedRowOfAGroupWithoutUrlsListsNoUrls() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UrlTestCaseFragment.GroupAdapter groups = new UrlTestCaseFragment.GroupAdapter();
        groups.setData(List.of(
                new UrlTestCase.Group("Main", new ArrayList<>(List.of(new UrlTestCase.UrlItem("Home", null, "https://example.com/")))),
                new UrlTestCase.Group("Coming soon", new ArrayList<>())));

        UrlTestCaseFragment.GroupViewHolder row = groups.onCreateViewHolder(new FrameLayout(activity), 0);
        groups.onBindViewHolder(row, 0);
        // Binding position 1 into the row already used for position 0 mimics RecyclerView reusing
        // a row for a different group.
        groups.onBindViewHolder(row, 1);

        UrlTestCaseListBinding binding = DataBindingUtil.getBinding(row.itemView);
        assertEquals(0, binding.rvTestList.getAdapter().getItemCount());
    }
}
