/*
 * Extends ItemUnit with a psnzDivCd and title plus position data: a section number and flags for
 * the first and last item of that section. Until set, section is 0 and both flags are false, so an
 * unset unit reads as a middle item of section 0.
 */
package com.minolio.base.data.entity.common.foryou;

import com.minolio.base.data.entity.ItemUnit;

import unnamed.LabelBuilder;

public class ForYouItemUnit extends ItemUnit {

    private String psnzDivCd; // (String) 개인화구분코드
    private String psnzDivTitle; // (String) 개인화구분제목
    private int section; // 섹션 번호
    private boolean isLastItem; // 섹션의 마지막 상품 여부
    private boolean isFirstItem; // 섹션의 첫 상품 여부

    // Method - Get/Set

    public String getPsnzDivCd() {
        return psnzDivCd;
    }

    public String getPsnzDivTitle() {
        return psnzDivTitle;
    }

    public int getSection() {
        return section;
    }
    public boolean isFirstItem() {
        return isFirstItem;
    }
    public boolean isLastItem() {
        return isLastItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setPsnzDivCd(String psnzDivCd) {
        this.psnzDivCd = psnzDivCd;
    }

    public void setPsnzDivTitle(String psnzDivTitle) {
        this.psnzDivTitle = psnzDivTitle;
    }
    public void setSection(int section) {
        this.section = section;
    }

    /**
     * Passes this subclass instance itself, together with $ts, to LabelBuilder.
     */
    @Override
    public String getReacting(String $ts) {
        return LabelBuilder.buildLabel(this, $ts);
    }

}
