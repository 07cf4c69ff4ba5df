/*
 * Describes a photo bot message by its remote URL, thumbnail URL, local file path and dimensions,
 * with a getter and setter for each field. Width and height are kept as strings, so callers must
 * parse them before doing any arithmetic.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

public class PhotoMessage extends BotMessage {
    public String url;
    public String thumbnailUrl;
    public String filePath;
    public String height;
    public String width;

    /**
     * Marked transient, so it is left out of Java serialization and out of serializers that skip
     * transient fields. The constructor does not set it, and it stays null until
     * setSendingFilePath runs.
     */
    public transient String sendingFilePath;

    public PhotoMessage(String filePath, String height, String width, String thumbnailUrl, String url) {
        this.filePath = filePath;
        this.height = height;
        this.width = width;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHeight() {
        return height;
    }

    public String getSendingFilePath() {
        return sendingFilePath;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setSendingFilePath(String sendingFilePath) {
        this.sendingFilePath = sendingFilePath;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
