/*
 * Describes one display corner: its id, name, position value and display content, a title given as
 * text or as an image with its size, component type codes, and the sets of entries it contains.
 * cornrSet holds CornrSet groups, each with its own CornerDataListI list, while tmpDataList holds
 * a separate flat list of the same entry type. As reacting data it reports cornrId as its id and
 * the title text as its tail name, and it builds labels through LabelBuilder.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.base.ReactingData;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class CornrList extends ReactingData {

    public String cornrId;
    public String cornrNm;
    public String cornrPstVal;
    public String cornrDispExpsrCont;
    /**
     * A code string; this class never reads it to choose between a text title and an image title.
     */
    public String cornrTitleExpsrTypeCd;
    public String cornrTitleExpsrTextNm;
    public String cornrTitleExpsrImgFileNm;

    /**
     * The only private fields. The sizes are kept as strings, so callers must parse them before
     * using them as dimensions, and Integer.parseInt on null or non-numeric text throws
     * NumberFormatException.
     */
    private String cornrTitleExpsrImgSizeWidth;
    private String cornrTitleExpsrImgSizeHeight;

    public String cornrCmptTypeCd;
    public String cornrCmptTypeDtlCd;
    /**
     * Each CornrSet carries its own list of CornerDataListI entries, so entries are nested two
     * levels below this corner.
     */
    public ArrayList<CornrSet> cornrSet;

    /**
     * A flat list kept apart from cornrSet; nothing here copies between the two, so filling one
     * leaves the other unchanged.
     */
    public ArrayList<CornerDataListI> tmpDataList;

    public String getCornrCmptTypeCd() {
        return cornrCmptTypeCd;
    }

    public String getCornrCmptTypeDtlCd() {
        return cornrCmptTypeDtlCd;
    }

    public String getCornrDispExpsrCont() {
        return cornrDispExpsrCont;
    }

    public String getCornrId() {
        return cornrId;
    }

    public String getCornrNm() {
        return cornrNm;
    }

    public String getCornrPstVal() {
        return cornrPstVal;
    }

    public ArrayList<CornrSet> getCornrSet() {
        return cornrSet;
    }

    public String getCornrTitleExpsrImgFileNm() {
        return cornrTitleExpsrImgFileNm;
    }

    public String getCornrTitleExpsrImgSizeHeight() {
        return cornrTitleExpsrImgSizeHeight;
    }

    public String getCornrTitleExpsrImgSizeWidth() {
        return cornrTitleExpsrImgSizeWidth;
    }

    public String getCornrTitleExpsrTextNm() {
        return cornrTitleExpsrTextNm;
    }

    public String getCornrTitleExpsrTypeCd() {
        return cornrTitleExpsrTypeCd;
    }

    public ArrayList<CornerDataListI> getTmpDataList() {
        return tmpDataList;
    }

    public void setCornrCmptTypeCd(String cornrCmptTypeCd) {
        this.cornrCmptTypeCd = cornrCmptTypeCd;
    }

    public void setCornrCmptTypeDtlCd(String cornrCmptTypeDtlCd) {
        this.cornrCmptTypeDtlCd = cornrCmptTypeDtlCd;
    }

    public void setCornrDispExpsrCont(String cornrDispExpsrCont) {
        this.cornrDispExpsrCont = cornrDispExpsrCont;
    }

    public void setCornrId(String cornrId) {
        this.cornrId = cornrId;
    }

    public void setCornrNm(String cornrNm) {
        this.cornrNm = cornrNm;
    }

    public void setCornrPstVal(String cornrPstVal) {
        this.cornrPstVal = cornrPstVal;
    }

    public void setCornrSet(ArrayList<CornrSet> cornrSet) {
        this.cornrSet = cornrSet;
    }

    public void setCornrTitleExpsrImgFileNm(String cornrTitleExpsrImgFileNm) {
        this.cornrTitleExpsrImgFileNm = cornrTitleExpsrImgFileNm;
    }

    public void setCornrTitleExpsrImgSizeHeight(String cornrTitleExpsrImgSizeHeight) {
        this.cornrTitleExpsrImgSizeHeight = cornrTitleExpsrImgSizeHeight;
    }

    public void setCornrTitleExpsrImgSizeWidth(String cornrTitleExpsrImgSizeWidth) {
        this.cornrTitleExpsrImgSizeWidth = cornrTitleExpsrImgSizeWidth;
    }

    public void setCornrTitleExpsrTextNm(String cornrTitleExpsrTextNm) {
        this.cornrTitleExpsrTextNm = cornrTitleExpsrTextNm;
    }

    public void setCornrTitleExpsrTypeCd(String cornrTitleExpsrTypeCd) {
        this.cornrTitleExpsrTypeCd = cornrTitleExpsrTypeCd;
    }

    public void setTmpDataList(ArrayList<CornerDataListI> tmpDataList) {
        this.tmpDataList = tmpDataList;
    }

    /**
     * The corner id serves as the reacting-data identity, so two corners with the same cornrId
     * report the same id.
     */
    @Override
    public String getId() {
        return cornrId;
    }

    /**
     * Uses the title text, not cornrNm, so this returns null whenever no title text was set, even
     * when cornrNm is present.
     */
    @Override
    public String getPrimaryReactingTailName() {
        return cornrTitleExpsrTextNm;
    }

    /**
     * Hands this instance and the exactly argument to LabelBuilder unchanged.
     */
    @Override
    public String getReacting(String exactly) {
        return LabelBuilder.buildLabel(this, exactly);
    }
}
