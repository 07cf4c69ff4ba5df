/*
 * Builds the memo page from saved note JSON and the recent searches stored for one site number. It
 * then checks the section order, the recommended keywords, the note lines and the sections passed
 * to the builder's callback. phoneStore clears that site's stored searches before each test, so
 * searches added in one test do not reach another. A last test checks that lines added by hand get
 * six-digit numbers that differ from each other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.memo.MemoNoteFindData;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

/** The shopping memo: the saved note's lines and the searches kept on the phone, as the memo page lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoNoteSectionBuilderTest {

    /**
     * Names of the sections handed to the builder's callback, in call order; it is empty again for
     * each test.
     */
    private final List<String> cached = new ArrayList<>();

    @Before
    public void phoneStore() {
        // An activity is put in the shared static field before the store is used, and then the
        // site's stored queries are cleared.
        SsgApplication.sActivityContext = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecentQueryStore.INSTANCE.clearQuery("7018");
    }

    private ArrayList<Pair<Integer, ArrayList<HolderInfo>>> page(String json) {
        MemoNoteFindData saved = new Gson().fromJson(json, MemoNoteFindData.class);
        // The builder's callback gets a section and its rows; only the section name is recorded,
        // and Unit is returned as the Kotlin function type needs.
        return MemoNoteSectionBuilderKt.procNoteHolderInfoList(saved, "7018", (section, rows) -> {
            cached.add(section.name());
            return kotlin.Unit.INSTANCE;
        }, new ReactBuilderHelper(new MallMainStackFragment()));
    }

    private static List<String> sections(List<Pair<Integer, ArrayList<HolderInfo>>> page) {
        List<String> names = new ArrayList<>();
        // Each section's first value is an index into MemoSection.values(), turned back into the
        // enum name so the assertions read as names.
        for (Pair<Integer, ArrayList<HolderInfo>> section : page) names.add(MemoSection.values()[section.getFirst()].name());
        return names;
    }

    @Test
    public void savedNoteLinesAndRecentSearchesNotYetNotedMakeThePage() {
        // Three searches for site 7018, in the order eggs, milk, rice, plus one for another site
        // that must not appear.
        RecentQueryStore.INSTANCE.addQuery("7018", "eggs");
        RecentQueryStore.INSTANCE.addQuery("7018", "milk");
        RecentQueryStore.INSTANCE.addQuery("7018", "rice");
        RecentQueryStore.INSTANCE.addQuery("6005", "tea");

        ArrayList<Pair<Integer, ArrayList<HolderInfo>>> page = page("{\"note\":[\"milk\",\"bread\",\"apples\"],\"subTitle\":\"Tap a line to search it\"}");

        // With note lines present, NOTE_ITEM is followed by NOTE_TOOLTIP.
        assertEquals(List.of("TITLE", "NOTE_ADD", "NOTE_RECOMMEND", "NOTE_ITEM", "NOTE_TOOLTIP", "BLANK"), sections(page));
        List<String> recommended = new ArrayList<>();
        // The recommend section holds one row whose data carries the keyword rows. Of eggs, milk
        // and rice, milk is dropped because it is already a note line, and tea belongs to another
        // site.
        for (HolderInfo row : ((MemoNoteRecommendUiData) page.get(2).getSecond().get(0).getData()).getList()) {
            recommended.add(((MemoNoteRecommendInnerUiData) row.getData()).getKeyword());
        }
        assertEquals(List.of("rice", "eggs"), recommended);  // newest first, those already noted left out
        List<MemoNoteItem> lines = ((KeywordListUiData) page.get(3).getSecond().get(0).getData()).getList();
        assertEquals(List.of("milk", "bread", "apples"), List.of(lines.get(0).getQuery(), lines.get(1).getQuery(), lines.get(2).getQuery()));
        // Only the last line is flagged as last.
        assertEquals(List.of(false, false, true), List.of(lines.get(0).isLast(), lines.get(1).isLast(), lines.get(2).isLast()));
        // The numbers are compared as a set: three lines must give three distinct numbers,
        // whatever their values.
        assertEquals(3, new HashSet<>(List.of(lines.get(0).getNumber(), lines.get(1).getNumber(), lines.get(2).getNumber())).size());
    }

    @Test
    public void emptyNoteShowsTheGuideInsteadOfLinesAndTooltip() {
        // An empty note array replaces the lines and tooltip with NOTE_EMPTY; the recommend
        // section stays even though the store was cleared and holds no searches.
        ArrayList<Pair<Integer, ArrayList<HolderInfo>>> page = page("{\"note\":[],\"subTitle\":\"Tap a line to search it\"}");
        assertEquals(List.of("TITLE", "NOTE_ADD", "NOTE_RECOMMEND", "NOTE_EMPTY", "BLANK"), sections(page));
        assertEquals(List.of("NOTE_TOOLTIP"), cached);  // kept for when the first line is added
    }

    @Test
    public void addedLinesGetNumbersOfTheirOwn() {
        // Two typed lines and one number already in use are passed in; the new numbers are checked
        // for six digits and for being different from each other.
        List<MemoNoteItem> added = MemoTextUtilsKtKt.toNoteItemInnerList(List.of("butter", "salt"), List.of("123456"));
        assertEquals("butter", added.get(0).getQuery());
        assertFalse(added.get(0).isLast());
        assertTrue(added.get(1).isLast());
        for (MemoNoteItem item : added) {
            // The number is also the failure message, so a badly formed number is shown in the
            // failure.
            assertTrue(item.getNumber(), item.getNumber().matches("\\d{6}"));
        }
        assertFalse(added.get(0).getNumber().equals(added.get(1).getNumber()));
    }
}
