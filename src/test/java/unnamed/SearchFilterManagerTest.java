/*
 * Builds a size filter from four sizes, none of them marked as the user's, then rearranges it
 * against a comma-separated list of the user's sizes. It reads back each item's value and mySizeYn
 * in list order, so the assertion checks both the marking and the new order in one string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.minolio.feature.search_old.data.entity.FilterList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search filters: the user's own sizes come first in the size list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFilterManagerTest {

    @Test
    public void onlyTheUsersOwnSizesAreMarkedAndPutFirst() {
        List<FilterList> sizes = new ArrayList<>();
        // 9 and 10 are substrings of 95 and 100. The expected output shows that sizes are matched
        // as whole values, not by containment.
        for (String value : new String[] {"9", "10", "95", "100"}) {
            FilterList size = new FilterList();
            size.setValue(value);
            size.setMySizeYn("N");
            sizes.add(size);
        }
        SearchFilterManager manager = new SearchFilterManager();
        manager.buildSizeFilter(sizes);

        manager.rearrangeSizeFlowList("95,100");

        StringBuilder shown = new StringBuilder();
        for (FilterItem4 item : manager.sizeFlowFilter) {
            FilterList size = (FilterList) item.getItem();
            shown.append(size.getValue()).append(':').append(size.getMySizeYn()).append(' ');
        }
        // Only 95 and 100 turn to Y, and they come first. The whole list comes out in reverse of
        // its input order: the two matches, then the two others.
        assertEquals("100:Y 95:Y 10:N 9:N ", shown.toString());
    }
}
