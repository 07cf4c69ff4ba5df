/*
 * Describes one group: its psnzDivCd code with title, color code and app infra code, a main title
 * and subtitle, and three lists of brand image strings, Brand entries and ForYouItemUnit rows.
 * Each field is private with a matching getter and setter that store and return references without
 * copying or checks, so a list passed to a setter stays shared with the caller.
 */
package com.minolio.base.data.entity.common.foryou;

import com.minolio.base.data.entity.Brand;

import java.util.ArrayList;

public class ForYouItem {
    private String psnzDivCd; // (String) 개인화구분코드
    private String psnzDivTitle; // (String) 개인화구분제목
    private String psnzDivColorCd; // (String) 개인화색구분코드
    private String psnzAppInfraCode; // (String) application infra code
    private String maiTitleNm1; // (String) 메인제목명1
    private String subtitlNm1; // (String) 부제목명1
    /**
     * Plain image strings kept apart from brandList; this class does not keep the two lists in
     * step.
     */
    private ArrayList<String> brandItemImgList; // (JSONArray)
    private ArrayList<Brand> brandList; // (JSONArray)
    /**
     * ForYouItemUnit carries its own psnzDivCd and psnzDivTitle fields; nothing here copies this
     * item's values into the rows, so they are set on each unit separately.
     */
    private ArrayList<ForYouItemUnit> itemList; // (JSONArray)

    // Method - Get/Set

    public ArrayList<String> getBrandItemImgList() {
        return brandItemImgList;
    }

    public ArrayList<Brand> getBrandList() {
        return brandList;
    }

    public ArrayList<ForYouItemUnit> getItemList() {
        return itemList;
    }

    public String getMaiTitleNm1() {
        return maiTitleNm1;
    }

    public String getPsnzAppInfraCode() {
        return psnzAppInfraCode;
    }

    public String getPsnzDivCd() {
        return psnzDivCd;
    }

    public String getPsnzDivColorCd() {
        return psnzDivColorCd;
    }

    public String getPsnzDivTitle() {
        return psnzDivTitle;
    }

    public String getSubtitlNm1() {
        return subtitlNm1;
    }

    public void setBrandItemImgList(ArrayList<String> brandItemImgList) {
        this.brandItemImgList = brandItemImgList;
    }

    public void setBrandList(ArrayList<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setItemList(ArrayList<ForYouItemUnit> itemList) {
        this.itemList = itemList;
    }

    public void setMaiTitleNm1(String maiTitleNm1) {
        this.maiTitleNm1 = maiTitleNm1;
    }

    public void setPsnzAppInfraCode(String psnzAppInfraCode) {
        this.psnzAppInfraCode = psnzAppInfraCode;
    }

    public void setPsnzDivCd(String psnzDivCd) {
        this.psnzDivCd = psnzDivCd;
    }

    public void setPsnzDivColorCd(String psnzDivColorCd) {
        this.psnzDivColorCd = psnzDivColorCd;
    }

    public void setPsnzDivTitle(String psnzDivTitle) {
        this.psnzDivTitle = psnzDivTitle;
    }

    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }
}
