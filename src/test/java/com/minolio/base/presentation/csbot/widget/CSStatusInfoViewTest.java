/*
 * Builds a CSStatusInfoView directly, binds a user message item whose data carries a status, and
 * reads its three children by position. With a status text and a menu entry, the link button is
 * shown with the entry's title. Binding the same item again with no menu entry hides the button,
 * so the view is rebound in place.
 */
package com.minolio.base.presentation.csbot.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSimpleTextData;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotStatusData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat bot's status bar: a data binding fills the status text and the link button from the message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CSStatusInfoViewTest {

    @Test
    public void bindsStatusTextAndLinkButton() {
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, null, null, false);
        CSStatusInfoView view = new CSStatusInfoView(app);

        CSBotSimpleTextData data = new CSBotSimpleTextData(null);
        // The status's fourth field is the link's menu; that menu's first field, End chat, becomes
        // the button text.
        data.setStatus(new CSBotStatusData(null, null, "Agent connected", new CSBotMenuListData("End chat", null, null, null, null, null)));
        CSBotUserMessageItem item = new CSBotUserMessageItem("user", 0, null, 0L, null, null);
        item.setData(data);
        view.setData(item);

        // layout_csbot_status_info is a <merge>: thumbnail, status text, link button
        assertEquals(View.GONE, view.getChildAt(0).getVisibility());
        assertEquals("Agent connected", ((TextView) view.getChildAt(1)).getText().toString());
        TextView link = (TextView) view.getChildAt(2);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals("End chat", link.getText().toString());

        // Swaps the status on the same item and binds again: with a null menu the link button is
        // hidden.
        data.setStatus(new CSBotStatusData(null, null, "Waiting", null));
        view.setData(item);
        assertEquals("Waiting", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, view.getChildAt(2).getVisibility());
    }
}
