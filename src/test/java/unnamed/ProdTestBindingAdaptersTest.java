/*
 * Binds one ProdTestAdapter row first to a test with one item id and then to a test whose id list
 * is null. It checks that the row's inner item-id adapter ends up with no items.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig.ItemIdList;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig.TestList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Product test rows: each row lists the item ids of its own test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ProdTestBindingAdaptersTest {

    @Test
    public void reusedRowOfATestWithoutIdsListsNoIds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        ProdTestAdapter tests = new ProdTestAdapter();
        tests.setData(new ArrayList<>(List.of(
                new TestList("With ids", new ArrayList<>(List.of(new ItemIdList(null, "A", "1000", null, null)))),
                new TestList("No ids yet", null))));

        // View type 0 is passed directly and a bare FrameLayout is the parent; the row is never
        // attached to a RecyclerView.
        ProdTestAdapter.TestViewHolder row = tests.onCreateViewHolder(new FrameLayout(activity), 0);
        tests.onBindViewHolder(row, 0);
        // Binding the same holder a second time mimics a recycled row; the first bind left one id
        // in its inner list.
        tests.onBindViewHolder(row, 1);

        // A null id list must show zero items, not the earlier test's one id.
        assertEquals(0, row.getBinding().rvItemId.getAdapter().getItemCount());
    }
}
