/*
 * Holds one site's configuration: name, domain, number, menus of several kinds, app and mall
 * lists, theme shops, badges and usage, mostly as public fields with getters and setters. The
 * object only stores references and builds, filters or copies nothing, so lists handed to setters
 * stay shared with the caller. As it is Serializable, every object reachable from these fields
 * must also be serializable when a whole SiteList is written.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Site configuration with public fields.
 */
public class SiteList implements Serializable {
    /**
     * Public fields can be assigned directly, bypassing the setters; noNativeList and
     * stackMenuList have getters but no setters, so direct assignment is their only route here.
     */
    public ArrayList<PlusMenu> additionalMenuList;
    /**
     * A string, not a boolean; callers compare its text.
     */
    public String bottomMenuCtgNewBadgeYn;
    public ArrayList<BottomMenu> bottomMenuList;
    public ArrayList<EtcUrlList> etcUrlList;
    /**
     * Kept separate from menuList; nothing here checks that this id names an entry in any list.
     */
    public String focusMenuId;
    public ArrayList<MenuList> menuList;
    public ArrayList<NewOpenMallList> newOpenMallList;
    public ArrayList<NoNativeList> noNativeList;
    /**
     * A single PlusMenu, distinct from the additionalMenuList entries of the same type.
     */
    public PlusMenu plusMenu;
    public ArrayList<RecAppList> recAppList;
    public String siteDomain;
    public String siteNm;
    /**
     * Unlike most fields, siteNo is private, so getSiteNo and setSiteNo are the only ways to reach
     * it.
     */
    private String siteNo;
    public ArrayList<StackMenuList> stackMenuList;
    public ArrayList<ThemeShopList> themeShopList;
    public String totalSvcNewImg;
    public Usage usage;
    /**
     * Private and reachable here only through setUsageSiteNo; it is stored apart from siteNo and
     * usage and does not change them.
     */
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

    public void setAdditionalMenuList(ArrayList<PlusMenu> additionalMenuList) {
        this.additionalMenuList = additionalMenuList;
    }

    public void setBottomMenuCtgNewBadgeYn(String bottomMenuCtgNewBadgeYn) { this.bottomMenuCtgNewBadgeYn = bottomMenuCtgNewBadgeYn; }

    public void setBottomMenuList(ArrayList<BottomMenu> bottomMenuList) { this.bottomMenuList = bottomMenuList; }

    public void setEtcUrlList(ArrayList<EtcUrlList> etcUrlList) {
        this.etcUrlList = etcUrlList;
    }

    public void setFocusMenuId(String focusMenuId) {
        this.focusMenuId = focusMenuId;
    }

    public void setMenuList(ArrayList<MenuList> menuList) {
        this.menuList = menuList;
    }

    public void setNewOpenMallList(ArrayList<NewOpenMallList> newOpenMallList) { this.newOpenMallList = newOpenMallList; }

    public void setPlusMenu(PlusMenu plusMenu) {
        this.plusMenu = plusMenu;
    }

    public void setRecAppList(ArrayList<RecAppList> recAppList) { this.recAppList = recAppList; }

    public void setSiteDomain(String siteDomain) { this.siteDomain = siteDomain; }

    public void setSiteNm(String siteNm) { this.siteNm = siteNm; }

    /**
     * Sets only siteNo; usageSiteNo keeps its own value.
     */
    public void setSiteNo(String siteNo) { this.siteNo = siteNo; }

    public void setThemeShopList(ArrayList<ThemeShopList> themeShopList) {
        this.themeShopList = themeShopList;
    }

    public void setTotalSvcNewImg(String totalSvcNewImg) {
        this.totalSvcNewImg = totalSvcNewImg;
    }

    public void setUsage(Usage usage) {
        this.usage = usage;
    }

    public void setUsageSiteNo(String usageSiteNo) { this.usageSiteNo = usageSiteNo; }
}
