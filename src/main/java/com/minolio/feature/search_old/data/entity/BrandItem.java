/*
 * Pairs a BrandSearchFilter with two UI flags, checked and enable, and can be copied with clone.
 */
package com.minolio.feature.search_old.data.entity;

@SuppressWarnings("unused")
public class BrandItem implements Cloneable {
    //브랜드 정보
    public BrandSearchFilter brandSearchFilter;
    //기본 클릭(true/false)
    public boolean checked;
    //비활성화 (true/false)
    public boolean enable;

    /**
     * Object.clone makes a shallow copy. The two flags are copied, but the copy shares the same
     * BrandSearchFilter instance, so changes to that filter show in both items.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public BrandSearchFilter getBrandSearchFilter() {
        return brandSearchFilter;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setBrandSearchFilter(BrandSearchFilter brandSearchFilter) {
        this.brandSearchFilter = brandSearchFilter;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
