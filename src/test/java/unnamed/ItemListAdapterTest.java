/*
 * Binds filter rows into a RecyclerView laid out in a MainActivity and checks what each row shows
 * and which listener method a tap calls. The listeners are dynamic proxies that append each called
 * method's name to the shared clicks list, so the assertions compare calls by name and order. Rows
 * are found by a depth-first search for a TextView with the exact text, and a tap climbs to the
 * first clickable ancestor before calling performClick.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * Filters: the side menu's rows show their section, brand, category and "more" data, and a tap
 * reaches the filter's click listener (the brand row toggles its brand); the sub-category panel's
 * rows show their categories and hand a tap to the panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ItemListAdapterTest {

    /**
     * Shared by every proxy that recording makes; JUnit builds a new test object for each test
     * method, so each test starts with an empty list.
     */
    private final List<String> clicks = new ArrayList<>();

    private <T> T recording(Class<T> type) {
        // Every call on the proxy is logged by method name whatever its arguments, and it returns
        // null. The listener methods used here must therefore return void or an object type,
        // because a primitive return would fail on null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            clicks.add(method.getName());
            return null;
        }));
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 1080 by 1920 measure and layout make the RecyclerView create and bind its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Idling the main looper runs any queued work before the rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static TextView text(View view, String text) {
        // contentEquals compares characters with the view's CharSequence, so styled text with the
        // same letters still matches; the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on a row's text lands on the nearest view that takes taps, as a finger's would. */
    private static void tap(View view) {
        // If no ancestor is clickable, the climb reaches a parent that is not a View and the cast
        // fails, ending the test with an exception.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void sideMenuRowsShowTheirFiltersAndTapsReachTheListener() {
        FilterClickListener2 click = recording(FilterClickListener2.class);
        SearchFilterLnbItem section = new SearchFilterLnbItem(FilterUnit.BrandFilter.INSTANCE);
        section.setName("Brand");
        section.setSelectedFilterList("Nike");
        FilterLnbChildItem2 brand = new FilterLnbChildItem2(FilterUnit.BrandFilter.INSTANCE, "12", true);
        brand.setName("Adidas");
        FilterCategoryItem category = new FilterCategoryItem(FilterUnit.CategoryFilter2.INSTANCE, "7", false, "", null, "Shoes");
        LnbMoreItemModel more = new LnbMoreItemModel(FilterUnit.BrandFilter.INSTANCE);
        more.setName("All brands");
        ArrayList<ListItem> rows = new ArrayList<>(List.of(section, brand, category, more));
        // Every row gets the same recording listener, so the recorded names follow the order of
        // the taps.
        for (ListItem row : rows) {
            ((FilterItem2) row).setClick(click);
        }
        ItemListAdapter<ListItem> adapter = new ItemListAdapter<>(null);
        adapter.setData(rows);
        RecyclerView list = show(adapter);

        for (String shown : List.of("Brand", "Nike", "Adidas", "Shoes", "All brands")) {
            // The label is also the failure message, so a failure names the label that is not
            // shown.
            assertTrue(shown, text(list, shown) != null);
        }
        tap(text(list, "Adidas"));
        // The brand tap is checked twice: here through the row's own checked state, and below
        // through updateFilter being the first name recorded.
        assertTrue(brand.getChecked());
        tap(text(list, "Brand"));
        tap(text(list, "Shoes"));
        tap(text(list, "All brands"));
        // One name per tap, in tap order: brand row, section header, category, then "more".
        assertEquals(List.of("updateFilter", "onRootFilterClicked", "onCategoryClicked", "onMoreClicked"), clicks);
    }

    @Test
    public void subCategoryPanelRowsShowTheirCategoriesAndHandTapsToThePanel() {
        // The panel's adapter takes the recording listener directly, so a tap on one of its rows
        // logs onItemClick.
        SubCategoryEvents adapter = new SubCategoryEvents(recording(SubCategoryEvents.LnbCategoryListener.class));
        FilterCategoryItem shoes = new FilterCategoryItem(FilterUnit.CategoryFilter2.INSTANCE, "7", false, "", null, "Shoes");
        shoes.setName("Shoes");
        // The categories go through prependAllItem before they are added, as the panel would
        // receive them; the tap below picks the Shoes row by its text.
        adapter.addItems(FilterUiDataBuilder.INSTANCE.prependAllItem(List.of(shoes), false));
        RecyclerView list = show(adapter);

        tap(text(list, "Shoes"));
        assertEquals(List.of("onItemClick"), clicks);
    }
}
