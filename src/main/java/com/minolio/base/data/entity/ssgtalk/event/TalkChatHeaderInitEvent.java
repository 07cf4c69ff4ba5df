/*
 * Carries a list of group channels, stored by reference exactly as passed; the public field and
 * the getter expose the same list, so edits made through either are shared.
 */
package com.minolio.base.data.entity.ssgtalk.event;

import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;

public class TalkChatHeaderInitEvent {
    public ArrayList<SsgGroupChannel> groupChannelList;

    public TalkChatHeaderInitEvent(ArrayList<SsgGroupChannel> groupChannelList) {
        this.groupChannelList = groupChannelList;
    }

    public ArrayList<SsgGroupChannel> getGroupChannelList() {
        return groupChannelList;
    }
}
