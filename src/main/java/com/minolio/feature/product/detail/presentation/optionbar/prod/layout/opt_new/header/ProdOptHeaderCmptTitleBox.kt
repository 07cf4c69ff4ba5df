package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.LayoutIds
import unnamed.PdOptHeaderCmptTitleBoxBinding
import unnamed.ProdStockAction
import unnamed.StringResourceIds

/**
 * 구성상품 타이틀 영역: the title row above the component select boxes of one sale store.
 * ProdOptHeaderLayout finds and removes it again by salestrNo.
 */
class ProdOptHeaderCmptTitleBox : FrameLayout {
    private val binding: PdOptHeaderCmptTitleBoxBinding
    var salestrNo: String = ""
        private set
    var salestrNm: String = ""
        private set

    constructor(context: Context, prodStockAction: ProdStockAction, salestrNo: String, salestrNm: String) : this(context) {
        this.salestrNo = salestrNo
        this.salestrNm = salestrNm

        binding.setVm(this)
        binding.setItem(prodStockAction)
        binding.cmptTitleSiteName.text = String.format(
            "%s %s %s",
            context.getString(StringResourceIds.cmpt_title_01),
            salestrNm,
            context.getString(StringResourceIds.cmpt_title_02)
        ).trim()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            LayoutIds.layout_pd_opt_header_cmpt_title_box,
            this,
            true
        )
    }
}
