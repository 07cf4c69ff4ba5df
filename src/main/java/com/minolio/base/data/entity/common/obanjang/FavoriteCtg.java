/*
 * Holds a titled group of banners with a subtitle and display order; dispOrdr is a String, so
 * numeric ordering needs parsing first.
 */
package com.minolio.base.data.entity.common.obanjang;

import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class FavoriteCtg {

    //혜택 모아보기 서브타이틀
    public String cornrSetDesc;

    //혜택 모아보기 타이틀
    public String cornrSetNm;

    //정렬순서
    public String dispOrdr;

    /**
     * No setter exists, so it is assigned only through the public field.
     */
    public ArrayList<BannerList> resultList;

    public String getCornrSetDesc() {
        return cornrSetDesc;
    }

    public String getCornrSetNm() {
        return cornrSetNm;
    }

    public String getDispOrdr() {
        return dispOrdr;
    }

    public ArrayList<BannerList> getResultList() {
        return resultList;
    }

}
