/*
 * Holds two private strings, bdg and endDts, readable through getters, alongside two public string
 * constants.
 */
package com.minolio.base.data.entity.common.preorder;

public class PreorderInfo {

    public static final String ORDER_NOW ="PRE-ORDER";
    public static final String CLOSED ="CLOSED";

    /**
     * Leaves both fields null, and this class offers no setter to change them.
     */
    public PreorderInfo(){}

    private String bdg;        //예약판매여부
    private String endDts;//예약판매종료일시

    public String getBdg() {
        return bdg;
    }

    public String getEndDts() {
        return endDts;
    }

}
