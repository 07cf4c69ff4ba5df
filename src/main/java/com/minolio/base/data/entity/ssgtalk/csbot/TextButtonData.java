/*
 * Base message with a body text and a list of link buttons, built on TalkHtmlTitleText.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;

import java.util.ArrayList;

public class TextButtonData extends TalkHtmlTitleText {

    private String text;
    private ArrayList<CSBotMenuListData> linkButtons;

    public TextButtonData(String text, ArrayList<CSBotMenuListData> linkButtons) {
        this.text = text;
        this.linkButtons = linkButtons;
    }

    public ArrayList<CSBotMenuListData> getLinkButtons() {
        return linkButtons;
    }

    /**
     * Meets the getText contract with the text field. Both the text and the list are held as the
     * references passed in, not as copies.
     */
    @Nullable
    @Override
    public String getText() {
        return text;
    }

    public void setLinkButtons(ArrayList<CSBotMenuListData> linkButtons) {
        this.linkButtons = linkButtons;
    }

    public void setText(String text) {
        this.text = text;
    }
}
