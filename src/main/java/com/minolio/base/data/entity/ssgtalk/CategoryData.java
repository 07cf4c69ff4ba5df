/*
 * Describes one display category as a node in a tree. Each node keeps its own id, level, name,
 * site number and parent id. Its subcategories sit in children as further CategoryData objects.
 * Level, child flag and item count are kept as strings, so callers must parse them. Getters return
 * the stored references, so changing the returned children list also changes this node.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class CategoryData {

    /**
     * 전시 카테고리 레벨
     */
    private String dispCtgLvl;

    /**
     * 전시 카테고리 ID
     */
    private String dispCtgId;

    /**
     * 상위 전시 카테고리 ID
     */
    private String priorDispCtgId;

    /**
     * 전시 카테고리 명
     */
    private String dispCtgNm;


    /**
     * 하위 노드 전시 여부
     */
    private String hasChild;

    /**
     * 전시 상품 수
     */
    private String itemCount;

    /**
     * 사이트 번호
     */
    private String siteNo;

    /**
     * 하위 카테고리 목록
     */
    private ArrayList<CategoryData> children;

    public ArrayList<CategoryData> getChildren() {
        return children;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getDispCtgLvl() {
        return dispCtgLvl;
    }

    public String getDispCtgNm() {
        return dispCtgNm;
    }

    /**
     * Returned as the raw string; this class gives no meaning to any flag value.
     */
    public String getHasChild() {
        return hasChild;
    }

    /**
     * A string, not a number: an absent count is null rather than 0.
     */
    public String getItemCount() {
        return itemCount;
    }

    public String getPriorDispCtgId() {
        return priorDispCtgId;
    }

    public String getSiteNo() {
        return siteNo;
    }

    /**
     * Stores the given list as is: it is not copied, and nothing checks that each child's parent
     * id matches this node's id.
     */
    public void setChildren(ArrayList<CategoryData> children) {
        this.children = children;
    }

    public void setDispCtgId(String dispCtgId) {
        this.dispCtgId = dispCtgId;
    }

    public void setDispCtgLvl(String dispCtgLvl) {
        this.dispCtgLvl = dispCtgLvl;
    }

    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    public void setHasChild(String hasChild) {
        this.hasChild = hasChild;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setPriorDispCtgId(String priorDispCtgId) {
        this.priorDispCtgId = priorDispCtgId;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }


}
