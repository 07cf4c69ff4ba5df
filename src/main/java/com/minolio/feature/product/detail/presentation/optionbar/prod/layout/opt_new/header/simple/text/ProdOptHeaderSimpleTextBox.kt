/*
 * Shows one step of a chained product option choice as a wrapping grid of text items, cooperating
 * with the sibling boxes held in prodStockAction.optionViewList. The full constructor stores its
 * collaborators, builds one stock item per option key and a StockBoxAdapter, then sets up the grid
 * and title. Taps pass through checkParent, which blocks selection until the previous box has a
 * choice and toggles the tapped item. onSelectedSelectBox records the index, reloads the next box
 * from the texts chosen so far, re-dims later boxes and, for the last box, hands the chosen option
 * item to the listener. Unlike the image-chip box, initData also writes the subtitle from the map
 * key at the given index.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager
import kotlin.math.roundToInt
import unnamed.BaseProductItem
import unnamed.LiveOptionView
import unnamed.OptionItem2
import unnamed.LayoutIds
import unnamed.OptionSelectionListener
import unnamed.PdOptHeaderSimpleTextBoxBinding
import unnamed.ProdOptSimpleTextBoxHolder
import unnamed.ProdStockAction
import unnamed.SelectBoxView
import unnamed.StockBoxAdapter
import unnamed.StringResourceIds
import unnamed.ViewUtils
import unnamed.safeGet

class ProdOptHeaderSimpleTextBox : FrameLayout,
    SelectBoxView {
    private val binding: PdOptHeaderSimpleTextBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_pd_opt_header_simple_text_box, this, true
    )
    private lateinit var viewHelper: LiveOptionView
    private lateinit var onPdOptHeaderListener: OptionSelectionListener
    /**
     * Like the other lateinit fields, this is assigned only in setupOptions; a box created through
     * a plain constructor throws when findParentView or initData reads it.
     */
    private lateinit var prodStockAction: ProdStockAction
    private var optionMap: LinkedHashMap<String, OptionItem2> = LinkedHashMap()
    /**
     * Built once by setupOptions in key order and bound in bindGroupName; later reloads through
     * initData pass a new list to the adapter instead.
     */
    private val stockItems = ArrayList<BaseProductItem>()
    private var selectedHolder: ProdOptSimpleTextBoxHolder? = null
    private var parentView: SelectBoxView? = null

    private var selectBoxPos = 0
    // -1 while no option of this box is selected
    override var selectedIdx = -1
        private set
    /**
     * Adapter position of the selected item, used by checkParent to detect a repeated tap;
     * selectedIdx is instead set through initData.
     */
    private var selectedPosition = -1
    private var adapter: StockBoxAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle)

    constructor(
        context: Context, helper: LiveOptionView, prodStockAction: ProdStockAction,
        groupName: String?, optionMap: LinkedHashMap<String, OptionItem2>,
        selectBoxPos: Int, listener: OptionSelectionListener,
    ) : this(context) {
        // Order matters: bindGroupName binds the adapter and stockItems that setupOptions creates.
        setupOptions(helper, prodStockAction, selectBoxPos, optionMap, listener)
        bindGroupName(groupName)
    }

    private fun bindGroupName(groupName: String?) {
        val layoutManager = FlowLayoutManager()
        // The horizontal gap is 6dp and the vertical gap is 8dp; at density 3.0 they become 18px
        // and 24px.
        layoutManager.horizontalGap = binding.rvSimpleTextBox.context.resources
            .displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, it).roundToInt()
            }
        layoutManager.verticalGap = binding.rvSimpleTextBox.context.resources
            .displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, it).roundToInt()
            }

        binding.rvSimpleTextBox.layoutManager = layoutManager
        binding.rvSimpleTextBox.adapter = adapter
        binding.rootView.contentDescription = groupName ?: ""

        binding.tvOptionTitle.text = groupName ?: ""
        binding.tvOptionSubTitle.text = ""
        // Every box after the first starts dimmed until updateView finds a selection in the
        // previous box.
        if (selectBoxPos > 0) binding.viewDim.visibility = View.VISIBLE
        adapter?.setData(stockItems)
    }

    private fun clearSelection() {
        binding.tvOptionSubTitle.text = ""
        selectedHolder = null
        selectedPosition = -1
        selectedIdx = -1
    }

    private fun setupOptions(
        prodOptBarViewHelper: LiveOptionView,
        prodStockAction: ProdStockAction, pos: Int,
        optionMap: LinkedHashMap<String, OptionItem2>,
        listener: OptionSelectionListener,
    ) {
        viewHelper = prodOptBarViewHelper
        selectBoxPos = pos
        this.prodStockAction = prodStockAction
        this.onPdOptHeaderListener = listener
        this.optionMap = optionMap

        for (key in optionMap.keys) {
            // Values are fetched by key, so the items follow the LinkedHashMap's insertion order.
            val item = prodStockAction.getBaseStockItem(context, prodStockAction, optionMap[key])
            stockItems.add(item)
        }

        adapter = StockBoxAdapter(this, prodOptBarViewHelper, prodStockAction, selectBoxPos)
    }

    /**
     * Returns true only for a new selection. The previous holder is reset first: with item 1
     * selected, tapping item 1 again clears everything and returns false, while tapping item 3
     * stores position 3, shows its name and returns true.
     */
    fun checkParent(selectName: String, holder: ProdOptSimpleTextBoxHolder): Boolean {
        findParentView()

        // options must be chosen box by box, starting with the first one
        parentView?.let {
            if (selectBoxPos != 0 && it.selectedIdx == -1) {
                ViewUtils.showPDToastNormal(
                    context.getString(
                        StringResourceIds.option_toast_select_step_by_step_option
                    )
                )
                return false
            }
        }

        // tapping the already selected item again deselects it
        selectedHolder?.let {
            it.reset()
            if (selectedPosition == holder.bindingAdapterPosition) {
                clearSelection()
                return false
            }
        }

        selectedHolder = holder
        selectedPosition = holder.bindingAdapterPosition
        binding.tvOptionSubTitle.text = selectName
        return true
    }

    // the select box before this one, or null for the first box
    private fun findParentView() {
        // Box 0 has no parent; box 3 reads index 2 of optionViewList, and the cast throws if that
        // entry is not a SelectBoxView.
        val parentPos = if (selectBoxPos - 1 < 0) {
            -1
        } else selectBoxPos - 1

        parentView = if (parentPos != -1) {
            prodStockAction.optionViewList[parentPos] as SelectBoxView
        } else null
    }

    /**
     * Read by the boxes when they build selectedOptionList; it is empty while nothing is selected.
     */
    override val optionTxt: String
        get() = binding.tvOptionSubTitle.text.toString()

    override fun initData(optionMap: LinkedHashMap<String, OptionItem2>, idx: Int) {
        selectedIdx = idx
        if (idx > -1) {
            // The subtitle comes from the key at idx in key order: with keys S, M and L, idx 1
            // shows M, and a null from safeGet leaves it empty.
            binding.tvOptionSubTitle.text = optionMap.keys.toTypedArray().safeGet(idx) ?: ""
        }
        this.optionMap = optionMap

        // An index of -1 means reset: the items are rebuilt from the new map and the selection and
        // subtitle are cleared.
        if (idx == -1) {
            val list = ArrayList<BaseProductItem>()
            for (key in optionMap.keys) {
                list.add(prodStockAction.getBaseStockItem(context, prodStockAction, optionMap[key]))
            }

            adapter?.setData(list)
            clearSelection()
        }
        updateView()
    }

    override fun onSelectedSelectBox(index: Int) {
        // The stored map is reused, so the subtitle is rewritten from its key at index, or
        // everything is cleared for -1.
        this.initData(optionMap, index)

        if (index > -1) {
            // texts chosen up to this box decide the options of the next box
            val selectedOptionList = arrayOfNulls<String>(selectBoxPos + 1)
            for (i in 0 until prodStockAction.stockService.optionSelectBoxCount) {
                val view: SelectBoxView = prodStockAction.optionViewList.getOrNull(i) ?: continue
                if (i <= selectBoxPos) {
                    selectedOptionList[i] = view.optionTxt
                    continue
                }

                if (i == selectBoxPos + 1) {
                    val newOptionMap = prodStockAction.stockService.getOptionItemMap(selectedOptionList)
                    view.initData(newOptionMap, -1)
                    continue
                }

                // Boxes further on keep their options and selection; only their dim state is
                // refreshed.
                view.updateView()
            }
        } else {
            // After a deselection, the later boxes are only re-dimmed; the next box dims because
            // this box now reports -1.
            for (i in (selectBoxPos + 1) until prodStockAction.stockService.optionSelectBoxCount) {
                val view: SelectBoxView = prodStockAction.optionViewList.getOrNull(i) ?: continue
                view.updateView()
            }
        }

        // the last box completes the option, so report the chosen item
        if (selectBoxPos + 1 == prodStockAction.stockService.optionSelectBoxCount) {
            if (selectedIdx >= 0) {
                // isSalestr only picks the listener method; both receive the item at selectedIdx
                // in optionMap.
                if (prodStockAction.stockService.isSalestr) {
                    onPdOptHeaderListener.onSelectedSalestrOptionItem(
                        prodStockAction.getOptionItemUsingIndex(optionMap, selectedIdx)
                    )
                } else {
                    onPdOptHeaderListener.onSelectedOptionItem(
                        prodStockAction.getOptionItemUsingIndex(optionMap, selectedIdx)
                    )
                }
            }
        }
    }

    override fun updateView() {
        this.findParentView()

        // Dims this box exactly while it is not the first and the box before it has selectedIdx
        // -1.
        if (parentView != null && selectBoxPos != 0
            && parentView?.selectedIdx == -1) {
            binding.viewDim.visibility = View.VISIBLE
        } else {
            binding.viewDim.visibility = View.GONE
        }
    }
}
