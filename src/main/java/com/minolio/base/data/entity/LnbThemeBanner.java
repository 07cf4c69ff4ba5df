package com.minolio.base.data.entity;

import java.util.ArrayList;

/**
 * LNB 테마 배너 정보
 */
public class LnbThemeBanner {
    /** LNB 테마 정보 */
    public ArrayList<BannerList> banrList;
    /** 사이트 번호 */
    public String siteNo;

    public ArrayList<BannerList> getBanrList() {
        return banrList;
    }

    public String getSiteNo() {
        return siteNo;
    }
}
