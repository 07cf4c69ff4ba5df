/*
 * Describes one corner: its id, type, title, start and end times, recipe flag, plan shop id and
 * category id, plus its targets as CornrCmptTgtList and a list of Theme. Every field is public and
 * has a getter and setter that store or return the value unchanged, so no rule ties the fields
 * together here.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class CornrSetList {
    /**
     * Both strtDts and endDts stay as raw text; nothing here parses them or checks that the start
     * comes before the end.
     */
    public String endDts;
    public String cornrId;
    public String recipeYn;
    public String strtDts;
    public String title;
    public String type;
    public String planShopId;
    public String ctgId;
    /**
     * Each target can itself nest a banner of its own type, so this list can lead into deeper
     * structures.
     */
    public ArrayList<CornrCmptTgtList> cornrCmptTgtList;
    public ArrayList<Theme> themeList;

    public ArrayList<CornrCmptTgtList> getCornrCmptTgtList() {
        return cornrCmptTgtList;
    }

    public String getCornrId() {
        return cornrId;
    }

    public String getCtgId() {
        return ctgId;
    }

    public String getEndDts() {
        return endDts;
    }

    public String getPlanShopId() {
        return planShopId;
    }

    public String getRecipeYn() {
        return recipeYn;
    }

    public String getStrtDts() {
        return strtDts;
    }

    public ArrayList<Theme> getThemeList() {
        return themeList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCornrCmptTgtList(ArrayList<CornrCmptTgtList> cornrCmptTgtList) {
        this.cornrCmptTgtList = cornrCmptTgtList;
    }

    public void setCornrId(String cornrId) {
        this.cornrId = cornrId;
    }

    public void setCtgId(String ctgId) {
        this.ctgId = ctgId;
    }

    public void setEndDts(String endDts) {
        this.endDts = endDts;
    }

    public void setPlanShopId(String planShopId) {
        this.planShopId = planShopId;
    }

    public void setRecipeYn(String recipeYn) {
        this.recipeYn = recipeYn;
    }

    public void setStrtDts(String strtDts) {
        this.strtDts = strtDts;
    }

    public void setThemeList(ArrayList<Theme> themeList) {
        this.themeList = themeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
