/*
 * Holds a satisfaction-rating bot message. The outer class carries the SatisfyRatingData payload,
 * which is set at construction and can be replaced through setMessage, and exposes the payload's
 * help buttons through the help-button interface. The payload keeps the rating state (grade,
 * opinion, and the clicked index and text) alongside a title and two button lists. Its fields are
 * public, so they can be read and written directly as well as through the accessors.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class CSBotSatisfyRatingMessageData implements CSBotHelpButtonInterface, CSBotData<CSBotSatisfyRatingMessageData.SatisfyRatingData> {

    private String device_type;
    private SatisfyRatingData message;

    public CSBotSatisfyRatingMessageData(SatisfyRatingData message) {
        this.message = message;
    }

    @Override
    public ArrayList<CSBotHelpListData> getHelpButtonsData() {
        // Yields null when the message is null; otherwise it hands back the payload's own list,
        // which can also be null.
        if (getMessage() != null) {
            return getMessage().getHelpButtons();
        }
        return null;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setMessage(SatisfyRatingData message) {
        this.message = message;
    }

    @Override
    public SatisfyRatingData getMessage() {
        return message;
    }

    public static class SatisfyRatingData extends TalkHtmlTitleText {
        public String grade;
        public String opinion;
        /**
         * Defaults to 0 when never set, and the getter can't tell that apart from a real index of
         * 0.
         */
        public int clickIdx;
        public String clickTxt;
        public String textTitle;
        public ArrayList<CSBotMenuListData> linkButtons;
        public ArrayList<CSBotHelpListData> helpButtons;

        /**
         * Only the title and help buttons are set here; linkButtons stays null and clickIdx stays
         * 0 until their setters run.
         */
        public SatisfyRatingData(String textTitle, ArrayList<CSBotHelpListData> helpButtons) {
            this.textTitle = textTitle;
            this.helpButtons = helpButtons;
        }

        public int getClickIdx() {
            return clickIdx;
        }

        public String getClickTxt() {
            return clickTxt;
        }

        @Override
        public String getGrade() {
            return grade;
        }

        public ArrayList<CSBotHelpListData> getHelpButtons() {
            return helpButtons;
        }

        @Nullable
        public ArrayList<CSBotMenuListData> getLinkButtons() {
            return linkButtons;
        }

        @Override
        public String getOpinion() {
            return opinion;
        }

        public String getTextTitle() {
            return textTitle;
        }

        /**
         * Returns the same field as getTextTitle, so setTextTitle also changes the title reported
         * through the overridden getTitle.
         */
        @Override
        @Nullable
        public String getTitle() {
            return textTitle;
        }

        public void setClickIdx(int clickIdx) {
            this.clickIdx = clickIdx;
        }

        public void setClickTxt(String clickTxt) {
            this.clickTxt = clickTxt;
        }

        @Override
        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHelpButtons(ArrayList<CSBotHelpListData> helpButtons) {
            this.helpButtons = helpButtons;
        }

        public void setLinkButtons(ArrayList<CSBotMenuListData> linkButtons) {
            this.linkButtons = linkButtons;
        }

        @Override
        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public void setTextTitle(String textTitle) {
            this.textTitle = textTitle;
        }
    }

}
