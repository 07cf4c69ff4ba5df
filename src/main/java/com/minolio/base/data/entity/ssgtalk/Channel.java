/*
 * Adds the channel URL to the talk result fields; it is null unless the response carries it.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

/**
 * Response of the message temp-link request: the URL of the group channel to open.
 */
public class Channel extends SsgTalkResult {
    public String channel;

    public String getChannel() {
        return channel;
    }
}
