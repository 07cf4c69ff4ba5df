/*
 * Read-only search tag: a name plus a click flag exposed as a boolean.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDSrchItem {
    private String srchTagClickYn;
    private String srchTagNm;

    public String getSrchTagNm() {
        return this.srchTagNm;
    }

    /**
     * True only for Y or y; null, empty or any other text gives false.
     */
    public boolean isSrchTagClickYn() {
        String clickYn = this.srchTagClickYn;
        return clickYn != null && clickYn.equalsIgnoreCase("Y");
    }
}
