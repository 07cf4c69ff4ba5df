/*
 * One selectable class item inside a ClsGroupFilter, exposed through Filterable and
 * CategoryFilterState. lrnkClsId serves as both the id and the first target identifier, and
 * lrnkClsNm as the item name and the second identifier. setAttnDtlcSeq creates the attached
 * CategoryForyouFilter on first use and copies the current name into it, in the same way as
 * BrandSearchFilter.
 */
package com.minolio.feature.search_old.data.entity;

import unnamed.CategoryFilterState;
import unnamed.Filterable;

@SuppressWarnings("unused")
public class ClsItemFilter implements Filterable, CategoryFilterState {
    public String curaId;
    public String lrnkClsId;
    public String lrnkClsNm;
    public String dispOrdr;
    public String priorClsId;
    public CategoryForyouFilter categoryForyouFilter;

    public String getCuraId() {
        return curaId;
    }

    public String getDispOrdr() {
        return dispOrdr;
    }

    public String getLrnkClsId() {
        return lrnkClsId;
    }

    public String getLrnkClsNm() {
        return lrnkClsNm;
    }

    public String getPriorClsId() {
        return priorClsId;
    }

    @Override
    public String getItemName() {
        return lrnkClsNm;
    }

    @Override
    public String getId() {
        return lrnkClsId;
    }

    @Override
    public String getAttnTgtIdnfNo1() {
        return lrnkClsId;
    }

    @Override
    public String getAttnTgtIdnfNo2() {
        return lrnkClsNm;
    }

    @Override
    public CategoryForyouFilter getCategoryForyouFilter() {
        return categoryForyouFilter;
    }

    @Override
    public void setCategoryForyouFilter(CategoryForyouFilter categoryForyouFilter) {
        this.categoryForyouFilter = categoryForyouFilter;
    }

    @Override
    public void setAttnDtlcSeq(String attnDtlcSeq) {
        // Because the filter is created here when absent, this call works on a fresh item. The
        // name is copied again on every call.
        if (categoryForyouFilter == null) {
            categoryForyouFilter = new CategoryForyouFilter();
        }
        categoryForyouFilter.setAttnDtlcSeq(attnDtlcSeq);
        categoryForyouFilter.setName(getLrnkClsNm());
    }

    @Override
    public String getKey() {
        return null;
    }
}
