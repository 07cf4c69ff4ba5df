/*
 * Ties an ids value to one message, identified by channel URL and message id, with a flag for
 * whether it was read. The constructor sets all four fields. getIsRead and isRead read the same
 * field, and setIsRead and setRead both write it.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

public class Message_Recipient extends EntityAbstract {

    private String ids;
    private String channelurl;
    private long messageId;
    private boolean isRead;

    public Message_Recipient(String ids, String channelurl, long messageId, boolean isRead) {
        this.ids = ids;
        this.channelurl = channelurl;
        this.messageId = messageId;
        this.isRead = isRead;
    }

    public String getChannelurl() {
        return channelurl;
    }

    public String getIds() {
        return ids;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public long getMessageId() {
        return messageId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setChannelurl(String channelurl) {
        this.channelurl = channelurl;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
