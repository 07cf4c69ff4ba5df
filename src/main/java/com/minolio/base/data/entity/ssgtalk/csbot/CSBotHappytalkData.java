/*
 * Bot data variant whose message is an image-text-button payload, supplied at construction and
 * replaceable later through setMessage.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public class CSBotHappytalkData implements CSBotData<ImageTextButtonData> {
    private String device_type;
    private ImageTextButtonData message;

    /**
     * The message given here may be null; getMessage returns whatever was stored without checking.
     */
    public CSBotHappytalkData(ImageTextButtonData message){
        this.message = message;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setMessage(ImageTextButtonData message) {
        this.message = message;
    }

    @Override
    public ImageTextButtonData getMessage() {
        return message;
    }
}
