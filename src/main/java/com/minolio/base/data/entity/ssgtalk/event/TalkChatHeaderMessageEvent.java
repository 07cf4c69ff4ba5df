/*
 * Pairs a state code (1, 2 or 3 from the constants) with a talk message event; both are fixed at
 * construction and there are no setters.
 */
package com.minolio.base.data.entity.ssgtalk.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TalkChatHeaderMessageEvent {
    public static final int SET_LIST = 1;
    public static final int ADDED = 2;
    public static final int REMOVED = 3;

    /**
     * Source retention drops this annotation from compiled classes, so it only marks intent for
     * readers and source tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    private @State int state;
    private ITalkMessageEvent talkMessageEvent;

    public TalkChatHeaderMessageEvent(@State int state, ITalkMessageEvent talkMessageEvent) {
        this.state = state;
        this.talkMessageEvent = talkMessageEvent;
    }

    public @State int getState() {
        return state;
    }

    public ITalkMessageEvent getTalkMessageEvent() {
        return talkMessageEvent;
    }
}
