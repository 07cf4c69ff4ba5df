/*
 * Binds a two-row CategoryFilterAdapter, a category title and a filter of the mall query type,
 * into a horizontal RecyclerView. It then reads each row's text_name view. The title row shows its
 * name, and the filter row still gets a working holder with that view, left empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Filter row of a category list: a filter whose kind has no own layout still lets the row show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CategoryFilterAdapterTest {

    @Test
    public void rowWithAFilterOfAnUnlistedKindStillShowsItsTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The static activity context is pointed at this activity before any holder is created, so
        // views built during the test have a live activity.
        SsgApplication.sActivityContext = activity;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        CategoryFilterAdapter adapter = new CategoryFilterAdapter(List.of(new CategoryTitleHolder("Mall"),
                new FilterItem4(FilterItem4.QUERY_TYPE_MALL, 0, "emart")));
        String[] shown = new String[2];
        for (int position = 0; position < 2; position++) {
            // Each holder is created for the view type the adapter reports at that position, the
            // same way RecyclerView would do it, so an unlisted filter kind still has to map to a
            // type with a text_name view.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            shown[position] = ((TextView) holder.itemView.findViewById(ViewIds.text_name)).getText().toString();
        }

        assertEquals("Mall", shown[0]);
        // The mall filter row binds without error and its name view stays empty.
        assertEquals("", shown[1]);
    }
}
