/*
 * Bot data variant carrying an image-text payload that includes help buttons, and exposing those
 * buttons through the help-button interface by reading them from the stored message.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CSBotImageTextData implements CSBotHelpButtonInterface, CSBotData<ImageTextButtonHelpData> {
    private String device_type;
    private ImageTextButtonHelpData message;

    public CSBotImageTextData(ImageTextButtonHelpData message){
        this.message = message;
    }

    /**
     * Delegates to the message's own help-button list, so it reflects later message changes;
     * returns null when no message is set, so callers must handle null as well as an empty list.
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

    public void setMessage(ImageTextButtonHelpData message) {
        this.message = message;
    }

    @Override
    public ImageTextButtonHelpData getMessage() {
        return message;
    }
}
