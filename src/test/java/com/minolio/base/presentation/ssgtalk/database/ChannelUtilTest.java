/*
 * Creates a chat room with the SendBird client, sends three messages, the first as "me" and the
 * other two as "friend", and stores them through ChannelUtil in the local database. It then reads
 * them back with a paging query, a count, a lookup by message id and a lookup of an unknown
 * message. channelOf connects and creates the room, idling the main looper so the creation
 * callback delivers the channel. The second test checks how coolFormat shortens unread counts.
 */
package com.minolio.base.presentation.ssgtalk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.presentation.ssgtalk.database.entity.Message;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.HtmlUtils2;
import unnamed.TalkManager;

/** Chat: messages of a chat room kept in the talk's local database and read back for the room's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelUtilTest {

    /**
     * A one-element array lets the callback hand the channel out; it stays null if the callback
     * never runs while the looper is idled.
     */
    private static GroupChannel channelOf(String me, String friend) {
        GroupChannel[] channel = new GroupChannel[1];
        SendBird.connect(me, null);
        GroupChannel.createChannelWithUserIds(List.of(friend), true, "room", null, null, null, (c, e) -> channel[0] = c);
        shadowOf(Looper.getMainLooper()).idle();
        return channel[0];
    }

    @Test
    public void storedMessagesReadBackInOrderWithOwnMessagesMarked() {
        Application app = RuntimeEnvironment.getApplication();
        SsgApplication.appContext = app;  // as the app's onCreate sets it
        // Both static contexts are set, since the chat code and the talk manager each read their
        // own.
        TalkManager.appContext = app;
        AccountDefaultInfoData me = new AccountDefaultInfoData();
        me.setTalkId("me");
        // This talk id decides which stored messages count as the user's own.
        TalkManager.getInstance().setMyProfile(me, false);

        GroupChannel room = channelOf("me", "friend");
        ArrayList<Message> messages = new ArrayList<>();
        // The first message is sent as "me" with data and a custom type; reconnecting as "friend"
        // makes the next two messages not the user's own.
        messages.add(new Message(room.sendUserMessage("Hi, is it in stock?", "{\"k\":1}", "text", null), false, 0, "", "", "", ""));
        SendBird.connect("friend", null);
        messages.add(new Message(room.sendUserMessage("Yes, two left", null), false, 0, "", "", "", ""));
        messages.add(new Message(room.sendUserMessage("Shipped today", null), false, 0, "", "", "", ""));
        ChannelUtil channels = new ChannelUtil();
        channels.setMessageList(messages, app);

        // the room's query as the chat screen builds it: the newest two, oldest first
        String where = " WHERE channelUrl = '" + room.getUrl() + "' AND createdAt < " + Long.MAX_VALUE
                + " ORDER BY createdAt desc limit 2) a ORDER BY a.createdAt";
        List<ChatMessageItem> items = channels.getMessageList(app, ChannelUtil.SEARCH_BY_ALL_MESSAGE, where);

        assertEquals(2, items.size());
        assertEquals("Yes, two left", items.get(0).getMessage());
        // Friend's messages have trans state 0; the user's own message reads back with 1.
        assertEquals(0, items.get(0).getTransState());
        assertEquals("Shipped today", items.get(1).getMessage());
        // The count ignores the paging limit and sees all 3 stored messages.
        assertEquals(3, channels.getMessageCnt(app, " where channelUrl = '" + room.getUrl() + "'"));

        String firstId = String.valueOf(messages.get(0).getMessageId());
        List<ChatMessageItem> mine = channels.getMessageList(app, ChannelUtil.SEARCH_BY_MESSAGE_ID, firstId);
        assertEquals(1, mine.get(0).getTransState());
        assertEquals("text", mine.get(0).getCustomType());
        assertEquals("{\"k\":1}", mine.get(0).getData());
        // An id that isn't stored gives null rather than an empty item.
        assertNull(channels.getDbMessage(app, "it's-not-there"));
    }

    @Test
    public void unreadCountsShortenPastAThousand() {
        // Below 1000 the number is unchanged. From 1000 it is shown in thousands with one decimal,
        // dropped when it is zero and cut rather than rounded: 1599 gives "1.5k", not "1.6k".
        // 12345 gives "12k".
        assertEquals("999", HtmlUtils2.coolFormat(999));
        assertEquals("1k", HtmlUtils2.coolFormat(1000));
        assertEquals("1.5k", HtmlUtils2.coolFormat(1599));
        assertEquals("12k", HtmlUtils2.coolFormat(12345));
    }
}
