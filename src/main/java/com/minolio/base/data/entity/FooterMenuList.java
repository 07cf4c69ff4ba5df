/*
 * Holds one footer menu entry: a display name and the link URL it opens.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class FooterMenuList implements Serializable {
    /** 메뉴명 */
    public String menuDispNm;
    /** 링크 URL */
    public String lnkdUrl;
    
    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getMenuDispNm() {
        return menuDispNm;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setMenuDispNm(String menuDispNm) {
        this.menuDispNm = menuDispNm;
    }
}
