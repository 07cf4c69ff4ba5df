/*
 * Holds a list of site-number and URL pairs, reachable through the public field or its accessors.
 */
package com.minolio.base.data.entity.common.leftmenu;

import java.util.ArrayList;

public class LeftMenuUrls {
    public ArrayList<LeftMenuUrlMap> ctgJson;

    public ArrayList<LeftMenuUrlMap> getCtgJson() {
        return ctgJson;
    }

    public void setCtgJson(ArrayList<LeftMenuUrlMap> ctgJson) {
        this.ctgJson = ctgJson;
    }
}
