/*
 * Builds a SpecialCtgScrollMenuView with two categories, each wrapped in a ListItem2, selects the
 * first and sets the menu as the activity's content. It then checks that the second tab shows its
 * category name and has been laid out with a non-zero size.
 */
package com.minolio.base.presentation.productlist.specialstore.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.presentation.common.tab.CommonSpecialTextTabView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ListItem2;
import unnamed.TryApplication;

/** A special store's category strip, fed as the store's list binds it: each category shows as a tab with its name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SpecialCtgScrollMenuViewTest {

    @Test
    public void categoryTabsShowTheirNames() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The menu code reads this static activity context, so it is set before the view is built.
        SsgApplication.sActivityContext = activity;
        SpecialCtgScrollMenuView menu = new SpecialCtgScrollMenuView(activity, false);
        ArrayList<ListItem2> tabs = new ArrayList<>();
        for (String name : new String[] {"Organic Veg", "Organic Dairy"}) {
            CtgTree ctg = new CtgTree();
            ctg.setDispCtgNm(name);
            ListItem2 item = new ListItem2();
            // Only the category name is set; every other CtgTree field stays at its default.
            item.set("TAG_ITEM", ctg);
            tabs.add(item);
        }
        menu.setData(tabs);
        menu.setSelPosition(0);
        // The menu is attached as content so that it is measured and laid out; without that, the
        // width and height checked below would stay 0.
        activity.setContentView(menu);
        shadowOf(Looper.getMainLooper()).idle();

        // Child 1 of the tab layout is the second tab, "Organic Dairy".
        CommonSpecialTextTabView second = (CommonSpecialTextTabView) menu.getSwipeTabLayout().getChildAt(1);
        assertEquals("Organic Dairy", second.titleText.getText().toString());
        assertTrue(second.titleText.getWidth() > 0 && second.titleText.getHeight() > 0);
    }
}
