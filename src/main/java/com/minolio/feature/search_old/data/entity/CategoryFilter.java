/*
 * Describes one display category node that links to its children and parents and may carry a
 * recommendation filter, and it exposes its id and name through Filterable. It is Serializable and
 * Cloneable. Cloning copies the recommendation filter but shares the child and parent lists.
 * Level, child flag and item count are kept as strings.
 */
package com.minolio.feature.search_old.data.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.Filterable;

public class CategoryFilter implements Cloneable, Serializable, Filterable {

    /**
     * children and parents link nodes into a tree. Java serialization follows these references, so
     * serializing one node also writes every node it reaches.
     */
    public List<CategoryFilter> children;
    public String dispCtgId;                 //카테고리 ID
    public String dispCtgLvl;                //카테고리 레벨
    public String dispCtgNm;                 //카테고리 이름
    public String hasChild;                  //자식 존재여부(true/false)
    public String itemCount;
    public List<CategoryFilter> parents;
    public String priorDispCtgId;            //부모카테고리
    public CategoryRecommandFilter recommandFilter;
    public String siteNo;

    public List<CategoryFilter> getChildren() {
        return this.children;
    }

    public String getDispCtgId() {
        return this.dispCtgId;
    }

    public String getDispCtgLvl() {
        return this.dispCtgLvl;
    }

    public String getDispCtgNm() {
        return this.dispCtgNm;
    }

    public String getHasChild() {
        return this.hasChild;
    }

    public String getItemCount() {
        return this.itemCount;
    }

    public List<CategoryFilter> getParents() {
        return this.parents;
    }

    public CategoryRecommandFilter getRecommandFilter() {
        return this.recommandFilter;
    }

    public String getSiteNo() {
        return this.siteNo;
    }

    public void setChildren(List<CategoryFilter> children) {
        this.children = children;
    }

    public void setDispCtgId(String str) {
        this.dispCtgId = str;
    }

    public void setDispCtgLvl(String str) {
        this.dispCtgLvl = str;
    }

    public void setDispCtgNm(String str) {
        this.dispCtgNm = str;
    }


    public void setHasChild(String str) {
        this.hasChild = str;
    }

    public void setItemCount(String str) {
        this.itemCount = str;
    }

    public void setParents(List<CategoryFilter> parents) {
        this.parents = parents;
    }

    public void setRecommandFilter(CategoryRecommandFilter recommandFilter) {
        this.recommandFilter = recommandFilter;
    }

    public void setSiteNo(String str) {
        this.siteNo = str;
    }

    /**
     * super.clone copies the fields shallowly. recommandFilter is cloned so the copy can change it
     * without touching the original, but children and parents still point to the same lists.
     */
    public Object clone() throws CloneNotSupportedException {
        CategoryFilter newObj = (CategoryFilter) super.clone();
        if (this.recommandFilter != null) {
            newObj.recommandFilter = (CategoryRecommandFilter) this.recommandFilter.clone();
        }
        return newObj;
    }


    @Override
    public String getId() {
        return dispCtgId;
    }

    @Override
    public String getItemName() {
        return dispCtgNm;
    }

    @Override
    public String getKey() {
        return null;
    }
}
