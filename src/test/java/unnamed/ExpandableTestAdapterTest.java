/*
 * Shows every LinkGroup value in an ExpandableTestAdapter on a laid-out RecyclerView. It then sets
 * a list of just the first group and checks that only one row remains after layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The link groups of the store test screen in a laid-out list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ExpandableTestAdapterTest {

    @Test
    public void shorterListReplacesTheShownRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The static activity context is pointed at this activity before the adapter binds any
        // rows.
        SsgApplication.sActivityContext = activity;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A list 20000 pixels tall leaves room for every row, so the child count equals the rows
        // shown rather than a screen-sized part.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        ExpandableTestAdapter adapter = new ExpandableTestAdapter();
        list.setAdapter(adapter);
        adapter.setData(LinkGroup.Companion.values());
        layout(list);

        // The first element is copied into a new list, so the adapter gets its own list rather
        // than a view into the values list.
        adapter.setData(new ArrayList<>(LinkGroup.Companion.values().subList(0, 1)));
        layout(list);

        assertEquals(1, list.getChildCount());
    }

    /**
     * Measures and lays out with exact 1080x20000 specs. RecyclerView adds and removes child views
     * only in a layout pass, so each setData needs a layout before the children are counted.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
