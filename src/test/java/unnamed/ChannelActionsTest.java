/*
 * Opens a MainActivity and creates a group channel through the SendBird SDK. It then passes that
 * channel, with a SendBirdException carrying ChannelActions.INVALID_CODE, to
 * ChannelActions.checkChannelValidity, and checks that the latest dialog is a showing
 * CustomAlertDialog.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import java.util.List;

import kotlin.Unit;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Chat: a room the server calls no longer valid is announced to the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ChannelActionsTest {

    @Test
    public void invalidChannelErrorShowsTheInvalidChatDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the callback lambda store the created channel; it stays null if
        // the callback never runs.
        GroupChannel[] room = new GroupChannel[1];
        SendBird.connect("shopper", null);
        GroupChannel.createChannelWithUserIds(List.of("friend"), true, "room", null, null, null, (c, e) -> room[0] = c);
        // Runs the callbacks queued on the main looper, including the channel-creation callback,
        // before room[0] is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The exception's code is INVALID_CODE from ChannelActions itself, so the test follows
        // whatever value that constant holds; the last argument is a no-op callback returning
        // Kotlin's Unit.
        ChannelActions.checkChannelValidity(activity, room[0],
                new SendBirdException("Not authorized.", ChannelActions.INVALID_CODE), () -> Unit.INSTANCE);
        // Lets a dialog posted to the main thread be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        assertTrue(dialog instanceof CustomAlertDialog && dialog.isShowing());
    }
}
