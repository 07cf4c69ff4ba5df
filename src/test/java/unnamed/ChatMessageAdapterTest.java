/*
 * Inserts a message item, built from a text, an empty JSON object and a type string, into a
 * ChatMessageAdapter. It then creates and binds the view holder for that position by hand, as
 * RecyclerView would, and checks that the holder's own-message text view shows the text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat room: the rows of one's own messages while they are still being sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ChatMessageAdapterTest {

    @Test
    public void cartShareMessageStillBeingSentShowsItsText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The null arguments are passed as given; the test uses only the activity and the list.
        ChatMessageAdapter adapter = new ChatMessageAdapter(activity, null, list, null, null, null, null);
        ChatMessageItem sending = new ChatMessageItem("Is this in stock?", "{}", "cartShareCart");
        adapter.insertMessage(sending);
        // The position is looked up rather than assumed, since insertMessage decides where the
        // item goes.
        int position = adapter.getItemPosition(sending);

        // The view type comes from the adapter, so the cast to TextProductViewHolder below throws
        // ClassCastException if this type yields another holder.
        ChatBaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);

        assertEquals("Is this in stock?", ((TextProductViewHolder) holder).myMsg.getText().toString());
    }
}
