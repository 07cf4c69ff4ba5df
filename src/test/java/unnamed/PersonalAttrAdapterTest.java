/*
 * Shows a ReviewRecomAttrState holding two empty attribute entries in a PersonalAttrAdapter on a
 * horizontal RecyclerView. It then sets an empty state and checks that no row views remain after
 * layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The choices of one review attribute group in a laid-out list, set up as the group's holder does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PersonalAttrAdapterTest {

    @Test
    public void groupWithoutChoicesClearsTheEarlierChoices() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Without an item animator, rows removed by a change are detached in the layout pass
        // rather than kept as children while they animate out.
        list.setItemAnimator(null);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 200));
        PersonalAttrAdapter adapter = new PersonalAttrAdapter(null);
        list.setAdapter(adapter);
        ReviewRecomAttrState sizes = new ReviewRecomAttrState();
        sizes.setAttrLists(new ArrayList<>(List.of(new ReviewRecomAttrList(), new ReviewRecomAttrList())));
        // The 0 argument is passed as given in both calls.
        adapter.setPersonal(sizes, 0);
        layout(list);

        // A fresh state with no attribute lists set stands for a group without choices.
        adapter.setPersonal(new ReviewRecomAttrState(), 0);
        layout(list);

        assertEquals(0, list.getChildCount());
    }

    /**
     * Exact 1080x200 measure and layout; row views are added and removed only in a layout pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
    }
}
