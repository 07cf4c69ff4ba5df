/*
 * Extends the special store page data with fields for category navigation, sorting, item detail
 * and totals, and keeps the parent's share methods. Each field added here is public and has a
 * plain getter and setter that store or return the object as it is.
 */
package com.minolio.base.data.entity.specialstore;

import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

import unnamed.LabelBuilder;

public class SpecialStoreSub extends SpecialStoreMain {
    public String cornrItemShowYn, noItemYn;
    public CtgItemData ctgItemData;
    public ArrayList<SiblingCtg> siblingCtgList;
    public ArrayList<CtgTree> subCtgList;
    public CurrentCtg currentCtg;
    public ArrayList<SortList> sortList;
    public ItemDtl itemDtl;
    public Total total;

    public SpecialStoreSub() {
        // Only subCtgList starts as an empty list, so getSubCtgList returns a non-null list until
        // setSubCtgList is given null. siblingCtgList, sortList and the other object fields start
        // as null and need a null check.
        subCtgList = new ArrayList<>();
    }

    public String getCornrItemShowYn() {
        return cornrItemShowYn;
    }

    public CtgItemData getCtgItemData() {
        return ctgItemData;
    }

    /**
     * This override and the setter below only call the parent, so ctgTree is still the single
     * field declared in SpecialStoreMain.
     */
    @Override
    public CtgTree getCtgTree() {
        return super.getCtgTree();
    }

    public CurrentCtg getCurrentCtg() {
        return currentCtg;
    }

    public ItemDtl getItemDtl() {
        return itemDtl;
    }

    public String getNoItemYn() {
        return noItemYn;
    }

    public ArrayList<SiblingCtg> getSiblingCtgList() {
        return siblingCtgList;
    }

    public ArrayList<SortList> getSortList() {
        return sortList;
    }

    public ArrayList<CtgTree> getSubCtgList() {
        return subCtgList;
    }

    public Total getTotal() {
        return total;
    }

    public void setCornrItemShowYn(String cornrItemShowYn) {
        this.cornrItemShowYn = cornrItemShowYn;
    }

    public void setCtgItemData(CtgItemData ctgItemData) {
        this.ctgItemData = ctgItemData;
    }

    @Override
    public void setCtgTree(CtgTree ctgTree) {
        super.setCtgTree(ctgTree);
    }

    public void setCurrentCtg(CurrentCtg currentCtg) {
        this.currentCtg = currentCtg;
    }

    public void setItemDtl(ItemDtl itemDtl) {
        this.itemDtl = itemDtl;
    }

    public void setNoItemYn(String noItemYn) {
        this.noItemYn = noItemYn;
    }

    public void setSiblingCtgList(ArrayList<SiblingCtg> siblingCtgList) {
        this.siblingCtgList = siblingCtgList;
    }

    public void setSortList(ArrayList<SortList> sortList) {
        this.sortList = sortList;
    }

    public void setSubCtgList(ArrayList<CtgTree> subCtgList) {
        this.subCtgList = subCtgList;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    @Override
    public String getReacting(String template) {
        // The body matches the parent's, but here the compile-time type of this is
        // SpecialStoreSub. If more than one buildLabel overload exists, that type decides which
        // one Java picks.
        return LabelBuilder.buildLabel(this, template);
    }
}
