/*
 * Holds the quantity stepper for the whole pack and an optional freebie box beneath it. initData
 * must run first: it sets the lateinit fields, binds this view as vm and a StockOrderOptions as
 * item, and adds the freebie. count starts at 1 and moves by mltSellQty between minCount and
 * maxCount. Each change updates the label and sends the new total through onSumPackItem.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderFreebieBox
import unnamed.BindingVariables
import unnamed.LayoutIds
import unnamed.OptionSelectionListener
import unnamed.PackItemCountBindingBase
import unnamed.StockOrderOptions
import unnamed.ProdStockAction
import unnamed.StringResourceIds
import unnamed.ViewUtils

class ProdOptHeaderPackItemControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: PackItemCountBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.layout_pd_opt_header_pack_item_control, this, true)
    /**
     * These are set only in initData, so the count methods throw until it has run.
     */
    lateinit var prodStockAction: ProdStockAction
    lateinit var baseStockUItem: StockOrderOptions
    lateinit var onPdOptHeaderListener: OptionSelectionListener

    private var count = 1

    fun canAddCount(cnt: Int): Boolean {
        val totalCount = count + cnt
        // Only maxCount is checked here; unlike a pack row, there is no stock quantity check.
        if (totalCount > baseStockUItem.maxCount) {
            ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.product_detail_toast_limit_max_count_option), baseStockUItem.maxCount))
            return false
        }
        return true
    }

    // Shows the first freebie when the product offers one and it is not sold out
    fun addFreebieBox() {
        // The flags are compared to "Y" ignoring case, and only the first freebie in the list is
        // used.
        if (prodStockAction.stockService.freebie != null && "Y".equals(prodStockAction.stockService.freebie.isFreebie, true)) {
            if (prodStockAction.stockService.frebieItemList.size > 0) {
                val freebie = prodStockAction.stockService.frebieItemList[0]
                if (!"Y".equals(freebie.soldOut, true)) {
                    val freebieBox =
                        ProdOptHeaderFreebieBox(context, prodStockAction, freebie)
                    binding.layoutFreebie.addView(freebieBox)
                    // The box is also added to the shared freebieViewList.
                    prodStockAction.freebieViewList.add(freebieBox)
                }
            }
        }
    }

    fun refreshCount() {
        binding.count.text = count.toString()
        // The listener gets the whole count, not a change amount.
        onPdOptHeaderListener.onSumPackItem(count)
    }

    fun clearCount() {
        count = 1
        refreshCount()
    }

    fun countDownClick() {
        // Example: count 3, mltSellQty 2 and minCount 1 gives 1, which is allowed; from 1 the
        // result -1 is rejected without a toast, because minCount is not above 1.
        val tempCount = count - baseStockUItem.mltSellQty
        if (tempCount < baseStockUItem.minCount) {
            if (baseStockUItem.minCount > 1) {
                ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.product_detail_toast_limit_min_count), baseStockUItem.minCount))
            }
            return
        }
        count = tempCount
        refreshCount()
    }

    fun countUpClick() {
        if (!canAddCount(baseStockUItem.mltSellQty)) {
            return
        }
        count += baseStockUItem.mltSellQty
        refreshCount()
    }

    fun getCount(): Int {
        return count
    }

    fun initData(pdStockAction: ProdStockAction, listener: OptionSelectionListener) {
        this.prodStockAction = pdStockAction
        baseStockUItem = StockOrderOptions(context, prodStockAction)
        onPdOptHeaderListener = listener

        binding.setVariable(BindingVariables.vm, this)
        binding.setVariable(BindingVariables.item, baseStockUItem)

        binding.count.text = count.toString()
        // The freebie is added during setup, once prodStockAction has been assigned.
        addFreebieBox()
    }
}
