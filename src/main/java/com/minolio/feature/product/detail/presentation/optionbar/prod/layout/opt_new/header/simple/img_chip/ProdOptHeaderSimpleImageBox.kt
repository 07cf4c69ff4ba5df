/*
 * Shows one step of a chained product option choice as a wrapping grid of image chips, working
 * together with the sibling boxes kept in prodStockAction.optionViewList. The full constructor
 * stores its collaborators and builds one stock item per option key plus a ProductOptionAdapter,
 * and only then lays out the grid and title. A chip tap goes through checkParent, which refuses
 * the choice until the previous box has one and otherwise selects or deselects the chip.
 * onSelectedSelectBox then stores the index, rebuilds the next box's options from the texts chosen
 * so far, refreshes the dimming of later boxes and, in the last box, reports the chosen option
 * item to the listener.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.img_chip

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
import unnamed.OptionItem2
import unnamed.IReacting
import unnamed.LayoutIds
import unnamed.OptionSelectionListener
import unnamed.PdOptHeaderSimpleImageBoxBinding
import unnamed.ProdOptBarController
import unnamed.ProdStockAction
import unnamed.ProductOptionAdapter
import unnamed.SelectBoxView
import unnamed.SimpleImageBoxViewHolder
import unnamed.StringResourceIds
import unnamed.ViewUtils

class ProdOptHeaderSimpleImageBox : FrameLayout,
    SelectBoxView {
    private val binding: PdOptHeaderSimpleImageBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_pd_opt_header_simple_image_box, this, true
    )
    /**
     * These lateinit fields are assigned only in setupOptions, so a box built through one of the
     * three plain constructors throws UninitializedPropertyAccessException as soon as
     * findParentView, initData or onSelectedSelectBox reads prodStockAction.
     */
    private lateinit var viewHelper: ProdOptBarController
    private lateinit var onPdOptHeaderListener: OptionSelectionListener
    private lateinit var prodStockAction: ProdStockAction
    private var optionMap: LinkedHashMap<String, OptionItem2> = LinkedHashMap()
    /**
     * Filled once by setupOptions in the map's key order and handed to the adapter in
     * bindGroupName; initData later gives the adapter a fresh list and leaves this one unchanged.
     */
    private val stockItems = ArrayList<BaseProductItem>()
    private var selectedHolder: SimpleImageBoxViewHolder? = null
    private var adapter: ProductOptionAdapter? = null
    private var reactionListener: IReacting? = null
    private var parentView: SelectBoxView? = null
    private var selectBoxPos = 0
    // -1 while no option of this box is selected
    override var selectedIdx = -1
        private set
    /**
     * Adapter position of the selected chip, which checkParent compares to spot a second tap on
     * the same chip; selectedIdx is instead set by initData.
     */
    private var selectedPosition = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    )

    constructor(
        context: Context,
        prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        groupName: String?,
        optionMap: LinkedHashMap<String, OptionItem2>,
        selectBoxPos: Int,
        listener: OptionSelectionListener,
        iReacting: IReacting?,
    ) : this(context) {
        // setupOptions has to run first because bindGroupName attaches the adapter and stockItems,
        // which are null and empty until then.
        setupOptions(prodOptBarViewHelper, prodStockAction, selectBoxPos, optionMap, listener, iReacting)
        bindGroupName(groupName)
    }

    private fun bindGroupName(groupName: String?) {
        val layoutManager = FlowLayoutManager()
        // 8dp is converted to pixels with the screen density and rounded; at density 2.75 both
        // gaps become 22px.
        layoutManager.horizontalGap = binding.rvSimpleImageBox.context.resources
            .displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, it
                ).roundToInt()
            }
        layoutManager.verticalGap = binding.rvSimpleImageBox.context.resources
            .displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, it
                ).roundToInt()
            }
        binding.rvSimpleImageBox.layoutManager = layoutManager
        binding.rvSimpleImageBox.adapter = adapter
        binding.rootView.contentDescription = groupName ?: ""
        binding.tvOptionTitle.text = groupName ?: ""
        binding.tvOptionSubTitle.text = ""

        // Every box after the first starts dimmed because no earlier choice exists yet; updateView
        // removes the dim once the previous box has a selection.
        if (selectBoxPos > 0) {
            binding.viewDim.visibility = View.VISIBLE
        }
        adapter?.setData(stockItems)
    }

    private fun clearSelection() {
        binding.tvOptionSubTitle.text = ""
        selectedHolder = null
        selectedPosition = -1
        selectedIdx = -1
    }

    private fun setupOptions(
        prodOptBarViewHelper: ProdOptBarController,
        prodStockAction: ProdStockAction,
        pos: Int,
        optionMap: LinkedHashMap<String, OptionItem2>,
        listener: OptionSelectionListener,
        reactionListener: IReacting?,
    ) {
        this.selectBoxPos = pos
        this.viewHelper = prodOptBarViewHelper
        this.prodStockAction = prodStockAction
        this.onPdOptHeaderListener = listener
        this.reactionListener = reactionListener
        this.optionMap = optionMap

        for (key in optionMap.keys) {
            // Each value is looked up by its own key, so the chips keep the LinkedHashMap's
            // insertion order.
            val item = prodStockAction.getBaseStockItem(context, prodStockAction, optionMap[key])
            stockItems.add(item)
        }

        adapter = ProductOptionAdapter(this, prodOptBarViewHelper, prodStockAction, pos, reactionListener)
    }

    /**
     * Returns true only when the tapped chip becomes the selection. The old holder is reset before
     * the comparison, so it loses its selected look in both cases: with chip 2 selected, tapping
     * chip 2 clears the selection and returns false, while tapping chip 4 stores position 4, shows
     * its name in the subtitle and returns true.
     */
    fun checkParent(selectName: String, holder: SimpleImageBoxViewHolder): Boolean {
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

        // tapping the already selected chip again deselects it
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
        // Box 0 gets null, and box 2 reads index 1 of optionViewList; the cast throws if that
        // entry is not a SelectBoxView.
        val parentPos = if (selectBoxPos - 1 < 0) -1 else selectBoxPos - 1
        parentView = if (parentPos != -1) {
            prodStockAction.optionViewList[parentPos] as SelectBoxView
        } else null
    }

    /**
     * The subtitle text, which is the name passed to checkParent, or empty after clearSelection;
     * the boxes read it to build selectedOptionList.
     */
    override val optionTxt: String
        get() = binding.tvOptionSubTitle.text.toString()

    /**
     * With idx -1, the adapter is reloaded from the new map and the selection is cleared. With any
     * other idx, only selectedIdx and the map are stored, and the subtitle stays as checkParent
     * set it.
     */
    override fun initData(optionMap: LinkedHashMap<String, OptionItem2>, idx: Int) {
        this.selectedIdx = idx
        this.optionMap = optionMap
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
        // The map is passed back unchanged, so an index of -1 reloads this box's own chips and
        // clears its selection.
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

                // Boxes beyond the next one keep their options and selectedIdx; only their dim
                // overlay is refreshed.
                view.updateView()
            }
        } else {
            // On deselection, the later boxes keep their data, and the next box becomes dimmed
            // because this box's selectedIdx is now -1.
            for (i in selectBoxPos + 1 until prodStockAction.stockService.optionSelectBoxCount) {
                val view: SelectBoxView = prodStockAction.optionViewList.getOrNull(i) ?: continue
                view.updateView()
            }
        }

        // the last box completes the option, so report the chosen item
        if (selectBoxPos + 1 == prodStockAction.stockService.optionSelectBoxCount) {
            // isSalestr only decides which listener method receives the item taken from optionMap
            // at selectedIdx.
            if (selectedIdx >= 0) {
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
        // Box 0 is never dimmed here; any other box is dimmed exactly while the previous box
        // reports selectedIdx -1.
        if (parentView != null && selectBoxPos != 0 && parentView?.selectedIdx == -1) {
            binding.viewDim.visibility = View.VISIBLE
        } else {
            binding.viewDim.visibility = View.GONE
        }
    }
}
