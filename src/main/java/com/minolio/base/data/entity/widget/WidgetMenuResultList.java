/*
 * Collects the six widget menu sections, each a separate type that carries a menu title and a list
 * of entries.
 */
package com.minolio.base.data.entity.widget;

public class WidgetMenuResultList {

    /**
     * Any section that was never assigned stays null, so callers must check each one before
     * reading its menu list.
     */
    public WidgetDefaultMenu widgtDefaultMenu;
    public WidgtEmallShopInfo widgtEmallShopInfo;
    public WidgtMenuInfo widgtMenuInfo;
    public WidgtSmallShopInfo widgtSmallShopInfo;
    public WidgtSsgShopInfo widgtSsgShopInfo;
    public WidgtStoreInfo widgtStoreInfo;

    /**
     * The getters and setters pass references straight through, with no copying and no null
     * checks.
     */
    public WidgetDefaultMenu getWidgtDefaultMenu() {return widgtDefaultMenu;}
    public WidgtEmallShopInfo getWidgtEmallShopInfo() {return widgtEmallShopInfo;}
    public WidgtMenuInfo getWidgtMenuInfo() {return widgtMenuInfo;}
    public WidgtSmallShopInfo getWidgtSmallShopInfo() {return widgtSmallShopInfo;}
    public WidgtSsgShopInfo getWidgtSsgShopInfo() {return widgtSsgShopInfo;}
    public WidgtStoreInfo getWidgtStoreInfo() {return widgtStoreInfo;}

    public void setWidgtDefaultMenu(WidgetDefaultMenu widgtDefaultMenu) {this.widgtDefaultMenu = widgtDefaultMenu;}
    public void setWidgtEmallShopInfo(WidgtEmallShopInfo widgtEmallShopInfo) {this.widgtEmallShopInfo = widgtEmallShopInfo;}
    public void setWidgtMenuInfo(WidgtMenuInfo widgtMenuInfo) {this.widgtMenuInfo = widgtMenuInfo;}
    public void setWidgtSmallShopInfo(WidgtSmallShopInfo widgtSmallShopInfo) {this.widgtSmallShopInfo = widgtSmallShopInfo;}
    public void setWidgtSsgShopInfo(WidgtSsgShopInfo widgtSsgShopInfo) {this.widgtSsgShopInfo = widgtSsgShopInfo;}
    public void setWidgtStoreInfo(WidgtStoreInfo widgtStoreInfo) {this.widgtStoreInfo = widgtStoreInfo;}
}
