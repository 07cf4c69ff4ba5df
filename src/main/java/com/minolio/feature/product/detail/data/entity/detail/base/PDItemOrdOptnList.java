/*
 * Carries one additional order option as a name and a Yn flag string, both public and also
 * reachable through plain getters and setters.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDItemOrdOptnList {
    public String addOrdOptnMndtyYn;
    public String addOrdOptnNm;

    public String getAddOrdOptnMndtyYn() {
        return this.addOrdOptnMndtyYn;
    }

    public String getAddOrdOptnNm() {
        return this.addOrdOptnNm;
    }

    public void setAddOrdOptnMndtyYn(String addOrdOptnMndtyYn) {
        this.addOrdOptnMndtyYn = addOrdOptnMndtyYn;
    }

    public void setAddOrdOptnNm(String addOrdOptnNm) {
        this.addOrdOptnNm = addOrdOptnNm;
    }
}
