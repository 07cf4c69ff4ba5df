package com.minolio.base.data.entity.ssgtalk.csbot;

/**
 * An icon of a bot event entry. The event only carries the list; no caller reads its fields.
 */
public class CSBotEventIconList {
}
