/*
 * Serializable menu entry with a link URL, a menu id and a title.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class Customer implements Serializable {
    public String lnkdUrl;
    public String menuID;
    public String title;


    /**
     * This accessor is named getLinkdUrl but reads the lnkdUrl field, and setLinkdUrl likewise
     * writes lnkdUrl.
     */
    public String getLinkdUrl() {
        return lnkdUrl;
    }

    public String getMenuID() {
        return menuID;
    }

    public String getTitle() {
        return title;
    }

    public void setLinkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }


    public void setTitle(String title) {
        this.title = title;
    }

}
