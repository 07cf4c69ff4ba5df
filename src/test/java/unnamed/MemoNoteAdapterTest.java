/*
 * Drives MemoNoteAdapter's drag callbacks directly, then checks the list passed to onEndDrag and
 * the list the adapter shows afterwards. The list's diff finishes asynchronously, so the shown
 * helper polls the current list while idling the main looper. An assertion about the shown order
 * therefore runs only after the adapter has taken the new list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The memo's keyword list: the order that the user drags the keywords into is the order kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoNoteAdapterTest {

    private static ArrayList<MemoNoteItem> notes(String... queries) {
        ArrayList<MemoNoteItem> list = new ArrayList<>();
        for (int i = 0; i < queries.length; i++) {
            // Only the last item gets true as its second argument, and each item gets its index as
            // a string for its third.
            list.add(new MemoNoteItem(queries[i], i == queries.length - 1, String.valueOf(i)));
        }
        return list;
    }

    private static List<String> queries(List<MemoNoteItem> list) {
        List<String> queries = new ArrayList<>();
        for (MemoNoteItem item : list) queries.add(item.getQuery());
        return queries;
    }

    /** Lets the list's diff run and the list take the result. */
    private static void shown(MemoNoteAdapter adapter, List<String> expected) throws InterruptedException {
        // Polls at most 200 times with 10 ms sleeps, about two seconds in all. Each round idles
        // the main looper so that a diff result posted there is applied.
        for (int i = 0; i < 200 && !queries(adapter.getCurrentList()).equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserted again after the loop, so a list that never matched fails with both lists in the
        // message.
        assertEquals(expected, queries(adapter.getCurrentList()));
    }

    @Test
    public void twoQuickDragsKeepBothMovesAndTheNextDragStartsFromTheListShown() throws Exception {
        List<List<String>> kept = new ArrayList<>();
        MemoNoteAdapter adapter = new MemoNoteAdapter(item -> { });
        adapter.setDragListener(new MemoNoteAdapter.DragListener() {
            @Override
            public void onStartDrag(MemoNoteViewHolder viewHolder) {
            }

            @Override
            public void onEndDrag(ArrayList<MemoNoteItem> list) {
                kept.add(queries(list));
            }

            @Override
            public void onScrolled(int dy) {
            }
        });
        adapter.submitList(notes("eggs", "milk", "rice"));

        // "eggs" is dragged two rows down, row by row, before the list has taken the first move
        adapter.onItemDragged(0, 1);
        adapter.onItemDragged(1, 2);
        // Dropping reports the new order through onEndDrag, which records it as the first entry of
        // kept.
        adapter.onItemDropped();
        assertEquals(Arrays.asList("milk", "rice", "eggs"), kept.get(0));
        shown(adapter, Arrays.asList("milk", "rice", "eggs"));

        // "milk" is deleted, then "rice" is dragged below "eggs"
        adapter.submitList(notes("rice", "eggs"));
        shown(adapter, Arrays.asList("rice", "eggs"));
        adapter.onItemDragged(0, 1);
        adapter.onItemDropped();
        // Moving row 0 to row 1 of [rice, eggs] gives [eggs, rice].
        assertEquals(Arrays.asList("eggs", "rice"), kept.get(1));
    }
}
