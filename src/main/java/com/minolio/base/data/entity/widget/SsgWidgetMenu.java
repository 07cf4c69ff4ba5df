/*
 * Wraps one WidgetMenuResultList, the grouped widget menu sections.
 */
package com.minolio.base.data.entity.widget;

public class SsgWidgetMenu {

    public WidgetMenuResultList resultList;

    public WidgetMenuResultList getResultList() {return resultList;}
    public void setResultList(WidgetMenuResultList resultList) {this.resultList = resultList;}
}
