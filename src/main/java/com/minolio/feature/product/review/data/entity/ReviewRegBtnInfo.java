/*
 * Describes a left and a right option, each with main text, sub text, a type string and a flag,
 * plus one shared placeholder. The class has getters only, and the two flags are turned into
 * booleans when read.
 */
package com.minolio.feature.product.review.data.entity;

public class ReviewRegBtnInfo {
    private String leftRevwRegMainTxt;
    private String leftRevwRegSubTxt;
    private String leftRevwRegType;
    private String leftRevwRegYn;
    private String placeholder;
    private String rightRevwRegMainTxt;
    private String rightRevwRegSubTxt;
    private String rightRevwRegType;
    private String rightRevwRegYn;

    public String getLeftRevwRegMainTxt() { return leftRevwRegMainTxt; }
    public String getLeftRevwRegSubTxt() { return leftRevwRegSubTxt; }
    public String getLeftRevwRegType() { return leftRevwRegType; }
    /**
     * Null gives false, "Y" or "y" gives true, and any other value, such as "N" or "", gives
     * false.
     */
    public boolean getLeftRevwRegYn() {
        if (leftRevwRegYn == null)
            return false;
        else
            return leftRevwRegYn.equalsIgnoreCase("Y"); }
    public String getPlaceholder() { return placeholder; }
    public String getRightRevwRegMainTxt() { return rightRevwRegMainTxt; }
    public String getRightRevwRegSubTxt() { return rightRevwRegSubTxt; }
    public String getRightRevwRegType() { return rightRevwRegType; }
    /**
     * Same rule as the left flag, applied to rightRevwRegYn.
     */
    public boolean getRightRevwRegYn() {
        if (rightRevwRegYn == null)
            return false;
        else
            return rightRevwRegYn.equalsIgnoreCase("Y");
    }
}
