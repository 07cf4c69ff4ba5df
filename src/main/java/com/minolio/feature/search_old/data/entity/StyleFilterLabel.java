/*
 * Holds one selectable style label, a detail code and name under a label type, and exposes it
 * through the Filterable and CategoryFilterState views. The detail code serves as both the id and
 * the first target number, and the detail name serves as both the item name and the second target
 * number; getKey always returns null. A CategoryForyouFilter is attached lazily on the first
 * setAttnDtlcSeq call. clone replaces that reference in the copy with the result of the filter's
 * own clone().
 */
package com.minolio.feature.search_old.data.entity;

import unnamed.Filterable;
import unnamed.CategoryFilterState;

public class StyleFilterLabel implements Cloneable, Filterable, CategoryFilterState {

    private String imgrLabelTypeCd; //이미지 라벨 구분 코드
    private String imgrLabelTypeNm; //이미지 라벨 구분 명

    private String imgrCtgIdLst; //이미지 카테고리 ID 목록

    private String imgrLabelDtlTypeCd; //이미지 라벨 상세 구분 코드
    private String imgrLabelDtlTypeNm; //이미지 라벨 상세 구분 명
    private String imgrLabelDesc; //이미지 라벨 설명
    private String imgrLabelDescImgUrl; //이미지 라벨 설명 이미지 URL
    private String imgrLabelDescImgFullUrl; //이미지 라벨 설명 이미지 full URL
    private String colrCd;
    private String selectColor;

    /**
     * Public and null until setAttnDtlcSeq or setCategoryForyouFilter assigns it, so readers of
     * getCategoryForyouFilter must expect null.
     */
    public CategoryForyouFilter categoryForyouFilter;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field by reference, so without the step below the copy and the
        // original would point at the same CategoryForyouFilter.
        StyleFilterLabel dataObject = (StyleFilterLabel) super.clone();
        if(dataObject != null && this.categoryForyouFilter != null) {
            dataObject.categoryForyouFilter = (CategoryForyouFilter) this.categoryForyouFilter.clone();
        }
        return dataObject;
    }

    public String getImgrLabelTypeCd() {
        return imgrLabelTypeCd;
    }

    public void setImgrLabelTypeCd(String imgrLabelTypeCd) {
        this.imgrLabelTypeCd = imgrLabelTypeCd;
    }

    public String getImgrLabelTypeNm() {
        return imgrLabelTypeNm;
    }

    public void setImgrLabelTypeNm(String imgrLabelTypeNm) {
        this.imgrLabelTypeNm = imgrLabelTypeNm;
    }

    public String getImgrCtgIdLst() {
        return imgrCtgIdLst;
    }

    public void setImgrCtgIdLst(String imgrCtgIdLst) {
        this.imgrCtgIdLst = imgrCtgIdLst;
    }

    public String getImgrLabelDtlTypeCd() {
        return imgrLabelDtlTypeCd;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getId() {
        return imgrLabelDtlTypeCd;
    }

    @Override
    public String getItemName() {
        return imgrLabelDtlTypeNm;
    }

    public void setImgrLabelDtlTypeCd(String imgrLabelDtlTypeCd) {
        this.imgrLabelDtlTypeCd = imgrLabelDtlTypeCd;
    }

    public String getImgrLabelDtlTypeNm() {
        return imgrLabelDtlTypeNm;
    }

    public void setImgrLabelDtlTypeNm(String imgrLabelDtlTypeNm) {
        this.imgrLabelDtlTypeNm = imgrLabelDtlTypeNm;
    }

    public String getImgrLabelDesc() {
        return imgrLabelDesc;
    }

    public void setImgrLabelDesc(String imgrLabelDesc) {
        this.imgrLabelDesc = imgrLabelDesc;
    }

    public String getImgrLabelDescImgUrl() {
        return imgrLabelDescImgFullUrl;
    }

    public void setImgrLabelDescImgUrl(String imgrLabelDescImgUrl) {
        this.imgrLabelDescImgUrl = imgrLabelDescImgUrl;
    }

    public String getColrCd() {
        return colrCd;
    }

    public void setColrCd(String colrCd) {
        this.colrCd = colrCd;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    @Override
    public String getAttnTgtIdnfNo1() {
        return imgrLabelDtlTypeCd;
    }

    @Override
    public String getAttnTgtIdnfNo2() {
        return imgrLabelDtlTypeNm;
    }

    @Override
    public void setAttnDtlcSeq(String attnDtlcSeq) {
        // Creates the filter on the first call only; later calls reuse it and overwrite its
        // sequence and name.
        if(categoryForyouFilter == null)
            categoryForyouFilter = new CategoryForyouFilter();
        categoryForyouFilter.setAttnDtlcSeq(attnDtlcSeq);
        // The name is copied from the detail name at call time, so a later setImgrLabelDtlTypeNm
        // does not reach the filter; set the detail name before calling this.
        categoryForyouFilter.setName(getImgrLabelDtlTypeNm());
    }

    @Override
    public CategoryForyouFilter getCategoryForyouFilter() {
        return categoryForyouFilter;
    }

    @Override
    public void setCategoryForyouFilter(CategoryForyouFilter categoryForyouFilter) {
        // Replaces any lazily created filter outright; passing null makes the next setAttnDtlcSeq
        // create a fresh one.
        this.categoryForyouFilter = categoryForyouFilter;
    }
}
