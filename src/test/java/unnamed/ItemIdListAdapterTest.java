/*
 * Sets three ItemIdList entries into an ItemIdListAdapter on a laid-out RecyclerView. It then
 * replaces them with one entry and checks that only one row view is left after layout. The test
 * runs in NATIVE graphics mode for the measured text, as its annotation says.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig.ItemIdList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The item ids of one product test case in a laid-out list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ItemIdListAdapterTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the ids are measured text (PrecomputedText), which needs the real Paint
    public void shorterListReplacesTheShownRows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The static activity context is pointed at this activity before the adapter binds rows.
        SsgApplication.sActivityContext = activity;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A list 20000 pixels tall fits every row, so the child count matches the data rather than
        // a screen's worth.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        ItemIdListAdapter adapter = new ItemIdListAdapter();
        list.setAdapter(adapter);
        // The entries differ only in the second constructor argument; the other arguments are
        // null.
        adapter.setData(new ArrayList<>(List.of(new ItemIdList(null, "A", null, null, null),
                new ItemIdList(null, "B", null, null, null), new ItemIdList(null, "C", null, null, null))));
        layout(list);

        // A new list of one fresh entry replaces the three.
        adapter.setData(new ArrayList<>(List.of(new ItemIdList(null, "D", null, null, null))));
        layout(list);

        assertEquals(1, list.getChildCount());
    }

    /**
     * Exact 1080x20000 measure and layout. Child views are added and removed only in a layout
     * pass, which is why this runs after each setData.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
