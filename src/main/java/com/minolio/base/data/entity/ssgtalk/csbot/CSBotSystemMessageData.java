/*
 * Describes a bot system event by its type, a reason, an inviter and a list of users, each held in
 * a public field with a getter.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import java.util.ArrayList;

public class CSBotSystemMessageData implements CSBotData<CSBotSystemMessageData> {

    public MessageData.User inviter;
    public String reason;
    public String type;
    public ArrayList<MessageData.User> users;
    private String device_type;

    public MessageData.User getInviter() {
        return inviter;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    public ArrayList<MessageData.User> getUsers() {
        return users;
    }

    @Nullable
    @Override
    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * The object is its own payload, which is why it implements CSBotData with itself as the type
     * argument.
     */
    @Override
    public CSBotSystemMessageData getMessage() {
        return this;
    }

}
