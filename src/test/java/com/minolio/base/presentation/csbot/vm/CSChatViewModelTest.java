/*
 * Covers how the bot chat's view model turns a room's messages into list items. The first test
 * sends three messages from two users into a SendBird room, calls load(1) and waits for the
 * message list LiveData to hold its event. The second calls getDateOrderedList$app directly with
 * items built by at, passing 1 for messages going below and 0 for an older page going above. The
 * constructor's third argument supplies the items already shown: empty in the first test, the
 * shown list in the second. The last test reaches LinkPreviewHelper through runBlocking to see how
 * a message being sent is classed.
 */
package com.minolio.base.presentation.csbot.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotDateItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItemListEvent;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotLinkUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextData;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.LinkPreviewHelper;

import unnamed.TalkManager;

/** The customer-service bot: the room's past messages, loaded and turned into the bot list's items by kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CSChatViewModelTest {

    @Test
    public void loadedHistoryBecomesDatedItemsByMessageKind() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SsgApplication.appContext = app;  // as the app's onCreate sets it
        // TalkManager keeps its own static context, set here beside SsgApplication's.
        TalkManager.appContext = app;
        AccountDefaultInfoData me = new AccountDefaultInfoData();
        me.setTalkId("shopper");
        // With the profile's talk id set to shopper, the test expects shopper's message to come
        // out as the user's link item and bot's messages as bot items.
        TalkManager.getInstance().setMyProfile(me, false);

        GroupChannel[] room = {room()};
        // The address inside the text is what makes the loaded item a link item carrying that url.
        room[0].sendUserMessage("Where is my order? https://m.shop.test/order/1", null, "text", null);
        // Reconnecting switches the sender, so the next two messages are the bot's; connecting
        // back as shopper afterwards loads the room from the user's side.
        SendBird.connect("bot", null);
        // The simpleText payload rides in the data field with an empty message; the loaded item's
        // text is its msg.text with the bold tags rendered away, giving It left today.
        room[0].sendUserMessage("", "{\"message\":{\"msg\":{\"text\":\"It left <b>today</b>\"}}}", "simpleText", null);
        room[0].sendUserMessage("An agent will join", null, "counselorInfo", null);
        SendBird.connect("shopper", null);

        CSChatViewModel vm = new CSChatViewModel(new MallMainStackFragment(), new SsgGroupChannel(room[0]), List::of);
        vm.load(1);
        CSBotItemListEvent event = null;
        // Assigns inside the loop condition, so event holds the first non-null value; the load
        // finishes off the main thread, hence up to 500 rounds of 10 ms.
        for (int i = 0; i < 500 && (event = vm.getMessageListLiveData().getValue()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<CSBotItem> items = event.getCsbotItemList();

        // Four rows: one date header, since all three messages were sent on the same day, then the
        // three messages in send order.
        assertEquals(4, items.size());
        assertTrue(items.get(0) instanceof CSBotDateItem);
        CSBotLinkUserMessageItem asked = (CSBotLinkUserMessageItem) items.get(1);
        assertEquals(201, asked.getType());
        assertEquals(1, asked.getTransState());
        assertEquals("https://m.shop.test/order/1", asked.getLinkUrl());
        assertEquals(2000, items.get(2).getType());
        assertEquals(0, items.get(2).getTransState());
        assertEquals("It left today", text(items.get(2)));
        assertEquals(2000, items.get(3).getType());
        assertEquals("An agent will join", text(items.get(3)));
    }

    @Test
    public void dateHeadersMarkEachNewDayAcrossPages() {
        List<CSBotItem> shown = new ArrayList<>();
        CSChatViewModel vm = new CSChatViewModel(new MallMainStackFragment(), new SsgGroupChannel(room()), () -> shown);

        // Three items going below an empty shown list: a header opens each day, so date 1 precedes
        // a and b, and date 2 precedes c.
        assertEquals(List.of("date 1", "a", "b", "date 2", "c"),
                rows(vm.getDateOrderedList$app(1, items(at(1, 10, "a"), at(1, 11, "b"), at(2, 9, "c")))));
        // From here on the supplier returns c as the list already on screen.
        shown.add(at(2, 9, "c"));
        // an older page goes above the shown list: its last day is closed against the first shown item
        assertEquals(List.of("date 1", "a", "b", "date 2"), rows(vm.getDateOrderedList$app(0, items(at(1, 10, "a"), at(1, 11, "b")))));
        // new messages go below it: a header only when the day changes
        assertEquals(List.of("d"), rows(vm.getDateOrderedList$app(1, items(at(2, 12, "d")))));
        // e is on day 3 while the shown list still ends with c on day 2, because d was never added
        // to shown; the day changes, so e gets the header date 3.
        assertEquals(List.of("date 3", "e"), rows(vm.getDateOrderedList$app(1, items(at(3, 8, "e")))));
    }

    @Test
    public void messageBeingSentShowsAsSendingAndTextWithAddressAsLink() throws InterruptedException {
        // Request code 200 with an address in the text yields a link item of type 201 with status
        // 2 and trans state 1; without an address it stays 200, and request code 202 never becomes
        // a link item even with one.
        CSBotUserMessageItem link = sending(200, "see https://m.shop.test/a");
        assertEquals(201, link.getType());
        assertEquals(2, link.getStatus());
        assertEquals(1, link.getTransState());
        assertEquals("https://m.shop.test/a", ((CSBotLinkUserMessageItem) link).getLinkUrl());
        assertEquals(200, sending(200, "thanks").getType());
        assertFalse(sending(202, "see https://m.shop.test/a") instanceof CSBotLinkUserMessageItem);
    }

    private static CSBotUserMessageItem sending(int requestCode, String text) throws InterruptedException {
        // getPrefetchUserMessage is a suspend function, called from Java by passing the
        // continuation that runBlocking's block receives; the unconfined dispatcher starts it on
        // the calling thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> LinkPreviewHelper.INSTANCE
                .getPrefetchUserMessage(Dispatchers.getUnconfined(), requestCode, "text", text, null, cont));
    }

    private static GroupChannel room() {
        GroupChannel[] room = new GroupChannel[1];
        SendBird.connect("shopper", null);
        GroupChannel.createChannelWithUserIds(List.of("bot"), false, "cs", null, null, "ssgCs", (c, e) -> room[0] = c);
        // The creation callback runs on the main looper, so the slot is filled only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        return room[0];
    }

    private static CSBotItem at(int day, int hour, String text) {
        Calendar time = Calendar.getInstance();
        // A fixed month with the given day and hour and minute 0; seconds and milliseconds are
        // left from the current time, which day-based headers ignore.
        time.set(2024, Calendar.MARCH, day, hour, 0);
        CSBotUserMessageItem item = new CSBotUserMessageItem("bot", 0, "simpleText", time.getTimeInMillis(), text, null);
        // Set to 2000 after construction, the same type the loaded bot messages carry.
        item.setType(2000);
        return item;
    }

    /**
     * Copied into a mutable ArrayList, which getDateOrderedList$app is given; List.of alone is
     * immutable.
     */
    private static ArrayList<CSBotItem> items(CSBotItem... items) {
        return new ArrayList<>(List.of(items));
    }

    /**
     * Renders a header as date plus the day of month of its createdAt, and any other item as its
     * message text.
     */
    private static List<String> rows(List<CSBotItem> items) {
        List<String> rows = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        for (CSBotItem item : items) {
            day.setTimeInMillis(item.getCreatedAt());
            rows.add(item instanceof CSBotDateItem ? "date " + day.get(Calendar.DAY_OF_MONTH) : item.getMessage());
        }
        return rows;
    }

    private static String text(CSBotItem item) {
        // The string form of the html text carries no tags, as the expected It left today shows.
        return ((CSBotSimpleTextData) item.getData()).getMessage().getMsg().getHtmlText().toString();
    }
}
