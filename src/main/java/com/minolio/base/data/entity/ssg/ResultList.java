/*
 * Holds a sort code and a list of DispCtgList entries. It has getters only, but the public fields
 * can be written directly.
 */
package com.minolio.base.data.entity.ssg;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

public class ResultList {
    public String sortCd;
    public ArrayList<DispCtgList> dispCtgList;

    public ArrayList<DispCtgList> getDispCtgList() {
        return dispCtgList;
    }

    public String getSortCd() {
        return sortCd;
    }
}
