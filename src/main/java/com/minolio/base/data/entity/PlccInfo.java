/*
 * Read-only holder of three strings; nothing in the class assigns them, so they read null unless
 * set from outside its methods.
 */
package com.minolio.base.data.entity;

public class PlccInfo {
    private String displayYn;
    private String plccImg;
    private String plccUrl;

    public String getDisplayYn() {
        return displayYn;
    }

    public String getPlccImg() {
        return plccImg;
    }

    public String getPlccUrl() {
        return plccUrl;
    }
}
