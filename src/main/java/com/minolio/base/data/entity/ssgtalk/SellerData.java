/*
 * Extends SellerHome with per-user seller state: talk blocking, bookmark and hidden flags, a
 * channel URL, a phone number and a liker id. Every field is public with a matching getter and
 * setter; the booleans default to false, while channelUrl and sellerHomeLikerId start null.
 */
package com.minolio.base.data.entity.ssgtalk;

public class SellerData extends SellerHome {

    public boolean blockedTalk;
    public boolean bookmarked;
    public String channelUrl;
    public boolean hidden;

    /**
     * phoneNumber starts as an empty string, so isEmpty or length checks work before any setter
     * runs; setPhoneNumber(null) still stores null.
     */
    public String phoneNumber = "";
    public String sellerHomeLikerId;

    public String getChannelUrl() {
        return channelUrl;
    }

    public boolean getHidden() {
        return hidden;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSellerHomeLikerId() {
        return sellerHomeLikerId;
    }

    public boolean isBlockedTalk() {
        return blockedTalk;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBlockedTalk(boolean blockedTalk) {
        this.blockedTalk = blockedTalk;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSellerHomeLikerId(String sellerHomeLikerId) {
        this.sellerHomeLikerId = sellerHomeLikerId;
    }
}
