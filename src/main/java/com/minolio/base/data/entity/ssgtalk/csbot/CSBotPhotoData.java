/*
 * Bot data variant carrying a photo message; unlike its sibling types it has no message setter, so
 * the photo can only be supplied through the constructor.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public class CSBotPhotoData implements CSBotData<PhotoMessage> {
    private String device_type;
    private PhotoMessage message;

    public CSBotPhotoData(PhotoMessage message){
        this.message = message;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @Override
    public PhotoMessage getMessage() {
        return message;
    }
}
