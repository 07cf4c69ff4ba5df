/*
 * Extends the ItemList section with four text fields for cross-site recommendations, so it can
 * stand wherever a CollectionItemList is expected; each field is private with only a getter, so
 * nothing in this class assigns it and an unset one reads null.
 */
package com.minolio.feature.search_old.data.entity.collection;

public class CollectionItemCrossRecomList extends CollectionItemList {
    private String crossSiteNo;
    private String itemCrossDtlMore;
    private String itemCrossDtlTitle;
    private String itemCrossMallTitle;

    public String getCrossSiteNo() {
        return crossSiteNo;
    }

    public String getItemCrossDtlMore() {
        return itemCrossDtlMore;
    }

    public String getItemCrossDtlTitle() {
        return itemCrossDtlTitle;
    }

    public String getItemCrossMallTitle() {
        return itemCrossMallTitle;
    }
}
