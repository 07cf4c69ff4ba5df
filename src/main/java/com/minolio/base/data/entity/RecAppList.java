/*
 * Describes one recommended app with its name, sub-name, package name, image and link, plus an int
 * index, through plain getters and setters; Serializable through its string and int fields.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class RecAppList implements Serializable {
    public String imgFileNm;
    /**
     * Defaults to 0 when never set, so an unset entry cannot be told apart from one given index 0.
     */
    public int indexBtn;
    public String lnkdUrl;
    public String name;
    public String packageName;
    public String subName;

    public String getImgFileNm() {
        return imgFileNm;
    }

    public int getIndexBtn() {
        return indexBtn;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSubName() {
        return subName;
    }

    public void setImgFileNm(String str) {
        imgFileNm = str;
    }

    public void setIndexBtn(int i) {
        indexBtn = i;
    }

    public void setLnkdUrl(String str) {
        lnkdUrl = str;
    }

    public void setName(String str) {
        name = str;
    }

    public void setPackageName(String str) {
        packageName = str;
    }

    public void setSubName(String str) {
        subName = str;
    }
}
