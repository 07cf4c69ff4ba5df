/*
 * Adapts a recipe record to the CollectionUnit view. The image, link and main title map straight
 * to fields, while the first subtitle is assembled from hashtag-style tokens.
 */
package com.minolio.base.data.entity.common.todayfood;

import android.text.TextUtils;

import com.minolio.base.data.entity.base.ReactingData;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;

public class RecipeList extends ReactingData implements CollectionUnit {
    public String cookDifclvlNm;
    public String cookServNm;
    public String cookTimeNm;
    public String imgFileNm;
    public String lnkdUrl;
    public String recipeNm;

    @Override
    public String getItemImgUrl() {
        return this.imgFileNm;
    }

    @Override
    public String getLinkUrl() {
        return this.lnkdUrl;
    }

    @Override
    public String getMaiTitleNm1() {
        return this.recipeNm;
    }

    @Override
    public String getSubtitlNm1() {
        // Each non-empty value among cookDifclvlNm, cookTimeNm and cookServNm becomes "#value " in
        // that fixed order. For example, "A", null and "B" give "#A #B " with a trailing space,
        // and all three empty give "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(this.cookDifclvlNm)) {
            stringBuilder.append("#" + this.cookDifclvlNm + " ");
        }
        if (!TextUtils.isEmpty(this.cookTimeNm)) {
            stringBuilder.append("#" + this.cookTimeNm + " ");
        }
        if (!TextUtils.isEmpty(this.cookServNm)) {
            stringBuilder.append("#" + this.cookServNm + " ");
        }
        return stringBuilder.toString();
    }

    @Override
    public String getMaiTitleNm2() {
        return "";
    }

    @Override
    public String getSubtitlNm2() {
        return "";
    }

    /**
     * Returns null rather than an empty string, so callers reading tracking data must handle null.
     */
    @Override
    public String getTrackingInfoData() {
        return null;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this,key);
    }
}
