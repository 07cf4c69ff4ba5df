/*
 * One named set of corner entries, with an id, name, description and a list of CornerDataListI,
 * reached from CornrList through its cornrSet list. Every field is public and starts null, with
 * plain getters and setters.
 */
package com.minolio.base.data.entity.specialstore;

import java.util.ArrayList;

public class CornrSet {


    public String cornrSetId;
    public String cornrSetNm;
    public String cornrSetDesc;
    /**
     * Null until set; setCornrDataList stores the list reference it is given, so later changes to
     * that list are seen here.
     */
    public ArrayList<CornerDataListI> cornrDataList;

    public ArrayList<CornerDataListI> getCornrDataList() {
        return cornrDataList;
    }

    public String getCornrSetDesc() {
        return cornrSetDesc;
    }

    public String getCornrSetId() {
        return cornrSetId;
    }

    public String getCornrSetNm() {
        return cornrSetNm;
    }

    public void setCornrDataList(ArrayList<CornerDataListI> cornrDataList) {
        this.cornrDataList = cornrDataList;
    }

    public void setCornrSetDesc(String cornrSetDesc) {
        this.cornrSetDesc = cornrSetDesc;
    }

    public void setCornrSetId(String cornrSetId) {
        this.cornrSetId = cornrSetId;
    }

    public void setCornrSetNm(String cornrSetNm) {
        this.cornrSetNm = cornrSetNm;
    }
}
