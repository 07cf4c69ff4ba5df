/*
 * Builds a minimal BaseListAdapter, records the start position of every insert notification
 * through a data observer, and appends two items with addData(..., true). The recorded positions
 * must be 0 then 1, each the index of the item just added at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Lists: an item appended to a shown list is announced at its own row, the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BaseListAdapterTest {

    @Test
    public void appendedItemIsInsertedAtTheLastRow() {
        BaseListAdapter<ViewHolderBase, String> adapter = new BaseListAdapter<ViewHolderBase, String>() {
            @NonNull
            @Override
            public ViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // No RecyclerView is attached, so no holder should be created; throwing makes any
                // unexpected call fail the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolderBase holder, int position) {
            }
        };
        List<Integer> inserted = new ArrayList<>();
        // Only inserts are recorded; other notifications fall to the observer's default no-op
        // methods.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });

        adapter.addData("first", true);
        adapter.addData("second", true);

        assertEquals(List.of(0, 1), inserted);
    }
}
