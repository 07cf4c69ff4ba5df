/*
 * Bot data variant carrying a title-text payload that includes help buttons, exposing those
 * buttons through the help-button interface by reading them from the stored message.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CSBotMessageTextLinkData implements CSBotHelpButtonInterface, CSBotData<TitleTextButtonHelpData> {
    private String device_type;
    private TitleTextButtonHelpData message;

    public CSBotMessageTextLinkData(TitleTextButtonHelpData message){
        this.message = message;
    }

    /**
     * Delegates to the current message's help-button list; with no message set it returns null, so
     * callers must check for null before iterating.
     */
    @Override
    public ArrayList<CSBotHelpListData> getHelpButtonsData() {
        if(getMessage() != null)
            return getMessage().getHelpButtons();
        else
            return null;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setMessage(TitleTextButtonHelpData message) {
        this.message = message;
    }

    @Override
    public TitleTextButtonHelpData getMessage() {
        return message;
    }
}
