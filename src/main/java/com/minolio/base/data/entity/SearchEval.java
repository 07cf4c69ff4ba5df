/*
 * Holds a link, menu id and title; the link's accessors are named getLinkdUrl and setLinkdUrl
 * while the public field is lnkdUrl, so both spellings reach the same value.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class SearchEval implements Serializable {
    public String lnkdUrl;
    public String menuID;
    public String title;

    public String getLinkdUrl() {
        return this.lnkdUrl;
    }

    public String getMenuID() {
        return this.menuID;
    }

    public String getTitle() {
        return this.title;
    }

    public void setLinkdUrl(String str) {
        this.lnkdUrl = str;
    }

    public void setMenuID(String str) {
        this.menuID = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
