package com.minolio.feature.product.detail.data.entity.cmm;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

/**
 * 이미지 매핑 Content 영역
 */

public class CmmImgMappingItem {
    /**
     * 이미지 영역 링크 배너 정보
     */
    private ArrayList<BannerList> imgMpngBanrList;
    /**
     * 이미지 매핑 제목
     */
    private String imgMpngBanrTitleNm;
    /**
     * 상품 연계 정보
     */
    private ArrayList<CmmImgAssoItem> imgAssoItemList;

    public ArrayList<CmmImgAssoItem> getImgAssoItemList() {
        return imgAssoItemList;
    }

    public ArrayList<BannerList> getImgMpngBanrList() {
        return imgMpngBanrList;
    }

    public String getImgMpngBanrTitleNm() {
        return imgMpngBanrTitleNm;
    }
}
