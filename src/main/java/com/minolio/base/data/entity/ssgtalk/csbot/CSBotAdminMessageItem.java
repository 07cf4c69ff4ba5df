/*
 * A CSBotItem that adds display text and an image URL, both null until set. The constructor passes
 * its five arguments unchanged to CSBotItem.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import com.sendbird.android.BaseMessage;

public class CSBotAdminMessageItem extends CSBotItem{

    private String dispTxt;
    private String imgUrl;

    public String getDispTxt() {
        return dispTxt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setDispTxt(String dispTxt) {
        this.dispTxt = dispTxt;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public CSBotAdminMessageItem(int type, String nickname, long time, String title, BaseMessage message) {
        super(type, nickname, time, title, message);
    }
}
