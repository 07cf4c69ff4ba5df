/*
 * Builds one selectable row of a pack product: a check box, a quantity label and plus/minus icons
 * for one option's item list. The layout receives this view as vm and a ProductItemOption as item.
 * bindData must run before any other method, since it fills every lateinit field. The quantity is
 * kept in count and changes only while the row is checked. Limits are checked against both this
 * row's stock and a pack-wide total read from the shared ProdStockAction. Each change re-renders
 * the label and calls the listener's onSelectedPackItem(false).
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList
import unnamed.BaseDataBinding
import unnamed.BindingVariables
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.OptionSelectionListener
import unnamed.ProdStockAction
import unnamed.ProductItemOption
import unnamed.StringResourceIds
import unnamed.ViewUtils

class ProdOptHeaderPackChildItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {

    private val binding: BaseDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.layout_pd_opt_header_pack_child_item, this, true)
    /**
     * These lateinit fields are set only in bindData, so the primary constructor alone leaves them
     * unset and any count method would throw until bindData runs.
     */
    lateinit var prodStockAction: ProdStockAction
    lateinit var pdUItemList: PDUItemList
    lateinit var baseStockUItem: ProductItemOption
    lateinit var onPdOptHeaderListener: OptionSelectionListener

    /**
     * Starts at 1, moves in steps of mltSellQty and goes back to 1 whenever the row is unchecked.
     */
    private var count = 1

    constructor(
        context: Context,
        prodStockAction: ProdStockAction,
        pdUItemList: PDUItemList,
        listener: OptionSelectionListener
    ) : this(context) {
        bindData(prodStockAction, pdUItemList, listener)
    }

    // Checks the new count against the usable stock and the total order limit of all pack items
    fun canAddCount(cnt: Int): Boolean {
        // Example: count 1, cnt 2 and usablInvQty 4 gives 3 and is accepted; the next +2 gives 5
        // and is rejected.
        val totalCount = count + cnt
        if (totalCount > baseStockUItem.usablInvQty) {
            ViewUtils.showPDToastNormal(
                String.format(context.getString(StringResourceIds.packitem_toast_limit_max_count_option), baseStockUItem.maxCount))
            return false
        }
        // The second check ignores this row's count and adds cnt to the total kept on the shared
        // ProdStockAction, so other rows' orders limit this one.
        val totalOrderCount = prodStockAction.totalPackItemOrderCount + cnt
        if (totalOrderCount > baseStockUItem.maxCount) {
            ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.packitem_toast_limit_max_count_option), baseStockUItem.maxCount))
            return false
        }
        return true
    }

    fun bindData(
        pdStockAction: ProdStockAction,
        pdUItmList: PDUItemList,
        listener: OptionSelectionListener
    ) {
        prodStockAction = pdStockAction
        pdUItemList = pdUItmList
        baseStockUItem = ProductItemOption(
            context,
            prodStockAction,
            pdUItemList
        )
        onPdOptHeaderListener = listener

        binding.setVariable(BindingVariables.vm, this)
        binding.setVariable(BindingVariables.item, baseStockUItem)

        binding.count.text = count.toString()
        binding.check.setOnCheckedChangeListener(this)
    }

    fun refreshCount() {
        binding.count.text = count.toString()
        // The false argument separates a count change here from the initial call with true made by
        // ProdOptHeaderPackItem.
        onPdOptHeaderListener.onSelectedPackItem(false)
    }

    fun countDownClick() {
        if (!binding.check.isChecked()) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.packitem_toast_select_pack_item))
            return
        }
        // Example: count 3, mltSellQty 2 and minCount 1 gives 1, which is allowed; from 1 the
        // result -1 is rejected.
        val tempCount: Int = count - baseStockUItem.mltSellQty
        if (tempCount < baseStockUItem.minCount) {
            // The toast is shown only when minCount is above 1, so a plain floor of 1 is refused
            // without a message.
            if (baseStockUItem.minCount > 1) {
                ViewUtils.showPDToastNormal(String.format(context.getString(StringResourceIds.product_detail_toast_limit_min_count), baseStockUItem.minCount))
            }
            return
        }
        count = tempCount

        refreshCount()
    }

    fun countUpClick() {
        if (!binding.check.isChecked()) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.packitem_toast_select_pack_item))
            return
        }
        if (!canAddCount(baseStockUItem.mltSellQty)) {
            return
        }
        count += baseStockUItem.mltSellQty

        refreshCount()
    }

    // An unchecked item counts as zero
    fun getCount(): Int {
        return if (binding.check.isChecked()) {
            count
        } else {
            0
        }
    }

    fun getPDUItemList(): PDUItemList {
        return pdUItemList
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Passing 0 checks that the current count and the current pack total still fit before
            // the row may become checked; if not, the box is switched back off.
            if (!canAddCount(0)) {
                buttonView.isChecked = false
                return
            }
            binding.count.setTextColor(Color.parseColor("#222222"))
            binding.ivUp.setImageResource(DrawableIds.itm_all_ic_plus_bl)
            binding.ivDown.setImageResource(DrawableIds.itm_all_ic_minus_bl)
        } else {
            // Unchecking drops the row's quantity back to 1, and getCount reports 0 until the row
            // is checked again.
            count = 1

            binding.count.setTextColor(Color.parseColor("#969696"))
            binding.ivUp.setImageResource(DrawableIds.itm_all_ic_plus)
            binding.ivDown.setImageResource(DrawableIds.itm_all_ic_minus)
        }
        // Both branches end here, so any check change is reported through
        // onSelectedPackItem(false).
        refreshCount()
    }

    fun optionNameClick() {
        // Toggling the box calls onCheckedChanged, so a tap on the name goes through the same
        // limit check as a tap on the box.
        binding.check.toggle()
    }
}
