/*
 * Maps a sort bar with one default-selected sort, "best", that joins a child pickup filter, and
 * sets up its state from a FilterManager2. It then removes the child's filter from the manager and
 * refreshes. The sort must stay selected while the child's check box clears.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.minolio.feature.abcmm.data.entity.module.unit.sortviewfilter.SortViewFilterDiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sort bar: the chosen sort and the check box of its child filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SortViewFilterUiDataTest {

    @Test
    public void uncheckedChildFilterShowsUncheckedWhileItsSortStaysChosen() {
        // Because joinSubFilter is true and there is a childList, the sort item gets a child, read
        // below at index 0.
        SortViewFilterUiData data = SortViewFilterUiMapperKt.getSortViewFilterUiData(new Gson().fromJson(
                "{\"sortFilterList\":[{\"key\":\"sort\",\"value\":\"best\",\"filterType\":\"sort\",\"defaultSelect\":true,"
                        + "\"joinSubFilter\":true,\"childList\":[{\"key\":\"pickup\",\"value\":\"Y\",\"filterType\":\"pickup\"}]}]}",
                SortViewFilterDiData.class));
        FilterManager2 manager = new FilterManager2();
        data.onInitialSetup(manager);
        ChildFilterItemUi child = data.getSortViewFilterList().get(0).getChild();

        // The filter is removed through the manager, and the UI data changes only when
        // onChangeStatus reads the manager again.
        manager.removeFilterAndNotify(child.getOrigin());
        data.onChangeStatus(manager);

        assertTrue(data.getSortViewFilterList().get(0).isSelected());
        assertFalse(child.isSelected());
    }
}
