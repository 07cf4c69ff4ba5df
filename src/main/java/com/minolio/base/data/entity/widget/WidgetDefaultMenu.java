/*
 * Holds a menu title and a list of menu entries for the default widget section.
 */
package com.minolio.base.data.entity.widget;

import java.util.ArrayList;

public class WidgetDefaultMenu {
    /**
     * Stored by reference and null until assigned.
     */
    public ArrayList<WidgetMenuList> menuList;
    public String menuTitle;

    public ArrayList<WidgetMenuList> getMenuList() {return menuList;}
    public String getMenuTitle() {return menuTitle;}

    public void setMenuList(ArrayList<WidgetMenuList> menuList) {this.menuList = menuList;}
    public void setMenuTitle(String menuTitle) {this.menuTitle = menuTitle;}
}
