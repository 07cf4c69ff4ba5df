/*
 * Describes one tag shown with style search results: its tab and query type, the code needed for
 * the style query, whether it can be deleted or is selected, and an untyped payload. Both the copy
 * constructor and clone produce shallow copies.
 */
package com.minolio.feature.search_old.data.entity;

/**
 * 스타일검색 결과에서 태그를 표시하기 위한 데이터 클래스
 *
 */
public class StyleTagObject implements Cloneable {

    public static final String STYLE_LABEL_CATEGORY = "06";
    public static final String STYLE_LABEL_COLOR = "07";

    public static final int TAB_TYPE_QUERY = 0;

    public static final int QUERY_TYPE_STYLE_SEARCH_CTG = 1;
    public static final int QUERY_TYPE_STYLE_SEARCH = 2;
    public int tabType;
    public int queryType;
    public String ctgType; // 스타일 쿼리에 필요한 코드값
    public boolean deletable; // 삭제여부
    public boolean selected; // 선택여부
    /**
     * Untyped payload; a reader must cast it to whatever type the creator stored.
     */
    public Object item;

    public int getTabType() {
        return tabType;
    }
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getQueryType() {
        return queryType;
    }
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getCtgType() {
        return ctgType;
    }
    public void setCtgType(String codeValue) {
        this.ctgType = codeValue;
    }

    public boolean isDeletable() {
        return deletable;
    }
    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getItem() {
        return item;
    }
    public void setItem(Object item) {
        this.item = item;
    }

    public StyleTagObject() {

    }

    /**
     * Copies the fields one by one through the getters. item is assigned by reference, so the new
     * tag and src share the same payload object, and a null src throws NullPointerException.
     */
    public StyleTagObject(StyleTagObject src) {
        this.tabType = src.getTabType();
        this.queryType = src.getQueryType();
        this.ctgType = src.getCtgType();
        this.deletable = src.isDeletable();
        this.selected = src.isSelected();
        this.item = src.getItem();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone yields the same field-by-field copy as the copy constructor, so item is
        // shared here too.
        return super.clone();
    }
}
