/*
 * Holds a message, an infoTxtYn flag string and a regular expression kept as text.
 */
package com.minolio.feature.product.review.data.entity;

public class RegExpListItem {
    private String infoTxtYn;
    private String msg;
    /**
     * Stored uncompiled, so any Pattern compilation, and any syntax error, happens wherever a
     * caller uses it.
     */
    private String regExpr;

    public String getInfoTxtYn() { return infoTxtYn; }
    public String getMsg() { return msg; }
    public String getRegExpr() { return regExpr; }

    public void setInfoTxtYn(String infoTxtYn) { this.infoTxtYn = infoTxtYn; }
    public void setMsg(String msg) { this.msg = msg; }
    public void setRegExpr(String regExpr) { this.regExpr = regExpr; }
}
