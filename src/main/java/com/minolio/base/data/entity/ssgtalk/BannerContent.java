/*
 * Plain holder for a banner's name, description and HTML content, each a string with a getter and
 * a setter; all start as null.
 */
package com.minolio.base.data.entity.ssgtalk;

/**
 * 배너 메시지 객체
 * <p>
 */

public class BannerContent {


    private String banrNm;                      //배너명
    private String banrDesc;                    //배너설명
    /**
     * The HTML string is stored and returned unchanged.
     */
    private String htmlCntt;                    //HTML 내용


    public String getBanrDesc() {
        return banrDesc;
    }

    public String getBanrNm() {
        return banrNm;
    }

    public String getHtmlCntt() {
        return htmlCntt;
    }

    public void setBanrDesc(String banrDesc) {
        this.banrDesc = banrDesc;
    }

    public void setBanrNm(String banrNm) {
        this.banrNm = banrNm;
    }

    public void setHtmlCntt(String htmlCntt) {
        this.htmlCntt = htmlCntt;
    }


}
