/*
 * Same shape as SearchEval: link, menu id and title, with accessors spelled getLinkdUrl and
 * getMenuID while the public fields are lnkdUrl and menuId.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class ShppAreaCheck implements Serializable {
    public String lnkdUrl;
    public String menuId;
    public String title;

    public String getLinkdUrl() {
        return lnkdUrl;
    }

    public String getMenuID() {
        return menuId;
    }

    public String getTitle() {
        return title;
    }

    public void setLinkdUrl(String str) {
        lnkdUrl = str;
    }

    public void setMenuID(String str) {
        menuId = str;
    }

    public void setTitle(String str) {
        title = str;
    }
}
