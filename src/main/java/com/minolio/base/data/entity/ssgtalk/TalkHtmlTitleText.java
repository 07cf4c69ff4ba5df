/*
 * Adds three cached Spanned renderings, for text, title and description, to a BotMessage.
 * Subclasses override getText, getTitle or getDescription to expose their raw strings, and callers
 * store the rendered forms through the setters. The base raw getters return null, so a subclass
 * that overrides none of them has nothing to render.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.text.Spanned;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage;

/**
 * 봇 메시지의 text, title, description 이 html 형태일 경우의 base abstract class
 */
public abstract class TalkHtmlTitleText extends BotMessage{

    /**
     * Transient, so Java serialization and Gson skip these rendered values; after a message is
     * restored they are null until set again.
     */
    private transient Spanned mHtmlText;
    private transient Spanned mHtmlTitle;
    private transient Spanned mHtmlDescription;

    /**
     * Chains implicitly to BotMessage(), which calls BotMessage(null). custom_type therefore stays
     * null, but the cookie fields and app_version are still filled in.
     */
    public TalkHtmlTitleText() {
    }

    public TalkHtmlTitleText(String customType) {
        super(customType);
    }

    public TalkHtmlTitleText(String customType, String msgId, String grade, String opinion) {
        super(customType, msgId, grade, opinion);
    }

    public TalkHtmlTitleText(String customType, String msgId, Object messageReturn) {
        super(customType, msgId, messageReturn);
    }

    public TalkHtmlTitleText(String customType, Object messageReturn) {
        super(customType, messageReturn);
    }

    /**
     * Overridden by CategoryListData and EventProductListData to return their text field;
     * CategoryLinkData overrides getTitle instead.
     */
    @Nullable
    public String getText() {
        return null;
    }

    @Nullable
    public String getTitle() {
        return null;
    }

    @Nullable
    public String getDescription() {
        return null;
    }

    public Spanned getHtmlText() {
        return mHtmlText;
    }

    @Nullable
    public Spanned getHtmlTitle() {
        return mHtmlTitle;
    }

    public Spanned getHtmlDescription() {
        return mHtmlDescription;
    }

    public void setHtmlText(Spanned htmlText) {
        this.mHtmlText = htmlText;
    }

    public void setHtmlTitle(Spanned htmlTitle) {
        this.mHtmlTitle = htmlTitle;
    }

    public void setHtmlDescription(Spanned htmlDescription) {
        this.mHtmlDescription = htmlDescription;
    }
}
