/*
 * Wraps a VideoMessage payload for the bot message contract; the payload is set at construction
 * and can also be reached through the public message field.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public class CSBotVideoData implements CSBotData<VideoMessage> {

    private String device_type;
    public VideoMessage message;

    public CSBotVideoData(VideoMessage message) {
        this.message = message;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @Nullable
    @Override
    public VideoMessage getMessage() {
        return this.message;
    }
}
