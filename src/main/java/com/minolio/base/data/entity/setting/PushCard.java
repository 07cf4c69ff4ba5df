/*
 * Card entry for push settings holding a code, a name and a selection flag, all strings with plain
 * getters and setters.
 */
package com.minolio.base.data.entity.setting;

public class PushCard {

    public String crdCd;
    public String crdNm;
    /**
     * Held as text, not a boolean, so readers must compare its string value.
     */
    public String selectedYn;

    public String getCrdCd() {
        return crdCd;
    }

    public String getCrdNm() {
        return crdNm;
    }

    public String getSelectedYn() {
        return selectedYn;
    }

    public void setCrdCd(String crdCd) {
        this.crdCd = crdCd;
    }

    public void setCrdNm(String crdNm) {
        this.crdNm = crdNm;
    }

    public void setSelectedYn(String selectedYn) {
        this.selectedYn = selectedYn;
    }
}
