/*
 * Wraps any list with two titles as a CollectionSection. It always reports the ETC layer type and
 * null subtitles.
 */
package com.minolio.base.data.entity.common.todayfood;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSection;
import unnamed.CollectionLayerType;

public class TodayFoodCollection<T> implements CollectionSection<T> {
    public ArrayList<T> dataList;
    public String maiTitleNm1;
    public String maiTitleNm2;

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getDataList.
     */
    public TodayFoodCollection(ArrayList<T> dataList, String maiTitleNm1, String maiTitleNm2) {
        this.dataList = dataList;
        this.maiTitleNm1 = maiTitleNm1;
        this.maiTitleNm2 = maiTitleNm2;
    }

    @Override
    public CollectionLayerType getCollectionType() {
        return CollectionLayerType.ETC;
    }

    @Override
    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    @Override
    public String getMaiTitleNm2() {
        return this.maiTitleNm2;
    }

    /**
     * Both subtitle getters return null rather than empty strings, unlike RecipeList's empty
     * second title and subtitle.
     */
    @Override
    public String getSubtitlNm1() {
        return null;
    }

    @Override
    public String getSubtitlNm2() {
        return null;
    }
}
