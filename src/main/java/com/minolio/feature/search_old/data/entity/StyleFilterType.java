/*
 * Groups the style labels of one label type and identifies the group to the Filterable UI by its
 * type code through getId and its type name through getItemName, while getKey always returns null.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

import unnamed.Filterable;

/**
 * 스타일 검색 필터 유형 데이터 모델
 *
 */
public class StyleFilterType implements Filterable {

    /**
     * 이미지 라벨 구분 코드
     */
    private String imgrLabelTypeCd;

    /**
     * 이미지 라벨 구분 명
     */
    private String imgrLabelTypeNm;

    /**
     * 이미지 카테고리 필터 여부
     */
    private String imgrCtgFilterYn;

    /**
     * 스타일 라벨 목록
     */
    public List<StyleFilterLabel> styleFilterLabelList;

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

    public String getImgrCtgFilterYn() {
        return imgrCtgFilterYn;
    }

    public void setImgrCtgFilterYn(String imgrCtgFilterYn) {
        this.imgrCtgFilterYn = imgrCtgFilterYn;
    }

    /**
     * Returns the same list object held in the public field, so changes made through either path
     * are seen by every holder; it is null until set.
     */
    public List<StyleFilterLabel> getStyleFilterLabelList() {
        return styleFilterLabelList;
    }

    public void setStyleFilterLabelList(List<StyleFilterLabel> styleFilterLabelList) {
        this.styleFilterLabelList = styleFilterLabelList;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getId() {
        return imgrLabelTypeCd;
    }

    @Override
    public String getItemName() {
        return imgrLabelTypeNm;
    }
}
