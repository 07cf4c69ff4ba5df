/*
 * Bot data variant carrying a bot message; its fields are public, so device_type and message can
 * be read or changed directly as well as through the interface methods.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

public class CSBotReturnData implements CSBotData<BotMessage> {
    public String device_type;
    public BotMessage message;
    public CSBotReturnData(BotMessage message){
        this.message = message;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    @Nullable
    @Override
    public BotMessage getMessage() {
        return this.message;
    }
}
