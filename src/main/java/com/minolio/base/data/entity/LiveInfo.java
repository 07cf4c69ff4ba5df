/*
 * Read-only holder of two live content strings and a live id. Nothing in the class assigns its
 * private fields, so the getters return null unless the fields are filled by reflection.
 */
package com.minolio.base.data.entity;

/**
 * 라이브 정보
 */
public class LiveInfo {
    private String liveCntt1;
    private String liveCntt2;
    /** 라이브 방송 ID */
    private String liveId;

    public String getLiveCntt1() {
        return liveCntt1;
    }

    public String getLiveCntt2() {
        return liveCntt2;
    }

    public String getLiveId() {
        return liveId;
    }

}
