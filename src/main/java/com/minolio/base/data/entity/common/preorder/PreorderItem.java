/*
 * Extends ItemUnit with two title strings, a ProductItemUiData and a PreorderInfo. getReacting
 * hands this object and s to LabelBuilder.buildLabel.
 */
package com.minolio.base.data.entity.common.preorder;

import com.minolio.base.data.entity.ItemUnit;

import unnamed.LabelBuilder;
import unnamed.ProductItemUiData;

public class PreorderItem extends ItemUnit {

    private String maiTitleNm1; //대표제목1
    private String subtitlNm1; //부제목 1

    private ProductItemUiData productUnit;
    private PreorderInfo preorderInfo;

    public String getMaiTitleNm1() {
        return this.maiTitleNm1;
    }

    public String getSubtitlNm1() {
        return this.subtitlNm1;
    }

    public PreorderInfo getPreorderInfo() {
        return this.preorderInfo;
    }

    public ProductItemUiData getProductUnit() {
        return this.productUnit;
    }

    /**
     * The only setter here, so productUnit can be replaced after construction, while the other
     * three fields cannot be changed through this class.
     */
    public void setProductUnit(ProductItemUiData productUnit) {
        this.productUnit = productUnit;
    }

    @Override
    public String getReacting(String s) {
        return LabelBuilder.buildLabel(this, s);
    }
}
