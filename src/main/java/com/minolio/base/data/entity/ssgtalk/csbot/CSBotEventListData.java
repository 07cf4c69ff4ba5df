/*
 * Pairs a device type with an EventProductListData message that carries event entries, text, help
 * buttons and an optional more button. getHelpButtonsData reads help buttons through getMessage
 * and returns null when there is no message. getMessage satisfies the CSBotData contract.
 * device_type is only written by setDevice_type.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class CSBotEventListData implements CSBotHelpButtonInterface,CSBotData<CSBotEventListData.EventProductListData>{

    private String device_type;
    private EventProductListData message;

    public CSBotEventListData(EventProductListData message) {
        this.message = message;
    }




    /**
     * Static nested payload. Its getText override feeds the TalkHtmlTitleText raw-text path. The
     * implicit super() reaches BotMessage(null), so custom_type stays null while the cookie fields
     * are filled.
     */
    public static class EventProductListData extends TalkHtmlTitleText{



        public ArrayList<CSBotEventList> contentList;

        public ArrayList<CSBotEventList> getContentList() {
            return contentList;
        }

        public ArrayList<CSBotHelpListData> getHelpButtons() {
            return helpButtons;
        }

        public CSBotUnitMoreData getMoreButtons() {
            return moreButtons;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        /**
         * Set only through setMoreButtons; neither constructor assigns it, so it starts as null.
         */
        public CSBotUnitMoreData moreButtons;

        public ArrayList<CSBotHelpListData> helpButtons;


        public String text;
        /**
         * Neither constructor sets type, so it reads 0 until setType is called.
         */
        public int type;


        /**
         * Stores content, helpButtons and text; moreButtons and type keep their defaults.
         */
        public EventProductListData(ArrayList<CSBotEventList> content, ArrayList<CSBotMenuListData> imgButton, ArrayList<CSBotHelpListData> helpButtons, String text) {
            this.contentList = content;
            this.helpButtons = helpButtons;
            this.text = text;
        }

        /**
         * Leaves helpButtons null, so getHelpButtonsData then returns null.
         */
        public EventProductListData(ArrayList<CSBotEventList> content,  String text) {
            this.contentList = content;

            this.text = text;
        }

        public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
            this.helpButtons = helpButtons;
        }

        /**
         * Replaces contentList, the same list that getContentList returns.
         */
        public void setEventButtons(ArrayList<CSBotEventList> contentList) {
            this.contentList = contentList;
        }

        public void setMoreButtons(CSBotUnitMoreData moreButtons) {
            this.moreButtons = moreButtons;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }




    }

    /**
     * Null when message is null or when it was built with the two-argument constructor.
     */
    @Override
    public ArrayList<CSBotHelpListData> getHelpButtonsData() {
        if( getMessage() != null){
            return getMessage().getHelpButtons();
        }
        return null;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {

        this.device_type = device_type;
    }



    @Override
    public EventProductListData getMessage() {
        return message;
    }

    public void setMessage(EventProductListData message) {
        this.message = message;
    }
}
