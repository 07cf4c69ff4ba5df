/*
 * Builds a TalkHeader from code and drives its title, unread count and taps. The count view shows
 * 3 as its text and becomes GONE at 0, so zero is the hidden case rather than a shown "0". The
 * close button calls onClose and the dim area calls onCloseSsgTalkAll. The listener records the
 * calls in tap order, so the list also proves each tap fired exactly once.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.SsgTalkCloseListener;
import unnamed.ViewIds;

/** The chat screens' header: title, unread count, and the close and dim taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TalkHeaderTest {

    @Test
    public void showsTitleAndCountAndClosesTalk() {
        TalkHeader header = new TalkHeader(RuntimeEnvironment.getApplication());
        List<String> closed = new ArrayList<>();
        // Both callbacks append to one list, so the final comparison checks which callback each
        // view triggers as well as the order.
        header.setOnCloseSsgTalkListener(new SsgTalkCloseListener() {
            @Override public void onClose() { closed.add("one"); }
            @Override public void onCloseSsgTalkAll() { closed.add("all"); }
        });

        header.setHeaderTitle("Chat");
        header.setHeaderTitleCount(3);
        TextView count = header.findViewById(ViewIds.header_title_cnt);
        assertEquals("Chat", ((TextView) header.findViewById(ViewIds.header_title)).getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        header.setHeaderTitleCount(0);
        assertEquals(View.GONE, count.getVisibility());

        header.findViewById(ViewIds.btn_close).performClick();
        header.findViewById(ViewIds.header_dim).performClick();
        assertEquals(List.of("one", "all"), closed);
    }
}
