package com.minolio.feature.search_old.data.entity;

import java.util.ArrayList;

/**
 * Title and keyword list for a block of recommended search tags.
 */
@SuppressWarnings("unused")
public class CornrTagList { //검색어 추천 태그 리스트

    public String titleNm; // 검색어 추천영역 타이틀명

    // 검색어 추천 태그 리스트
    public ArrayList<String> tagKeywd;

    public String getTitleNm () {
        return titleNm;
    }

    public ArrayList<String> getTagKeywd() {
        return tagKeywd;
    }

    public void setTitleNm(String titleNm) {
        this.titleNm = titleNm;
    }

    public void setTagKeywd(ArrayList<String> tagKeywd) {
        this.tagKeywd = tagKeywd;
    }
}
