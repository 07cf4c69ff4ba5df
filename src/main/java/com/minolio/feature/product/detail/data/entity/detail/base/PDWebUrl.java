/*
 * Holds three URL strings and an itemViewDescSize string for an item; the URL fields have getters
 * and setters, while itemViewDescSize has only a getter.
 */
package com.minolio.feature.product.detail.data.entity.detail.base;

public class PDWebUrl {
    private String itemDescInfoUrl;
    private String itemViewDescSize;
    private String itemViewUrl;
    private String prcDtlUrl;

    public String getItemDescInfoUrl() {
        return this.itemDescInfoUrl;
    }

    /**
     * With no setter, this returns null unless the field was assigned reflectively, and as a
     * string it needs parsing before use as a number.
     */
    public String getItemViewDescSize() {
        return this.itemViewDescSize;
    }

    public String getItemViewUrl() {
        return this.itemViewUrl;
    }

    public String getPrcDtlUrl() {
        return this.prcDtlUrl;
    }

    public void setItemDescInfoUrl(String itemDescInfoUrl) {
        this.itemDescInfoUrl = itemDescInfoUrl;
    }

    public void setItemViewUrl(String itemViewUrl) {
        this.itemViewUrl = itemViewUrl;
    }

    public void setPrcDtlUrl(String prcDtlUrl) {
        this.prcDtlUrl = prcDtlUrl;
    }
}
