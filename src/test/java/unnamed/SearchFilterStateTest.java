/*
 * Adds a benefit-keyed tag to a SearchFilterState, removes it again, and clones the state. The
 * clone must show the tag gone from both the benefit list and the tag list, because the next
 * search is built from that copy.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.minolio.feature.search_old.data.entity.FilterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search filters: the tags the user picks, and the state copy that the next search is built from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchFilterStateTest {

    @Test
    public void removedBenefitTagIsGoneFromTheCopy() throws Exception {
        SearchFilterState state = new SearchFilterState();
        FilterList freeShipping = new FilterList();
        freeShipping.setKey("benefit");
        freeShipping.setValue("freeShip");
        // The tag is made from a FilterList keyed "benefit", so it belongs to the benefit filters
        // as well as to the general tag list.
        FilterItem4 tag = state.createItemTagObject(2, true, freeShipping);
        state.addItemTagObject(tag, new DisplayMall());

        state.removeItemTagObject(tag);

        // The assertions read the clone rather than state, so they fail if the removal does not
        // reach the copied lists.
        SearchFilterState copy = (SearchFilterState) state.clone();
        assertTrue(copy.benefitFilterList.isEmpty());
        assertTrue(copy.itemTagObjectList.isEmpty());
    }
}
