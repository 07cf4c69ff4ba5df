/*
 * One option as an id and a name, both starting as "" and public, with setters too; being
 * Serializable with only String fields, an instance serializes whole.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review;

import java.io.Serializable;

public class ReviewOptionListItem implements Serializable {

    public String uitemId = "";
    public String uitemNm = "";

    public String getUitemId() {
        return uitemId;
    }

    public String getUitemNm() {
        return uitemNm;
    }

    public void setUitemId(String uitemId) {
        this.uitemId = uitemId;
    }

    public void setUitemNm(String uitemNm) {
        this.uitemNm = uitemNm;
    }
}
