package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem
import unnamed.BindingVariables
import unnamed.FreebieBindingBase
import unnamed.LayoutIds
import unnamed.ProdStockAction

class ProdOptHeaderFreebieBox : FrameLayout {
    private val binding: FreebieBindingBase
    /**
     * Stays null until the item constructor sets it, and while null getFreebieItemNm returns an
     * empty string.
     */
    private var prodStockAction: ProdStockAction? = null

    /**
     * Runs the inflating constructor first, then stores the action and binds this view as vm and
     * the freebie as item.
     */
    constructor(context: Context, prodStockAction: ProdStockAction, freebieItem: PDFreebieItem) : this(context) {
        setData(prodStockAction)

        binding.setVariable(BindingVariables.vm, this)
        binding.setVariable(BindingVariables.item, freebieItem)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(getContext())
        // attachToRoot true adds the layout to this FrameLayout, and binding is set before any
        // other constructor body runs.
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.layout_pd_opt_header_freebie_box,
                this,
                true
            )
    }

    private fun setData(prodStockAction: ProdStockAction) {
        this.prodStockAction = prodStockAction
    }

    /**
     * If the product is a dept product, salestrNm "A" and itemNm "Gift" give "[A] Gift"; otherwise
     * the result is "Gift".
     */
    fun getFreebieItemNm(item: PDFreebieItem): String {
        var ret = ""

        prodStockAction?.let { action ->
            ret = if (action.stockService.isDeptProd) {
                String.format("[%s] %s", item.salestrNm, item.itemNm)
            } else {
                item.itemNm
            }
        }

        return ret
    }

    val pDFreebieItem: PDFreebieItem? get() = binding.item
    val rootLayout: FrameLayout get() = binding.rootLayout
    /**
     * Empty when no item is bound, as after the XML constructor.
     */
    val saleStrNo: String get() = pDFreebieItem?.salestrNo ?: ""
}
