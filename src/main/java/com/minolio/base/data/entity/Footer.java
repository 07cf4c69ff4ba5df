/*
 * Holds footer data for the screen: four link URLs, store info and a menu list. Fields are public
 * and only read through getters here, so they are filled by direct field access or by whatever
 * builds the object from data.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Footer implements Serializable {
    /** PC화면 바로가기 링크 */
    public String emallPcLnkdUrl;
    /** 서비스 이용약관 링크 */
    public String clauseInfoLnkdUrl;
    /** 개인정보처리방침 링크 */
    public String personInfoLnkdUrl;
    /** 청소년보호정책 링크 */
    public String youthProtectionLnkdUrl;
    /** 푸터 매장 정보 */
    public MallInfoSsgMap ssgInfoMap;
    /** footer 메뉴 리스트 */
    public ArrayList<FooterMenuList> footerMenuList;
    
    public String getClauseInfoLnkdUrl() {
        return clauseInfoLnkdUrl;
    }

    public String getEmallPcLnkdUrl() {
        return emallPcLnkdUrl;
    }

    public ArrayList<FooterMenuList> getFooterMenuList() {
        return footerMenuList;
    }

    public String getPersonInfoLnkdUrl() {
        return personInfoLnkdUrl;
    }

    public MallInfoSsgMap getSsgInfoMap() {
        return ssgInfoMap;
    }

    public String getYouthProtectionLnkdUrl() {
        return youthProtectionLnkdUrl;
    }

}
