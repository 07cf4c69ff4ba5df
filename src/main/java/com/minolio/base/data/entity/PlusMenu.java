/*
 * Holds one menu entry's image name, link type, link URL and id as public string fields with
 * getters and setters; being Serializable with only string fields, it can be written whole through
 * Java serialization.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class PlusMenu implements Serializable {
    public String imgFileNm;
    public String lnkdType;
    public String lnkdUrl;
    public String menuId;

    public String getImgFileNm() {
        return this.imgFileNm;
    }

    public String getLnkdType() {
        return this.lnkdType;
    }

    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getMenuId() {
        return this.menuId;
    }

    public void setImgFileNm(String str) {
        this.imgFileNm = str;
    }

    public void setLnkdType(String str) {
        this.lnkdType = str;
    }

    public void setLnkdUrl(String str) {
        this.lnkdUrl = str;
    }

    public void setMenuId(String str) {
        this.menuId = str;
    }
}
