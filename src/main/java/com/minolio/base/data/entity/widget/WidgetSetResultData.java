/*
 * Holds widget menu entries grouped into four lists: default menu, emall, small and ssg.
 */
package com.minolio.base.data.entity.widget;

import java.util.ArrayList;

public class WidgetSetResultData {

    private ArrayList<WidgetMenuList> defaultmenu;
    private ArrayList<WidgetMenuList> emall;
    private ArrayList<WidgetMenuList> small;
    private ArrayList<WidgetMenuList> ssg;

    /**
     * The constructor gives only ssg, small and emall an empty list; defaultmenu stays null until
     * setDefaultmenu is called.
     */
    public WidgetSetResultData() {
        this.ssg = new ArrayList<>();
        this.small = new ArrayList<>();
        this.emall = new ArrayList<>();
    }

    /**
     * May return null, while the other three getters return at least an empty list unless a setter
     * has put null in.
     */
    public ArrayList<WidgetMenuList> getDefaultmenu() { return defaultmenu; }
    public ArrayList<WidgetMenuList> getEmall() { return emall; }
    public ArrayList<WidgetMenuList> getSmall() { return small; }
    public ArrayList<WidgetMenuList> getSsg() { return ssg; }

    /**
     * Setters replace the list reference, so the empty lists created by the constructor are
     * dropped.
     */
    public void setDefaultmenu(ArrayList<WidgetMenuList> defaultmenu) { this.defaultmenu = defaultmenu; }
    public void setEmall(ArrayList<WidgetMenuList> emall) { this.emall = emall; }
    public void setSmall(ArrayList<WidgetMenuList> small) { this.small = small; }
    public void setSsg(ArrayList<WidgetMenuList> ssg) { this.ssg = ssg; }
}
