/*
 * Converts a Sendbird BaseMessage into a flat record for local storage. The constructor copies the
 * id, channel URL and creation time, then fills text, data, custom type, request id and sender
 * according to the concrete message type it is given. Caller-supplied values add the blocked flag,
 * a parent message id and local image and video paths, and the whole message is kept as serialized
 * bytes. Afterwards the object is a mutable bean whose setters overwrite fields with no checks.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.UserMessage;

public class Message {

    private long messageId;
    private String channelUrl;
    /**
     * Set to "group" for every message built by the constructor, regardless of the source message;
     * only setChannelType changes it.
     */
    private String channelType;
    private long createdAt;
    private String message;
    private String data;
    private String customType;
    private String requestId;
    private String senderTalkId;
    private boolean isBlocked;
    /**
     * An int, while messageId is a long; the caller's value is stored as given, with no lookup
     * against other messages.
     */
    private int parentMessageId;
    private String imageFilePath;
    private String imageThumbnailPath;
    private String videoFilePath;
    private String videoThumbnailPath;

    private byte[] SBDMessage; // 메시지 Blob 전달. !!!


    /**
     * Requires a non-null baseMessage; for user and file messages the sender must also be
     * non-null, since getSender() is dereferenced.
     */
    public Message(BaseMessage baseMessage, boolean isBlocked, int parentMessageId,
                   String imageFilePath, String imageThumbnailPath, String videoFilePath, String videoThumbnailPath) {

        this.messageId = baseMessage.getMessageId();
        this.channelUrl = baseMessage.getChannelUrl();
        this.channelType = "group";
        this.createdAt = baseMessage.getCreatedAt();

        this.isBlocked = isBlocked;

        // User messages keep their text, request id and sender; admin messages get empty strings
        // for request id and sender rather than null; file messages get an empty text.
        if(baseMessage instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) baseMessage;
            this.message = userMessage.getMessage();
            this.data = userMessage.getData();
            this.customType = userMessage.getCustomType();
            this.requestId = userMessage.getRequestId();
            this.senderTalkId = userMessage.getSender().getUserId();

        } else if (baseMessage instanceof AdminMessage) {
            AdminMessage adminMessage = (AdminMessage) baseMessage;
            this.message = adminMessage.getMessage();
            this.data = adminMessage.getData();
            this.customType = adminMessage.getCustomType();
            this.requestId = "";
            this.senderTalkId = "";
        } else {
            // The final branch takes every remaining message to be a FileMessage; the cast throws
            // ClassCastException for any other BaseMessage subclass.
            FileMessage fileMessage = (FileMessage) baseMessage;
            this.message =  "";
            this.data = fileMessage.getData();
            this.customType = fileMessage.getCustomType();
            this.requestId = fileMessage.getRequestId();
            this.senderTalkId = fileMessage.getSender().getUserId();
        }

        this.parentMessageId = parentMessageId;

        // Local file paths are stored as passed, possibly null; nothing here checks that the files
        // exist.
        this.imageFilePath = imageFilePath;
        this.imageThumbnailPath = imageThumbnailPath;

        this.videoFilePath = videoFilePath;
        this.videoThumbnailPath = videoThumbnailPath;

        // Serialized last, from the same message object; it holds the complete SDK message rather
        // than just the fields copied above.
        this.SBDMessage = baseMessage.serialize();
    }

    public String getChannelType() {
        return channelType;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getImageThumbnailPath() {
        return imageThumbnailPath;
    }

    public boolean getIsBlocked() {
        return isBlocked;
    }

    public String getMessage() {
        return message;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getParentMessageId() {
        return parentMessageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public byte[] getSBDMessage() {
        return SBDMessage;
    }

    public String getSenderTalkId() {
        return senderTalkId;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getVideoThumbnailPath() {
        return videoThumbnailPath;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    /**
     * setBlocked and setIsBlocked write the same field, and getIsBlocked and isBlocked read it.
     */
    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setImageThumbnailPath(String imageThumbnailPath) {
        this.imageThumbnailPath = imageThumbnailPath;
    }

    public void setIsBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setParentMessageId(int parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSBDMessage(byte[] SBDMessage) {
        this.SBDMessage = SBDMessage;
    }

    public void setSenderTalkId(String senderTalkId) {
        this.senderTalkId = senderTalkId;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setVideoThumbnailPath(String videoThumbnailPath) {
        this.videoThumbnailPath = videoThumbnailPath;
    }
}
