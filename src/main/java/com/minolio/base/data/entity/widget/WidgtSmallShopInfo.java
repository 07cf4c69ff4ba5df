package com.minolio.base.data.entity.widget;

import java.util.ArrayList;

/**
 * Holds a menu title and a list of menu entries for the small shop widget section.
 */
public class WidgtSmallShopInfo {

    /**
     * Public and null until assigned, whether directly or through setMenuList.
     */
    public ArrayList<WidgetMenuList> menuList;
    public String menuTitle;

    public ArrayList<WidgetMenuList> getMenuList() {return menuList;}
    public String getMenuTitle() {return menuTitle;}
    public void setMenuList(ArrayList<WidgetMenuList> menuList) {this.menuList = menuList;}
    public void setMenuTitle(String menuTitle) {this.menuTitle = menuTitle;}
}
