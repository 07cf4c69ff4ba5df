/*
 * Badge entry for the BenefitUnit type. getType returns the badge code and getTxt returns the
 * badge name, so callers read badges through those two methods.
 */
package com.minolio.base.data.entity;

public class AttributeUnit extends BenefitUnit {
    public String badgNm;   // 배지명
    public String badgCd;   // 배지코드

    @Override
    public String getType() {
        return badgCd;
    }

    @Override
    public String getTxt() {
        return badgNm;
    }

    public String getBadgCd() {
        return badgCd;
    }

    public String getBadgNm() {
        return badgNm;
    }
}
