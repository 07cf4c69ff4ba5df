/*
 * Serializable holder of a link URL, a menu ID and a title, with getters and setters that store
 * and return values unchanged.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class ItemSuggest implements Serializable {

    public String lnkdUrl;
    public String menuID;
    public String title;

    /**
     * The accessors say Linkd while the field is lnkdUrl; both refer to one value.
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

    public void setLinkdUrl(String linkdUrl) {
        this.lnkdUrl = linkdUrl;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
