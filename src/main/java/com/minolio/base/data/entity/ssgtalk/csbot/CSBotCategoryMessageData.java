/*
 * Pairs a device type with a CategoryLinkData message that carries a title, a list of menu buttons
 * and help buttons. getHelpButtonsData reads the help buttons through getMessage and returns null
 * when there is no message. getMessage satisfies the CSBotData contract. device_type is only
 * written.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class CSBotCategoryMessageData implements CSBotHelpButtonInterface,CSBotData<CSBotCategoryMessageData.CategoryLinkData>{

    private String device_type;
    private CategoryLinkData message;

    public CSBotCategoryMessageData(CategoryLinkData message) {
        this.message = message;
    }

    /**
     * Static nested payload. It overrides getTitle but not getText, so the base text path sees
     * null for this message while the title path sees textTitle.
     */
    public static class CategoryLinkData extends TalkHtmlTitleText {

        public String textTitle;

        public String getTextTitle() {
            return textTitle;
        }

        public void setTextTitle(String textTitle) {
            this.textTitle = textTitle;
        }

        public ArrayList<CSBotCategoryMenuListData> menuButtons;

        public ArrayList<CSBotHelpListData> getHelpButtons() {
            return helpButtons;
        }

        public ArrayList<CSBotCategoryMenuListData> getMenuButtons() {
            return menuButtons;
        }

        public ArrayList<CSBotHelpListData> helpButtons;


        /**
         * Sets all three fields. The implicit super() reaches BotMessage(null), leaving
         * custom_type null and filling the cookie fields.
         */
        public CategoryLinkData(String textTitle,ArrayList<CSBotCategoryMenuListData> menuButtons, ArrayList<CSBotHelpListData> helpButtons) {
            this.textTitle = textTitle;
            this.menuButtons = menuButtons;
            this.helpButtons = helpButtons;
        }

        /**
         * Makes textTitle the raw title that TalkHtmlTitleText exposes. getTextTitle returns the
         * same field.
         */
        @Override
        public String getTitle() {
            return textTitle;
        }


        public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
            this.helpButtons = helpButtons;
        }

        public void setMenuButtons(ArrayList<CSBotCategoryMenuListData> menuButtons) {
            this.menuButtons = menuButtons;
        }


    }

    /**
     * Null when message is null or when helpButtons was passed as null.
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
    public CategoryLinkData getMessage() {
        return message;
    }

    public void setMessage(CategoryLinkData message) {
        this.message = message;
    }
}
