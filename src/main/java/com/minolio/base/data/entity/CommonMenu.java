/*
 * Serializable bundle of the site list, big event floating info, server date-time text and live
 * commerce float info, each a public field that its getter returns unchanged.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.launch.BigEventFloatingInfoItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes each non-null field, so every value stored in them must itself be
 * Serializable, or writing throws NotSerializableException.
 */
public class CommonMenu implements Serializable {
    //국가선택 리스트
    public ArrayList<SiteList> siteList;

    //플로팅 빅이벤트 리스트
    public ArrayList<BigEventFloatingInfoItem> bigEventFloatingInfo;

    public ArrayList<BigEventFloatingInfoItem> getBigEventFloatingInfo() {
        return bigEventFloatingInfo;
    }

    public ArrayList<SiteList> getSiteList() {
        return siteList;
    }

    public String serverDateTime;

    public String getServerDateTime() {
        return serverDateTime;
    }

    // 라이브 커머스 상품진행 관련 변수
    public LiveCommerceFloatInfo liveCommerceFloatInfo;

    public LiveCommerceFloatInfo getLiveCommerceFloatInfo() {
        return liveCommerceFloatInfo;
    }
}
