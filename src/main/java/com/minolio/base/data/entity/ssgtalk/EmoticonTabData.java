/*
 * Holds one emoticon tab entry as plain mutable state: ten String fields, each read and written
 * only through its own getter and setter, with no checks or conversions between them. Nothing is
 * parsed here, so the display window and flags keep whatever text the caller stores, and every
 * field is null until its setter runs.
 */
package com.minolio.base.data.entity.ssgtalk;

public class EmoticonTabData {
    private String emoticonId;
    private String emoticonTitle;
    private String emoticonTitleUrl;
    private String emoticonDesc;
    /**
     * onImageUrl and offImageUrl are set independently; setting one never touches the other.
     */
    private String onImageUrl;
    private String offImageUrl;
    /**
     * displayed is text rather than a boolean, so callers must compare its value themselves, and
     * null means it was never set.
     */
    private String displayed;
    /**
     * displayStartAt and displayEndAt are stored as raw text with no ordering check, so an end
     * earlier than the start is kept as given.
     */
    private String displayStartAt;
    private String displayEndAt;
    private String emoticonType;

    public String getDisplayEndAt() {
        return displayEndAt;
    }

    public String getDisplayStartAt() {
        return displayStartAt;
    }

    public String getDisplayed() {
        return displayed;
    }

    public String getEmoticonDesc() {
        return emoticonDesc;
    }

    public String getEmoticonId() {
        return emoticonId;
    }

    public String getEmoticonTitle() {
        return emoticonTitle;
    }

    public String getEmoticonTitleUrl() {
        return emoticonTitleUrl;
    }

    public String getEmoticonType() {
        return emoticonType;
    }

    public String getOffImageUrl() {
        return offImageUrl;
    }

    public String getOnImageUrl() {
        return onImageUrl;
    }

    public void setDisplayEndAt(String displayEndAt) {
        this.displayEndAt = displayEndAt;
    }

    public void setDisplayStartAt(String displayStartAt) {
        this.displayStartAt = displayStartAt;
    }

    public void setDisplayed(String displayed) {
        this.displayed = displayed;
    }

    public void setEmoticonDesc(String emoticonDesc) {
        this.emoticonDesc = emoticonDesc;
    }

    public void setEmoticonId(String emoticonId) {
        this.emoticonId = emoticonId;
    }

    public void setEmoticonTitle(String emoticonTitle) {
        this.emoticonTitle = emoticonTitle;
    }

    public void setEmoticonTitleUrl(String emoticonTitleUrl) {
        this.emoticonTitleUrl = emoticonTitleUrl;
    }

    public void setEmoticonType(String emoticonType) {
        this.emoticonType = emoticonType;
    }

    public void setOffImageUrl(String offImageUrl) {
        this.offImageUrl = offImageUrl;
    }

    public void setOnImageUrl(String onImageUrl) {
        this.onImageUrl = onImageUrl;
    }
}
