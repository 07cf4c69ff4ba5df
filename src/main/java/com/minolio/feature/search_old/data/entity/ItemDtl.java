/*
 * Groups the filter sections of a search result into one object: most sections are lists of
 * FilterList, others are lists of dedicated filter types, one is a single FilterClsData object,
 * and the price range arrives as two strings. Every field is public and starts null, so a section
 * missing from the source stays null and callers have to check before iterating. Accessors only
 * read or replace references; nothing here copies, merges or validates the lists.
 */
package com.minolio.feature.search_old.data.entity;

import java.util.List;

public class ItemDtl {

    public List<FilterList> commonFilter;

    public List<FilterList> optionFilterList;
    /**
     * A single FilterClsData object rather than a list, even though its getter is named
     * getClsFilterList.
     */
    public FilterClsData clsFilterList;
    public List<ClsGroupCtgFilter> clsFilterCuraList;
    public List<CategoryFilter> categoryFilterList;
    public List<CategoryRecommandFilter> recomDispCategoryList;
    public List<BrandSearchFilter> brandFilterList;
    /**
     * CategoryForyouFilter entries; FilterList also carries one such object per option, created
     * through setAttnDtlcSeq.
     */
    public List<CategoryForyouFilter> forYouFilterList;
    /**
     * Holds PriceGroupFilter entries, whose custom flag is neither parcelled nor cloned.
     */
    public List<PriceGroupFilter> prcGrpFilterList;
    public List<FilterList> ecoFilterList;
    public List<FilterList> mallFilterList;
    public List<FilterList> liquorFilterList;
    public List<FilterList> sortFilterList;
    public List<FilterList> sizeFilterList;
    public List<FilterList> tagNmFilterList;
    public List<FilterList> viewTypeList;
    public List<StyleFilterType> styleFilterTypeList;
    public List<StyleFilterCtg> styleFilterCtgList;
    /**
     * Both price bounds are strings, so callers parse them before comparing; no ordering between
     * minPrc and maxPrc is enforced here.
     */
    public String minPrc;
    public String maxPrc;
    public List<FilterList> pickuList;
    public List<FilterList> salestrNoList;

    /**
     * Declared apart from the other lists but handled the same way: a public FilterList list with
     * a getter and no setter.
     */
    public List<FilterList> benefitFilterList;

    public String entiretyDispCtgId;

    public String getEntiretyDispCtgId() {return entiretyDispCtgId;}

    public void setEntiretyDispCtgId(String entiretyDispCtgId) {this.entiretyDispCtgId = entiretyDispCtgId;}

    public List<FilterList> getBenefitFilterList() { return benefitFilterList; }

    public List<FilterList> getCommonFilter() {
        return commonFilter;
    }

    public List<FilterList> getOptionFilterList() {
        return optionFilterList;
    }

    public FilterClsData getClsFilterList() {
        return clsFilterList;
    }

    public List<ClsGroupCtgFilter> getClsFilterCuraList() {
        return clsFilterCuraList;
    }

    public List<FilterList> getEcoFilterList() {
        return ecoFilterList;
    }

    public List<FilterList> getMallFilterList() {
        return mallFilterList;
    }

    public List<FilterList> getLiquorFilterList() {
        return liquorFilterList;
    }

    public List<FilterList> getSortFilterList() {
        return sortFilterList;
    }

    public String getMinPrc() {
        return minPrc;
    }

    public String getMaxPrc() {
        return maxPrc;
    }

    public List<FilterList> getPickuList() {
        return pickuList;
    }

    public List<FilterList> getSalestrNoList() {
        return salestrNoList;
    }

    public List<CategoryFilter> getCategoryFilterList() {
        return categoryFilterList;
    }

    public List<CategoryRecommandFilter> getRecomDispCategoryList() {
        return recomDispCategoryList;
    }

    public List<BrandSearchFilter> getBrandFilterList() {
        return brandFilterList;
    }

    public List<CategoryForyouFilter> getForYouFilterList() {
        return forYouFilterList;
    }

    public List<PriceGroupFilter> getPrcGrpFilterList() {
        return prcGrpFilterList;
    }

    public List<FilterList> getSizeFilterList() {
        return sizeFilterList;
    }

    /**
     * Only the size, tag, view-type, common, for-you, eco and two style lists, plus
     * entiretyDispCtgId, have setters; every other section can be replaced only through its public
     * field.
     */
    public void setSizeFilterList(List<FilterList> sizeFilterList) {
        this.sizeFilterList = sizeFilterList;
    }

    public List<FilterList> getTagNmFilterList() {
        return tagNmFilterList;
    }

    public void setTagNmFilterList(List<FilterList> tagNmFilterList) {
        this.tagNmFilterList = tagNmFilterList;
    }

    public List<FilterList> getViewTypeList() {
        return viewTypeList;
    }

    public void setViewTypeList(List<FilterList> viewTypeList) {
        this.viewTypeList = viewTypeList;
    }

    public void setCommonFilter(List<FilterList> commonFilter) {
        this.commonFilter = commonFilter;
    }

    public void setForYouFilterList(final List<CategoryForyouFilter> forYouFilterList) {
        this.forYouFilterList = forYouFilterList;
    }

    public void setEcoFilterList(final List<FilterList> ecoFilterList) {
        this.ecoFilterList = ecoFilterList;
    }

    public List<StyleFilterType> getStyleFilterTypeList() {
        return styleFilterTypeList;
    }

    public List<StyleFilterCtg> getStyleFilterCtgList() {
        return styleFilterCtgList;
    }

    public void setStyleFilterTypeList(List<StyleFilterType> styleFilterTypeList) {
        this.styleFilterTypeList = styleFilterTypeList;
    }

    public void setStyleFilterCtgList(List<StyleFilterCtg> styleFilterCtgList) {
        this.styleFilterCtgList = styleFilterCtgList;
    }
}
