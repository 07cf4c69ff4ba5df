/*
 * Builds a scrolling list of pack rows, one ProdOptHeaderPackChildItem for each option in the
 * given map that has an item list in the stock data. Each row is added to the view and to the
 * packChildItemViewList on the shared ProdStockAction.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import unnamed.OptionItem2
import unnamed.OptionSelectionListener
import unnamed.PackItemHeaderBinding
import unnamed.ProdStockAction
import unnamed.LayoutIds

class ProdOptHeaderPackItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private val binding: PackItemHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.layout_pd_opt_header_pack_item, this, true)

    constructor(context: Context, prodStockAction: ProdStockAction, newOptionMap: LinkedHashMap<String, OptionItem2>, listener: OptionSelectionListener) : this(context) {
        addPackItems(prodStockAction, newOptionMap, listener)
    }

    // Adds a child view for every option that has an item list
    fun addPackItems(prodStockAction: ProdStockAction, newOptionMap: LinkedHashMap<String, OptionItem2>, listener: OptionSelectionListener) {
        for (optionId in newOptionMap.keys) {
            // Keys with no matching option or no item list are skipped without a row.
            val uitemList = prodStockAction.stockService.optionMap[optionId]?.uitemList
            if (uitemList != null) {
                val packChildItem =
                    ProdOptHeaderPackChildItem(
                        context, prodStockAction, uitemList,
                        listener
                    )
                binding.packItemContainer.addView(packChildItem)
                prodStockAction.packChildItemViewList.add(packChildItem)
            }
        }
        // The size check covers the whole shared list, not just rows added by this call, so rows
        // added earlier also trigger the call to onSelectedPackItem(true).
        if (prodStockAction.packChildItemViewList.size > 0) {
            listener.onSelectedPackItem(true)
        }
    }
}
