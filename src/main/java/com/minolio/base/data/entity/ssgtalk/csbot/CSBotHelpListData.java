package com.minolio.base.data.entity.ssgtalk.csbot;

/**
 * A help button that the bot sends under a message. The messages only carry the list; no caller
 * reads a button's fields.
 */
public class CSBotHelpListData {
}
