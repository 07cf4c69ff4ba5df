/*
 * User message item extended with link preview data: image URL, title, description and target URL.
 * Construction passes every argument to the parent unchanged, and the preview fields start null
 * until filled.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import com.sendbird.android.BaseMessage;

public class CSBotLinkUserMessageItem extends CSBotUserMessageItem {
    /**
     * All four preview fields are public, so code may assign them directly without going through
     * the setters.
     */
    public String mLinkImageUrl;
    public String mLinkTitle;
    public String mLinkDescription;
    public String mLinkUrl;

    public CSBotLinkUserMessageItem(String customType, int transState, String message, long createdAt, String messageId, BaseMessage baseMessage) {
        super(customType, transState, message, createdAt, messageId, baseMessage);
    }

    public String getLinkDescription() {
        return mLinkDescription;
    }

    public String getLinkImageUrl() {
        return mLinkImageUrl;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkDescription(String linkDescription) {
        this.mLinkDescription = linkDescription;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.mLinkImageUrl = linkImageUrl;
    }

    public void setLinkTitle(String linkTitle) {
        this.mLinkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }
}
