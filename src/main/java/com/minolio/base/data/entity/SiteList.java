package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Site configuration with public fields.
 */
public class SiteList implements Serializable {
    public ArrayList<PlusMenu> additionalMenuList;
    public String bottomMenuCtgNewBadgeYn;
    public ArrayList<BottomMenu> bottomMenuList;
    public ArrayList<EtcUrlList> etcUrlList;
    public String focusMenuId;
    public ArrayList<MenuList> menuList;
    public ArrayList<NewOpenMallList> newOpenMallList;
    public ArrayList<NoNativeList> noNativeList;
    public PlusMenu plusMenu;
    public ArrayList<RecAppList> recAppList;
    public String siteDomain;
    public String siteNm;
    private String siteNo;
    public ArrayList<StackMenuList> stackMenuList;
    public ArrayList<ThemeShopList> themeShopList;
    public String totalSvcNewImg;
    public Usage usage;
    private String usageSiteNo;

    public ArrayList<PlusMenu> getAdditionalMenuList() {
        return this.additionalMenuList;
    }

    public String getBottomMenuCtgNewBadgeYn() { return this.bottomMenuCtgNewBadgeYn; }

    public ArrayList<BottomMenu> getBottomMenuList() { return this.bottomMenuList; }
  
    public ArrayList<EtcUrlList> getEtcUrlList() {
        return this.etcUrlList;
    }

    public String getFocusMenuId() {
        return this.focusMenuId;
    }

    public ArrayList<MenuList> getMenuList() {
        return this.menuList;
    }

    public ArrayList<NewOpenMallList> getNewOpenMallList() { return this.newOpenMallList; }
  
    public ArrayList<NoNativeList> getNoNativeList() { return this.noNativeList; }
  
    public PlusMenu getPlusMenu() {
        return this.plusMenu;
    }

    public ArrayList<RecAppList> getRecAppList() { return this.recAppList; }
  
    public String getSiteDomain() { return this.siteDomain; }
  
    public String getSiteNm() { return this.siteNm; }
  
    public String getSiteNo() { return this.siteNo; }
  
    public ArrayList<StackMenuList> getStackMenuList() {
        return this.stackMenuList;
    }

    public ArrayList<ThemeShopList> getThemeShopList() {
        return this.themeShopList;
    }

    public String getTotalSvcNewImg() {
        return this.totalSvcNewImg;
    }

    public Usage getUsage() {
        return this.usage;
    }

    public void setAdditionalMenuList(ArrayList<PlusMenu> arrayList) {
        this.additionalMenuList = arrayList;
    }

    public void setBottomMenuCtgNewBadgeYn(String str) { this.bottomMenuCtgNewBadgeYn = str; }

    public void setBottomMenuList(ArrayList<BottomMenu> arrayList) { this.bottomMenuList = arrayList; }

    public void setEtcUrlList(ArrayList<EtcUrlList> arrayList) {
        this.etcUrlList = arrayList;
    }

    public void setFocusMenuId(String str) {
        this.focusMenuId = str;
    }

    public void setMenuList(ArrayList<MenuList> arrayList) {
        this.menuList = arrayList;
    }

    public void setNewOpenMallList(ArrayList<NewOpenMallList> arrayList) { this.newOpenMallList = arrayList; }

    public void setPlusMenu(PlusMenu plusMenu) {
        this.plusMenu = plusMenu;
    }

    public void setRecAppList(ArrayList<RecAppList> arrayList) { this.recAppList = arrayList; }

    public void setSiteDomain(String str) { this.siteDomain = str; }

    public void setSiteNm(String str) { this.siteNm = str; }

    public void setSiteNo(String str) { this.siteNo = str; }

    public void setThemeShopList(ArrayList<ThemeShopList> arrayList) {
        this.themeShopList = arrayList;
    }

    public void setTotalSvcNewImg(String str) {
        this.totalSvcNewImg = str;
    }

    public void setUsage(Usage usage) {
        this.usage = usage;
    }

    public void setUsageSiteNo(String str) { this.usageSiteNo = str; }
}
