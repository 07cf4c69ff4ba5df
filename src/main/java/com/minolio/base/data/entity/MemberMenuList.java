/*
 * Serializable menu entry with a link, an id and a title.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class MemberMenuList implements Serializable
{

    /**
     * Fields start as "", so getters return empty strings rather than null until a setter or
     * deserializer stores null.
     */
    public String lnkdUrl = "";
    public String menuId = "";
    public String title = "";

    public String getLnkdUrl()
    {
        return lnkdUrl;
    }

    public String getMenuId()
    {
        return menuId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setLnkdUrl(String lnkdUrl)
    {
        this.lnkdUrl = lnkdUrl;
    }

    public void setMenuId(String menuId)
    {
        this.menuId = menuId;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
