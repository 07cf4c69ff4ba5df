/*
 * Each test signs in as talk id C1, builds members through SendBird channel creation and renders
 * rows with UserListAdapter. The tests cover a seller row without a seller bot, a restore click on
 * a blocked seller, and a recycled row whose member has no photo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Chat settings: the room's member rows with their block and restore buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UserListAdapterTest {

    private Application app;
    /**
     * Records the isBlock value of each blockSeller call, in call order; the other block callbacks
     * record nothing.
     */
    private final List<Boolean> blockFlags = new ArrayList<>();

    private final TalkBlockListener blocker = new TalkBlockListener() {
        @Override public void blockSeller(View view, ContactData contact, boolean isBlock) { blockFlags.add(isBlock); }
        @Override public void blockFriendByTalkId(View view, ContactData contact, User user, boolean isBlock) { }
        @Override public void blockFriendByUserId(View view, ContactData contact, boolean isBlock) { }
    };

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        TalkManager.appContext = app;
        AccountDefaultInfoData me = new AccountDefaultInfoData();
        me.setTalkId("C1");
        TalkManager.getInstance().setMyProfile(me, false);
    }

    /** The member of the room with this id, as the chat settings list holds it. */
    private User member(String id) {
        // One-element array so the lambda callback can hand out the created channel.
        GroupChannel[] room = new GroupChannel[1];
        SendBird.connect("C1", null);
        GroupChannel.createChannelWithUserIds(List.of(id), true, "room", null, null, "seller", (c, e) -> room[0] = c);
        // The creation callback runs only when the main looper is idled; if it has not run,
        // room[0] is still null and the loop below throws.
        shadowOf(Looper.getMainLooper()).idle();
        for (User u : room[0].getMembers()) {
            if (u.getUserId().equals(id)) return u;
        }
        // A channel without a member of that id fails the test with the id as the message.
        throw new AssertionError(id);
    }

    /**
     * Builds an adapter over a one-user list and returns the row at position 0 with no view to
     * reuse.
     */
    private View row(User sellerBot, User user) {
        List<User> users = new ArrayList<>(List.of(user));
        UserListAdapter adapter = new UserListAdapter(app, sellerBot, users, null, blocker, null,
                DisplayMallProvider.getTopDisplayMall());
        return adapter.getView(0, null, new FrameLayout(app));
    }

    @Test
    public void sellerMemberInARoomWithoutSellerBotGetsItsRow() {
        // The seller is passed with a null seller bot, the case where the room has no bot.
        User seller = member("S200");

        View row = row(null, seller);

        assertEquals(seller.getNickname(), ((TextView) row.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void restoreOnASellerWhoseTalkIsBlockedUnblocksIt() {
        ContactData contact = new ContactData();
        contact.setId("seller100");
        contact.setTalkId("B100");
        contact.setNickName("Shoe shop");
        contact.setBlockedTalk(true);
        // The contact with talk id B100 is marked blocked, and the row for member B100 is shown as
        // that seller.
        TalkManager.getInstance().addAllList(contact);
        User bot = member("B100");

        // The bot is both the seller bot and the listed user, so the row's block button acts on
        // the blocked seller.
        row(bot, bot).findViewById(R.id.block_user).performClick();

        // Exactly one blockSeller call with false: the click unblocks rather than blocks.
        assertEquals(List.of(false), blockFlags);
    }

    @Test
    public void recycledRowOfAMemberWithoutPhotoDropsThePreviousMembersPhoto() {
        // The first contact has a profile URL and the second an empty one, so the second row must
        // clear the first row's photo.
        for (String[] c : new String[][] {{"C300", "https://img.example/p/300.jpg"}, {"C301", ""}}) {
            ContactData contact = new ContactData();
            contact.setId("id" + c[0]);
            contact.setTalkId(c[0]);
            contact.setNickName("Member " + c[0]);
            contact.setProfileUrl(c[1]);
            TalkManager.getInstance().addAllList(contact);
        }
        List<User> users = new ArrayList<>(List.of(member("C300"), member("C301")));
        UserListAdapter adapter = new UserListAdapter(app, null, users, null, blocker, null,
                DisplayMallProvider.getTopDisplayMall());
        FrameLayout list = new FrameLayout(app);

        // Row 0 is built first and passed as convertView for position 1, so row 1 reuses the view
        // that last showed C300.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);

        assertNull(((ImageView) row.findViewById(R.id.user_thumbnail)).getDrawable());
    }
}
