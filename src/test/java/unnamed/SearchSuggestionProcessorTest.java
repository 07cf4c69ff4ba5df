/*
 * Feeds procKeyword a typed prefix and an engine keyword list parsed from JSON, while
 * RecentQueryStore holds recent queries for the mall's site. The resulting rows are a leading
 * spacer, then keyword rows for stored queries that match the prefix, then engine keywords not
 * already shown. Each keyword row holds a Spannable with a coloured highlight. setUp gives every
 * test a fresh processor over a real activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineItemDiData;
import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search: the auto-complete list, the stored recent keywords that match first, then the engine's keywords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionProcessorTest {

    private final DisplayMall mall = new DisplayMall();
    private SearchSuggestionProcessor processor;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        AutoCompleteQueryFragment screen = new AutoCompleteQueryFragment();
        BridgeCallback bridge = new BridgeCallback() {
            public FragmentActivity getFragmentActivity() { return activity; }
            public LifecycleOwner getViewLifecycleOwner() { return activity; }
            public DisplayMall getDisplayMall() { return mall; }
            public BaseFragment getScreen() { return screen; }
        };
        processor = new SearchSuggestionProcessor(new SearchInfo(mall), bridge);
    }

    /**
     * Parses into an array first, then copies into the ArrayList type that procKeyword takes.
     */
    private static ArrayList<AutoSearchEngineItemDiData> engine(String json) {
        ArrayList<AutoSearchEngineItemDiData> list = new ArrayList<>();
        for (AutoSearchEngineItemDiData item : new Gson().fromJson(json, AutoSearchEngineItemDiData[].class)) {
            list.add(item);
        }
        return list;
    }

    /**
     * Checks the row's holder class before casting, so a wrong row fails on the class assertion
     * rather than with a ClassCastException.
     */
    private static SearchSuggestionKeywordUiData row(List<ScHolderInfo> rows, int index) {
        assertSame(SearchSuggestionKeywordViewHolder.class, rows.get(index).getClazz());
        return (SearchSuggestionKeywordUiData) rows.get(index).getData();
    }

    @Test
    public void matchingRecentKeywordsComeFirstAndEngineRepeatsAreDropped() {
        // "bag" does not start with "co" and is left out; "coat" matches and becomes the recent
        // row.
        RecentQueryStore.INSTANCE.addQuery(mall.getSiteNo(), "bag");
        RecentQueryStore.INSTANCE.addQuery(mall.getSiteNo(), "coat");
        // The engine sends "coat" again, which is dropped because a recent row already shows it,
        // and "cola" with the highlight "col".
        List<ScHolderInfo> rows = processor.procKeyword("co", engine("[{\"keyword\":\"coat\"},{\"keyword\":\"cola\",\"highlight\":\"col\"}]"));

        // Three rows: the spacer, the recent "coat", and the engine's "cola".
        assertEquals(3, rows.size());
        assertSame(SpacerViewHolder.class, rows.get(0).getClazz());
        assertEquals("coat", row(rows, 1).getKeyword().toString());
        String stored = RecentQueryStore.INSTANCE.getQueries(mall.getSiteNo()).get(0).getDate(); // yyyyMMddHHmmss
        // The recent row's date is the stored timestamp's characters 4–5 and 6–7, the month and
        // day, joined with a dot.
        assertEquals(stored.substring(4, 6) + "." + stored.substring(6, 8), row(rows, 1).getDate());
        Spannable cola = row(rows, 2).getKeyword();
        assertEquals("cola", cola.toString());
        // Engine rows carry no date.
        assertNull(row(rows, 2).getDate());
        ForegroundColorSpan span = cola.getSpans(0, cola.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#ff5b59"), span.getForegroundColor());
        // The span ends at 3, the length of the engine's highlight "col", not at 2, the length of
        // the typed "co". The highlight field sets the coloured range.
        assertEquals(3, cola.getSpanEnd(span));
    }

    @Test
    public void noMatchGivesNoRowsAndNoSpacer() {
        // With no recent match and only an empty engine keyword, the result is empty. Even the
        // spacer is left out when no row follows it.
        assertTrue(processor.procKeyword("zz", engine("[{\"keyword\":\"\"}]")).isEmpty());
    }

    @Test
    public void engineKeywordColoursOnlyItsFirstMatch() {
        // Row 1 is read because row 0 is the spacer. With no highlight field, the typed "ab" is
        // searched in "xab ab". Only the first hit, at index 1, is coloured; the second "ab", at
        // 4, gets no span.
        Spannable keyword = row(processor.procKeyword("ab", engine("[{\"keyword\":\"xab ab\"}]")), 1).getKeyword();
        ForegroundColorSpan[] spans = keyword.getSpans(0, keyword.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, keyword.getSpanStart(spans[0]));
    }
}
