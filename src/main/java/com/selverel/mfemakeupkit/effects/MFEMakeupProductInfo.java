/*
 * A product record built by the parser: a code, a category that is null when the name was not
 * recognised, and the product's shades.
 */
package com.selverel.mfemakeupkit.effects;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A makeup product: its code (upc), its category and its shades.
 */
public class MFEMakeupProductInfo {
    public final String upc;
    @Nullable
    public final MFEMakeupProductCategory category;
    public final List<MFEMakeupShadeInfo> shadeInfoList;

    public MFEMakeupProductInfo(String upc, @Nullable MFEMakeupProductCategory category, List<MFEMakeupShadeInfo> shadeInfoList) {
        this.upc = upc;
        this.category = category;
        // A null shade list becomes an empty list. A list passed in is kept without copying, and
        // getShadeInfoList returns that same list.
        this.shadeInfoList = shadeInfoList != null ? shadeInfoList : new ArrayList<MFEMakeupShadeInfo>();
    }

    public String getUpc() {
        return upc;
    }

    @Nullable
    public MFEMakeupProductCategory getCategory() {
        return category;
    }

    public List<MFEMakeupShadeInfo> getShadeInfoList() {
        return shadeInfoList;
    }
}
