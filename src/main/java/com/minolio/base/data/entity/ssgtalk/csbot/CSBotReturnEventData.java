/*
 * Pairs an event content list with one menu button in public fields assigned at construction;
 * either may be null.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class CSBotReturnEventData {
    public CSBotEventList contentList;
    public CSBotMenuListData buttons;

    public CSBotReturnEventData(CSBotEventList contentList, CSBotMenuListData buttons){
        this.contentList = contentList;
        this.buttons = buttons;
    }
}
