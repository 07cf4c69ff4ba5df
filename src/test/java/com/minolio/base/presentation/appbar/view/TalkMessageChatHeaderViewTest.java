/*
 * Drives a product option bar's chat header from a stored talk channel. The test signs in as
 * "shopper" and creates a channel with "B100". It sends a message as B100, switches back, and
 * stores the channel as the talk's channel list. The bar is then told to set up its header for
 * "100" with a tap listener. The header must show the message and call the listener once per tap.
 * A second call for "200" with no listener must hide the header.
 */
package com.minolio.base.presentation.appbar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptBarLayout;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.R;
import unnamed.TalkManager;
import unnamed.TryApplication;

/**
 * Chat: a product's option bar shows the last message of the seller's talk channel in its app bar's
 * chat header, and a tap on the header calls the seller-mode listener that the bar hands it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class TalkMessageChatHeaderViewTest {

    @Test
    public void productOptionBarShowsTheSellersLastMessageAndTapCallsTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any talk call, since `TalkManager` reads its context from this static field.
        TalkManager.appContext = app;
        AccountDefaultInfoData me = new AccountDefaultInfoData();
        me.setTalkId("shopper");
        // The profile's talk id "shopper" matches the user connected below, making the seller the
        // other member of the channel.
        TalkManager.getInstance().setMyProfile(me, false);
        // One-element array, so the creation callback can hand the channel back out of the lambda.
        GroupChannel[] room = new GroupChannel[1];
        SendBird.connect("shopper", null);
        // Channel with user B100, distinct, named "Shoe shop", with the SendBird custom type
        // "seller". The handler stores the channel in `room[0]`.
        GroupChannel.createChannelWithUserIds(List.of("B100"), true, "Shoe shop", null, null, "seller", (c, e) -> room[0] = c);
        // Runs the creation callback queued on the main looper. Without it `room[0]` is still null
        // at the send below.
        shadowOf(Looper.getMainLooper()).idle();
        // Reconnects as B100 so that the message's sender is the seller, then goes back to
        // "shopper" as the viewing user.
        SendBird.connect("B100", null);
        room[0].sendUserMessage("Your size is back in stock", null);
        SendBird.connect("shopper", null);
        // the talk's channel list as its refresh stores it
        TalkManager.getInstance().channelUtil.setGroupChannelList(new ArrayList<>(List.of(room[0])), app);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Static activity context set before the bar is built, as the app's screens set it.
        SsgApplication.sActivityContext = activity;
        ProdOptBarLayout bar = new ProdOptBarLayout(activity);
        activity.setContentView(bar);
        // Array counter, so the listener lambda can change it.
        int[] taps = {0};
        // For "100" the header finds the stored channel and shows its last message; the later call
        // with "200" finds none.
        bar.setTalkChatHeaderAndCheckLastMessage(new Fragment(), "100", () -> taps[0]++);

        TalkMessageChatHeaderView header = bar.findViewById(R.id.appbarChatHeader);
        assertTrue(header.isShown());
        // Layout-bound path: the header's first child holds the name at index 0 and the message at
        // index 1. A layout change breaks this cast.
        TextView message = (TextView) ((ViewGroup) header.getChildAt(0)).getChildAt(1);  // beside the sender's name
        assertEquals("Your size is back in stock", message.getText().toString());
        // `performClick` calls the click listener synchronously, so the count is 1 right away.
        header.performClick();
        assertEquals(1, taps[0]);

        // The header is the same view as before, so the bar hides its existing header instead of
        // leaving the old message up.
        bar.setTalkChatHeaderAndCheckLastMessage(new Fragment(), "200", null);
        assertEquals(View.GONE, header.getVisibility());
    }
}
