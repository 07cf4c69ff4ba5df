/*
 * Checks postOnAdapterDataChanged. The action is registered while one adapter is on the list, and
 * a second adapter is set afterwards. A data change on the first adapter must still run the action
 * exactly once. emptyAdapter supplies adapters with no items, so only change notifications matter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lists: an action that waits for the list's data runs once its adapter reports a change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerDecorationUtilTest {

    /**
     * With zero items, layout never creates or binds a holder, so those two methods only complete
     * the abstract class.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> emptyAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            public int getItemCount() {
                return 0;
            }
        };
    }

    @Test
    public void actionRunsWhenTheWaitedAdapterChangesAfterAnotherWasSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> first = emptyAdapter();
        list.setAdapter(first);
        AtomicInteger runs = new AtomicInteger();
        RecyclerDecorationUtilKt.postOnAdapterDataChanged(list, () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });

        // Swapping adapters before notifying shows that the action waits on the adapter present at
        // registration, not the one present at notify time.
        list.setAdapter(emptyAdapter());
        first.notifyDataSetChanged();
        // The action may be posted to the main thread, so the looper is drained before counting.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one run: the change triggered the action, and nothing triggered it twice.
        assertEquals(1, runs.get());
    }
}
