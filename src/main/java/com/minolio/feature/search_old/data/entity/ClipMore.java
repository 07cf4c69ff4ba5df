/*
 * Carries search parameters as read-only strings exposed through getters: brandIds, dispCtgId,
 * query, target and two flag strings.
 */
package com.minolio.feature.search_old.data.entity;

@SuppressWarnings("unused")
public class ClipMore {
    public String brandIds;
    public String dispCtgId;
    public String moblieYn;
    public String query;
    public String searchLayerYn;
    public String target;

    public String getBrandIds() {
        return brandIds;
    }

    public String getDispCtgId() {
        return dispCtgId;
    }

    public String getMoblieYn() {
        return moblieYn;
    }

    public String getQuery() {
        return query;
    }

    public String getSearchLayerYn() {
        return searchLayerYn;
    }

    public String getTarget() {
        return target;
    }

}
