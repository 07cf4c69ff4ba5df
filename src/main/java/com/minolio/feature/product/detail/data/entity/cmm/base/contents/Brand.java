/*
 * Mutable holder for a brandNm and a cntt String, each read and replaced through a plain getter
 * and setter.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.contents;

public class Brand {

    private String brandNm;
    private String cntt;

    public String getBrandNm() {
        return brandNm;
    }

    public String getCntt() {
        return cntt;
    }

    public void setBrandNm(String brandNm) {
        this.brandNm = brandNm;
    }

    public void setCntt(String cntt) {
        this.cntt = cntt;
    }
}
