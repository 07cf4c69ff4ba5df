/*
 * Holds one section of search results: a list of C entries plus the title, subtitle, count and
 * type strings that go with it, exposed through the CollectionSection interface. Subclasses fix C
 * to a concrete entry type and can add fields of their own, and CollectionStoreList replaces
 * getDataList. Every getter here returns its field as stored, so a value that was never set reads
 * null, and counts stay text.
 */
package com.minolio.feature.search_old.data.entity.collection;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionLayerType;
import unnamed.CollectionSection;

public class BaseCollection<C> implements CollectionSection<C> {
    private CollectionLayerType collectionType;
    public String collectionImgType;
    public String subtitlNm1;
    public String subtitlNm2;
    public String maiTitleNm1;
    public String maiTitleNm2;
    /**
     * Kept as a string and never parsed or compared with dataList here, so nothing in this class
     * keeps the two in step.
     */
    public String dataCount;
    public String dataType;
    /**
     * Declared as ArrayList, so setDataList accepts only an ArrayList, while getDataList hands
     * back this same object typed as a List, and changes made through it change this section.
     */
    public ArrayList<C> dataList;
    private String query;
    private List<String> imageList;

    public String getCollectionImgType() {
        return collectionImgType;
    }

    @Override
    public CollectionLayerType getCollectionType() {
        return collectionType;
    }

    public String getDataCount() {
        return dataCount;
    }

    @Override
    public List<C> getDataList() {
        return dataList;
    }

    public String getDataType() {
        return dataType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    @Override
    public String getMaiTitleNm1() {
        return maiTitleNm1;
    }

    @Override
    public String getMaiTitleNm2() {
        return maiTitleNm2;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String getSubtitlNm1() {
        return subtitlNm1;
    }

    @Override
    public String getSubtitlNm2() {
        return subtitlNm2;
    }

    public void setCollectionImgType(String collectionImgType) {
        this.collectionImgType = collectionImgType;
    }

    public void setCollectionType(CollectionLayerType collectionType) {
        this.collectionType = collectionType;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    public void setDataList(ArrayList<C> dataList) {
        this.dataList = dataList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaiTitleNm1(String maiTitleNm1) {
        this.maiTitleNm1 = maiTitleNm1;
    }

    public void setMaiTitleNm2(String maiTitleNm2) {
        this.maiTitleNm2 = maiTitleNm2;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }

    public void setSubtitlNm2(String subtitlNm2) {
        this.subtitlNm2 = subtitlNm2;
    }
}
