/*
 * Pairs a device type with a CategoryListData message that carries text, first-level menu buttons
 * and help buttons. Through CSBotHelpButtonInterface, getHelpButtonsData reads the help buttons
 * via getMessage and returns null when there is no message. Through CSBotData, the payload is
 * exposed by getMessage. device_type is only written by setDevice_type.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class CSBotCategoryListData implements CSBotHelpButtonInterface,CSBotData<CSBotCategoryListData.CategoryListData>{

    private String device_type;
    private CategoryListData message;

    public CSBotCategoryListData(CategoryListData message) {
        this.message = message;
    }


    /**
     * Static nested payload. Because it extends TalkHtmlTitleText, its getText override feeds the
     * base raw-text path. Neither constructor calls super explicitly, so BotMessage(null) runs and
     * custom_type stays null while the cookie fields are set.
     */
    public static class CategoryListData extends TalkHtmlTitleText{

        public String text;
        public ArrayList<CSBotMainCategoryListData> firstMenuButtons;
        public ArrayList<CSBotHelpListData> helpButtons;
        /**
         * Neither constructor sets this, so it stays 0 until setType is called.
         */
        public int type;

        public ArrayList<CSBotMainCategoryListData> getFirstMenuButtons() {
            return firstMenuButtons;
        }

        public CategoryListData(ArrayList<CSBotMainCategoryListData> firstMenuButtons, ArrayList<CSBotHelpListData> helpButtons, String text) {
            this.firstMenuButtons = firstMenuButtons;
            this.helpButtons = helpButtons;
            this.text = text;
        }

        /**
         * Leaves helpButtons null, so getHelpButtonsData returns null even when a message is
         * present.
         */
        public CategoryListData(ArrayList<CSBotMainCategoryListData> firstMenuButtons, String text) {
            this.firstMenuButtons = firstMenuButtons;
            this.text = text;
        }

        public ArrayList<CSBotHelpListData> getHelpButtons() {
            return helpButtons;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public void setFirstMenuButtons(ArrayList<CSBotMainCategoryListData> firstMenuButtons) {
            this.firstMenuButtons = firstMenuButtons;
        }

        public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
            this.helpButtons = helpButtons;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }



    }

    /**
     * Returns null in two cases: when message is null, and when the message was built without help
     * buttons.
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
    public CategoryListData getMessage() {
        return message;
    }

    public void setMessage(CategoryListData message) {
        this.message = message;
    }
}
