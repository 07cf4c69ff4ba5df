/*
 * Greeting response type that adds nothing to the base talk result it extends.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import com.minolio.base.data.entity.result.SsgTalkResult;

public class CSBotGreetingMessageResult extends SsgTalkResult {
}
