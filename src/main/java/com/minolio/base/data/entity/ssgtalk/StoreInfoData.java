/*
 * Mutable, serializable holder of ten store properties, all strings, each with a plain getter and
 * setter. Nothing is validated or derived here: a getter returns exactly what its setter last
 * stored. Every property is null until set, except the store introduction text, which starts out
 * empty.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.io.Serializable;

/**
 *
 * 쓱톡 채팅밧의 상단에 매장이름, 매장 소개/매장기본이미지, 매장 배경이미지를 셋팅하기 위한 data class
 */

public class StoreInfoData implements Serializable{
    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3467466855811845257L;

    private String storeDispYn; // 매장노출 여부
    private String storeNm; // 매장 이름
    private String storeSelrhId; // 매장 셀 아이디
    /**
     * Initialised to an empty string, so a reader that calls the getter before any setter gets ""
     * rather than null. The setter can still store null.
     */
    private String storeSelrhStatMsgCntt =""; // 매장 소개
    private String storeUrl; // 매장 링크 URL
    private String storeUseYn; // 매장 여부
    private String storeVisitTop; // 매잔 방문 TOP
    private String storeBakgrndImgUrl; // 배경 이미지 경로
    private String storeProfileImgUrl; // 매장 기본이미지
    /**
     * Subtitle text for the store, null until setStoreSubTitle is called.
     */
    private String storeSubTitle;

    public String getStoreBakgrndImgUrl() {
        return storeBakgrndImgUrl;
    }

    public String getStoreDispYn() {
        return storeDispYn;
    }

    public String getStoreNm() {
        return storeNm;
    }

    public String getStoreProfileImgUrl() {
        return storeProfileImgUrl;
    }

    public String getStoreSelrhId() {
        return storeSelrhId;
    }

    public String getStoreSelrhStatMsgCntt() {
        return storeSelrhStatMsgCntt;
    }

    public String getStoreSubTitle() {
        return storeSubTitle;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getStoreUseYn() {
        return storeUseYn;
    }

    public String getStoreVisitTop() {
        return storeVisitTop;
    }

    public void setStoreBakgrndImgUrl(String storeBakgrndImgUrl) {
        this.storeBakgrndImgUrl = storeBakgrndImgUrl;
    }

    public void setStoreDispYn(String storeDispYn) {
        this.storeDispYn = storeDispYn;
    }

    public void setStoreNm(String storeNm) {
        this.storeNm = storeNm;
    }

    public void setStoreProfileImgUrl(String storeProfileImgUrl) {
        this.storeProfileImgUrl = storeProfileImgUrl;
    }

    public void setStoreSelrhId(String storeSelrhId) {
        this.storeSelrhId = storeSelrhId;
    }

    public void setStoreSelrhStatMsgCntt(String storeSelrhStatMsgCntt) {
        this.storeSelrhStatMsgCntt = storeSelrhStatMsgCntt;
    }

    public void setStoreSubTitle(String storeSubTitle) {
        this.storeSubTitle = storeSubTitle;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setStoreUseYn(String storeUseYn) {
        this.storeUseYn = storeUseYn;
    }

    public void setStoreVisitTop(String storeVisitTop) {
        this.storeVisitTop = storeVisitTop;
    }
}
