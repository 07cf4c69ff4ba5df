/*
 * Holds a tag name and a mandatory flag string.
 */
package com.minolio.feature.product.review.data.entity;

import android.text.TextUtils;

public class ReviewUserRegTag {
    private String mandatory;
    private String userRegTagNm;

    public String getMandatory() { return mandatory; }
    public String getUserRegTagNm() { return userRegTagNm; }

    public boolean isMandatory() {
        // TextUtils.equals is null-safe, so null yields false. The match is exact, so "TRUE" or
        // "True" also yields false.
        return TextUtils.equals(mandatory, "true");
    }

    public void setMandatory(String mandatory) { this.mandatory = mandatory; }

    public void setUserRegTagNm(String userRegTagNm) { this.userRegTagNm = userRegTagNm; }
}
