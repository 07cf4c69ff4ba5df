/*
 * Checks FilterSelectionHolder working over a FilterManager2. The holder keeps the filters chosen
 * on the filter sheet and turns them into request parameters through makeParams. Filters come as
 * server-style JSON through Gson. onSelectFilter toggles a filter, handles unique filters, parents
 * and children, and notifies both the callbacks added with addCallback and the fragment hook. The
 * history list records what the user chose, except filters marked noHistory. Parameters join
 * values of one key with "|" and separate parent groups with "^".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Categories and filters: what the filter sheet's selections keep and what they send with the result request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterSelectionHolderTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty manager
     * and holder.
     */
    private final FilterManager2 manager = new FilterManager2();
    private final FilterSelectionHolder holder = new FilterSelectionHolder(manager);

    /** A filter as the server sends it: key, value, filterType, and parent and attribute where given. */
    private static FilterUnitItemDiData filter(String json) {
        return new Gson().fromJson(json, FilterUnitItemDiData.class);
    }

    private static FilterUnitItemDiData ctg(String value, String parentValue) {
        return filter("{\"key\":\"ctgId\",\"value\":\"" + value + "\",\"filterType\":\"ctg\",\"attribute\":\"array\""
                + (parentValue == null ? "" : ",\"parentValue\":\"" + parentValue + "\"") + "}");
    }

    @Test
    public void selectedFiltersOfOneKeyAreSentTogetherAndNotified() {
        // Index 0 counts the added callback and index 1 counts the fragment hook; each selection
        // must fire both once.
        int[] changes = new int[2];
        holder.addCallback(() -> changes[0]++);
        holder.setFragment(() -> changes[1]++);

        holder.onSelectFilter(filter("{\"key\":\"brand\",\"value\":\"b1\",\"filterType\":\"brand\",\"attribute\":\"array\"}"));
        holder.onSelectFilter(filter("{\"key\":\"brand\",\"value\":\"b2\",\"filterType\":\"brand\",\"attribute\":\"array\"}"));

        // Two array-attribute filters with the key "brand" are both kept, and they are sent as one
        // value joined by "|".
        assertEquals("b1|b2", holder.makeParams().getString("brand"));
        assertTrue(holder.isSelectedFilterType("brand"));
        assertEquals(2, holder.getHistoryList().size());
        assertEquals(2, changes[0]);
        assertEquals(2, changes[1]);
    }

    @Test
    public void uniqueFilterReplacesTheOneSelectedBefore() {
        FilterUnitItemDiData low = filter("{\"key\":\"sort\",\"value\":\"low\",\"filterType\":\"sort\"}");
        FilterUnitItemDiData high = filter("{\"key\":\"sort\",\"value\":\"high\",\"filterType\":\"sort\"}");
        holder.onSelectFilter(low);
        holder.onSelectFilter(high);

        // Filters without the array attribute are unique for their key, so selecting "high" drops
        // "low" from the selection and the history.
        assertEquals("high", holder.makeParams().getString("sort"));
        assertFalse(holder.isSelectedFilter(low));
        assertEquals(Arrays.asList(high), holder.getHistoryList());
    }

    @Test
    public void childrenTakeTheirParentsPlaceAndGroupsJoinWithCaret() {
        holder.onSelectFilter(ctg("P", null));
        holder.onSelectFilter(ctg("c1", "P"));
        holder.onSelectFilter(ctg("c2", "P"));
        holder.onSelectFilter(ctg("Q", null));

        // The children c1 and c2 replace their parent P and are joined as "c1|c2", while the
        // separate group Q is joined to them with "^". P itself is not sent.
        assertEquals("Q^c1|c2", holder.makeParams().getString("ctgId"));
    }

    @Test
    public void selectingAgainRemovesTheFilterWithItsChildren() {
        FilterUnitItemDiData parent = ctg("P", null);
        FilterUnitItemDiData child = ctg("c1", "P");
        holder.onSelectFilter(parent);
        holder.onSelectFilter(child);
        // Selecting the parent a second time toggles it off, and its child is removed with it.
        holder.onSelectFilter(parent);

        assertFalse(holder.isSelectedFilter(child));
        assertTrue(holder.getHistoryList().isEmpty());
        assertFalse(holder.makeParams().containsKey("ctgId"));
    }

    @Test
    public void removingSeveralNotifiesOnceAndOnlyWhenSomethingWasSelected() {
        int[] changes = new int[1];
        FilterUnitItemDiData a = ctg("a", null);
        FilterUnitItemDiData b = ctg("b", null);
        // a and b are added to the manager directly, so no callback fires before the removal
        // calls.
        manager.addFilter(a);
        manager.addFilter(b);
        holder.addCallback(() -> changes[0]++);

        // Removing both at once notifies once. The later single removal of a, which is no longer
        // selected, does not notify, so the count stays 1.
        holder.removeFiltersAndNotify(new ArrayList<>(Arrays.asList(a, b)));
        holder.removeFilterAndNotify(a);
        assertEquals(1, changes[0]);
        assertFalse(holder.isSelectedFilterType("ctg"));
    }

    @Test
    public void joinedChildrenAreSelectedWithParentAndHiddenOnesStayOutOfHistory() {
        FilterUnitItemDiData parent = filter("{\"key\":\"shpp\",\"value\":\"all\",\"filterType\":\"shpp\",\"attribute\":\"array\","
                + "\"joinSubFilter\":true,\"noHistory\":true,"
                + "\"childList\":[{\"key\":\"shpp\",\"value\":\"dawn\",\"filterType\":\"shpp\",\"parentValue\":\"all\",\"attribute\":\"array\"}]}");
        holder.onSelectFilter(parent);

        assertTrue(holder.isSelectedFilter(parent.getChildList().get(0)));
        // Selecting the joinSubFilter parent also selects its child. The parent is noHistory, so
        // only the child is recorded and only "dawn" is sent.
        assertEquals(1, holder.getHistoryList().size());
        assertEquals("dawn", holder.makeParams().getString("shpp"));
    }

    @Test
    public void valuesOfTwoTypesWithOneKeyAreAllSent() {
        holder.onSelectFilter(filter("{\"key\":\"brand\",\"value\":\"b1\",\"filterType\":\"brandLnb\",\"attribute\":\"array\"}"));
        holder.onSelectFilter(filter("{\"key\":\"brand\",\"value\":\"b2\",\"filterType\":\"brand\",\"attribute\":\"array\"}"));

        // The filter types brandLnb and brand share the key "brand", so their values are merged
        // into one parameter.
        assertEquals("b1|b2", holder.makeParams().getString("brand"));
    }

    @Test
    public void uniqueFilterAlsoClearsChildrenSelectedWithoutTheirParent() {
        FilterUnitItemDiData orphan = ctg("c1", "X");
        FilterUnitItemDiData unique = filter("{\"key\":\"ctgId\",\"value\":\"U\",\"filterType\":\"ctg\"}");
        holder.onSelectFilter(ctg("P", null));
        holder.onSelectFilter(orphan);
        // Selecting the unique ctgId filter clears every earlier ctgId choice, including the child
        // c1 whose parent X was never selected.
        holder.onSelectFilter(unique);

        assertFalse(holder.isSelectedFilter(orphan));
        assertEquals(Arrays.asList(unique), holder.getHistoryList());
    }
}
