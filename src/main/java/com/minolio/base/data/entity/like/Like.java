/*
 * Serializable set of liked ID lists grouped by kind. Gson maps the itemClipList, dispCtgClipList
 * and brandClipList JSON keys onto the renamed like fields, while the other lists use their own
 * field names as keys.
 */
package com.minolio.base.data.entity.like;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Like implements Serializable {

    public ArrayList<String> dispCmptList;
    /**
     * Renaming a field is only safe while its annotation keeps the JSON key; the unannotated lists
     * depend on their field names.
     */
    @SerializedName("itemClipList")
    public ArrayList<String> itemLikeList; // 상품
    @SerializedName("dispCtgClipList")
    public ArrayList<String> dispCtgLikeList; // 카테고리
    @SerializedName("brandClipList")
    public ArrayList<String> brandLikeList; // 브랜드
    public ArrayList<String> postClipList;
    public ArrayList<String> eventList; // 이벤트
    public ArrayList<String> lifeMagazineList; // 라이프매거진

    public ArrayList<String> getBrandLikeList() { return brandLikeList; }

    public ArrayList<String> getDispCmptList() { return dispCmptList; }

    public ArrayList<String> getDispCtgLikeList() { return dispCtgLikeList; }

    public ArrayList<String> getEventList() { return eventList; }

    public ArrayList<String> getItemLikeList() { return itemLikeList; }

    public ArrayList<String> getLifeMagazineList() { return lifeMagazineList; }

    public ArrayList<String> getPostClipList() { return postClipList; }
}
