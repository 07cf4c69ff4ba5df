package com.minolio.base.data.entity.ssgtalk.csbot;

/**
 * A question of the bot's frequent-question list. The list is only carried; no caller reads its
 * fields.
 */
public class CSBotFaqList {
}
