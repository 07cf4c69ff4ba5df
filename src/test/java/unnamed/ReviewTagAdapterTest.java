/*
 * Checks that rebinding a review attribute group row to a selection with no tag lists leaves its
 * tag list with no child views. One holder is built inside a page of fixed size and bound to a
 * "Fit" selection with two tag entries. After a layout, it is bound to a new "Size" selection and
 * laid out again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList;
import com.minolio.feature.product.review.data.entity.ReviewUserRegTag;
import com.minolio.feature.product.review.presentation.holder.tag.ReviewTagListVHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tags of one review attribute group, in the group's row as the review page binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ReviewTagAdapterTest {

    @Test
    public void groupWithoutTagsClearsTheEarlierTags() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page, new ViewGroup.LayoutParams(1080, 2000));
        ReviewTagListVHolder group = new ReviewTagListVHolder(LayoutIds.list_item_review_tag_list_grp, page);
        group.initView(null);
        page.addView(group.itemView);
        ReviewTagSelection fit = new ReviewTagSelection("Fit", "G1");
        // Two entries of different item types give the first layout rows to clear. The "Size"
        // selection bound later never has setTagLists called on it.
        fit.setTagLists(new ArrayList<>(List.of(new ListItem2(13, new ReviewUserRegTag()), new ListItem2(12, new ReviewRecomAttrList()))));
        group.setTag(fit);
        layout(page);

        group.setTag(new ReviewTagSelection("Size", "G2"));
        layout(page);

        // Zero children after the second layout means the rows drawn for "Fit" were removed by the
        // rebind.
        assertEquals(0, ((RecyclerView) group.itemView.findViewById(R.id.rvAttr)).getChildCount());
    }

    private static void layout(View page) {
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2000);
    }
}
