/*
 * Binds one option-list row: a horizontal list of filter options driven by FilterAdapter2, a sort
 * button that opens a sheet backed by SortAdapter, a child-filter checkbox with a help icon, a
 * warning line and a detail-option button. The row's current OptionListUiData is read from
 * itemView.tag, and the child item shown by the checkbox is kept in the checkbox's own tag by
 * bindChildFilter. User actions change the checked flags on the UI data and pass the change on to
 * FilterCacheController. While the row is attached to the window or to the sticky container, the
 * holder is registered as a FilterObserver, so update() and refresh() bring the row back in line
 * with the controller's state.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout
import com.minolio.feature.abcmm.presentation.module.unit.optionlist.OptionToolTipView
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton

class FilterOptionViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<ClientModuleOptionListBinding, OptionListUiData>(
    ClientModuleOptionListBinding.inflate(parent.getInflater(), parent, false), property
), FilterObserver {

    /**
     * Safe cast, so a customProperty of another type gives null and scrollToCurrentHolder does
     * nothing.
     */
    private val cmProperty = property.customProperty as? CmProperty
    /**
     * When this is null or its filterManager is not a FilterCacheController, every add, delete,
     * observe and detail action below does nothing.
     */
    private val filterProperty = property.customProperty as? FilterProperties.CustomFilterProperty
    private val optionAdapter =
        FilterAdapter2(property.bridgeCallback, filterProperty) { scrollToCurrentHolder() }
    /**
     * Picking a sort item checks only that item, drops the child filter shown for the old item,
     * logs the pick, then updates the child filter and the selected sort in the controller.
     */
    private val sortAdapter = SortAdapter { data ->
        scrollToCurrentHolder()

        (itemView.tag as? OptionListUiData)?.let { optionListUiData ->
            optionListUiData.sortFilterList.forEach { it.checked = false }
            (data as? OptionListSortItemUiData)?.checked = true

            val vBinding = vBinding
            // The checkbox is visible only while the old sort item had a child, so this removes
            // that child before the new sort takes effect.
            if (vBinding.cbChildFilter.visibility == View.VISIBLE) {
                (vBinding.cbChildFilter.tag as? OptionListChildItemUiData)?.let {
                    (filterProperty?.filterManager as? FilterCacheController)?.deleteFilter(it)
                }
            }

            (data as? OptionListSortItemUiData)?.let { uiData ->
                uiData.getUnitTexts(uiData.checked).let {
                    sendReactingNew("t00012", *it)
                }

                // A child whose parentValue differs from the picked id is deleted. It is then
                // added back through the one-argument addFilter when joinSubFilter is set.
                uiData.child?.let { child ->
                    if (child.parentValue != uiData.id) {
                        (filterProperty?.filterManager as? FilterCacheController)?.deleteFilter(child)
                    }
                    if (uiData.joinSubFilter) {
                        (filterProperty?.filterManager as? FilterCacheController)?.addFilter(child)
                    }
                }
                (filterProperty?.filterManager as? FilterCacheController)?.setSelectedSortFilter(uiData)
                (filterProperty?.filterManager as? FilterCacheController)?.changeFilter(
                    FilterOrigin.NO_ITEM,
                    uiData
                )
            }
        }
    }

    init {
        vBinding.rvOptionList.run {
            layoutManager = SCCenterScrollLayoutManager(this)

            addItemDecoration(
                SpacingItemDecoration2(
                    15,
                    6,
                    0
                )
            )

            addItemDecoration(
                HorizontalScrollbarDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rectangle_140
                    )
                )
            )

            // With change animations off, items changed on selection are redrawn in place and do
            // not cross-fade.
            itemAnimator =
                DefaultItemAnimator().apply { supportsChangeAnimations = false }
            // Stops a multi-touch gesture from reaching two option items at once.
            isMotionEventSplittingEnabled = false
            adapter = optionAdapter
        }

        with(vBinding.btnSort) {
            // A parent view id of 0 is used when there is no aboveViewHelper.
            setAttachInfo(
                bridgeCallback.screen.childFragmentManager,
                filterProperty?.aboveViewHelper?.aboveParentViewId ?: 0
            )

            setCallback(object : SheetButton.SheetCallback {
                override fun onOpenSheet() {
                    sendReactingNew("t00012", UnitTextInfo("tarea_addt_val", "정렬필터"))
                }

                override fun onClickClose() {
                    sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "닫기"))
                }

                override fun onClickDim() {
                    sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "딤드영역"))
                }
            })
        }
        vBinding.btnSort.setAdapter(sortAdapter)

        with(vBinding.btnFilterDetail) {
            setOnClickListener {
                (itemView.tag as? OptionListUiData)?.let { optionListUiData ->
                    sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "상세옵션_설정"))
                    // Sends the row's dtlUrl as a detail-option action, but only when the tag
                    // holds an OptionListUiData.
                    filterProperty?.filterAction?.value =
                        SearchOption.DtlOption.DtlUrlOption(optionListUiData.dtlUrl)
                }
            }

            // The first state that matches wins, so the selected entry must come before WILD_CARD.
            // A selected button is tinted primary and every other state is black.
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        StateSet.WILD_CARD
                    ),
                    intArrayOf(
                        ContextCompat.getColor(itemView.context, ColorRes2.primary),
                        Color.BLACK
                    )
                )
            )
        }

        // isPressed is true only for a user touch, so the programmatic isChecked in
        // bindChildFilter does not add or delete a filter here.
        vBinding.cbChildFilter.setOnCheckedChangeListener { buttonView, isChecked ->

            if (buttonView.isPressed) {
                (buttonView.tag as? OptionListChildItemUiData)?.let { uiData ->
                    uiData.checked =
                        isChecked
                    uiData.getUnitTexts(
                        uiData.checked
                    ).let {
                        sendReactingNew("t00012", *it)
                    }

                    // Adds the child filter when checked and removes it when unchecked, both with
                    // FilterOrigin.NO_ITEM.
                    if (uiData.checked) {
                        (filterProperty?.filterManager as? FilterCacheController)?.addFilter(
                            FilterOrigin.NO_ITEM, uiData
                        )
                    } else {
                        (filterProperty?.filterManager as? FilterCacheController)?.deleteFilter(
                            FilterOrigin.NO_ITEM, uiData
                        )
                    }
                }
            }
        }

        // Shows the child's name and helpMsg. The icon is visible only when helpMsg is non-empty.
        with(vBinding.ivChildInfo) {
            setOnClickListener {
                (vBinding.cbChildFilter.tag as? OptionListChildItemUiData)?.let { uiData ->
                    CustomAlertDialog.Builder(it.context)
                        .setTitle(uiData.name)
                        .setMessage(uiData.helpMsg)
                        .setPositiveButton(R.string.ok)
                        .show()
                }
            }
        }

        with(vBinding.tvWarningInfo) {
            // Starts hidden; bindChildFilter shows it only when the sort item has a warningMsg.
            visibility = View.GONE
        }

        // 옵션 툴팁은 한번만 노출한다.
        if (AppSettings.isShowOptionToolTip) {
            // The flag is cleared before the view is added, so holders created later skip this
            // block.
            AppSettings.isShowOptionToolTip = false

            vBinding.lyFilter.run {
                addView(
                    OptionToolTipView(itemView.context).apply {
                        // The tooltip is centred vertically in lyFilter and placed just to the
                        // left of the detail button.
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topToTop = ConstraintSet.PARENT_ID
                            bottomToBottom = ConstraintSet.PARENT_ID
                            rightToLeft = vBinding.btnFilterDetail.id
                        }
                    }
                )
            }
        }
    }

    private fun scrollToSelectedIndex(data: OptionListUiData) {
        // getSelectedIndex returns -1 when nothing is selected, and then no scroll is made.
        if (data.getSelectedIndex() != -1) {
            vBinding.rvOptionList.smoothScrollToPosition(data.getSelectedIndex())
        }
    }

    override val stickyLayout: SCStickyLayout
        get() = vBinding.lySticky

    /**
     * Both this and onAttachedToWindow register the observer; the two detach callbacks below
     * remove it.
     */
    override fun onAttachedToStickyContainer() {
        super.onAttachedToStickyContainer()
        (filterProperty?.filterManager as? FilterCacheController)?.addObserver(this)
    }

    override fun onAttachedToWindow() {
        (filterProperty?.filterManager as? FilterCacheController)?.addObserver(this)
    }

    private fun scrollToCurrentHolder() {
        // 필터 클릭 시, 현재 위치로 스크롤
        // Only a holder inside a content module (one whose property carries a cmAction) scrolls.
        cmProperty?.cmAction?.let { cmAction ->
            cmAction.value = CmAction.CmActionShow(bindingAdapterPosition, 0)
            cmAction.value = CmAction.CmActionHide
        }
    }

    override fun onDetachedFromStickyContainer() {
        super.onDetachedFromStickyContainer()
        (filterProperty?.filterManager as? FilterCacheController)?.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        (filterProperty?.filterManager as? FilterCacheController)?.removeObserver(this)
    }

    /**
     * Brings the row back to its start state: list at position 0, option adapter reset, child
     * filter hidden, detail button off.
     */
    override fun refresh() {
        vBinding.rvOptionList.scrollToPosition(0)
        optionAdapter.reset()

        bindChildFilter(null)
        (itemView.tag as? OptionListUiData)?.let { optionListUiData ->
            optionListUiData.sortFilterList.forEachIndexed { index, filterItem2 ->
                filterItem2.checked = index == 0
            }
        }
        sortAdapter.notifyDataSetChanged()

        vBinding.btnFilterDetail.isSelected = false
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        (itemView.tag as? OptionListUiData)?.let { optionListUiData ->
            optionListUiData.scrollFilterList.firstOrNull()?.let { firstFilterItem ->
                if (firstFilterItem.parentValue == filterUiData.parentValue) {
                    optionAdapter.updateSelected(filterUiData)
                    // Posting defers the scroll until after the adapter change has been laid out,
                    // so the selected index can be reached.
                    vBinding.rvOptionList.post {
                        scrollToSelectedIndex(optionListUiData)
                    }
                }
            }
            // A sort change swaps the child checkbox and redraws the sort list.
            if (filterUiData is OptionListSortItemUiData) {
                bindChildFilter(filterUiData)
                sortAdapter.notifyDataSetChanged()
            }
            // The button is selected only when the controller reports effective filters; a missing
            // controller counts as false.
            vBinding.btnFilterDetail.isSelected =
                (filterProperty?.filterManager as? FilterCacheController)?.hasEffectiveFilters() == true
        }
    }

    override fun onDataChanged(data: OptionListUiData, position: Int) {
        optionAdapter.logData = logData

        // The scroll happens before setData, and coerceAtLeast turns a -1 index into 0.
        vBinding.rvOptionList.scrollToPosition(data.getSelectedIndex().coerceAtLeast(0))

        optionAdapter.setData(data.scrollFilterList)
        sortAdapter.setData(data.sortFilterList)

        // Shows the child of the checked sort item. If none is checked, null hides the checkbox,
        // icon and warning.
        bindChildFilter(data.sortFilterList.firstOrNull { it.checked })
        vBinding.btnFilterDetail.isSelected =
            (filterProperty?.filterManager as? FilterCacheController)?.hasEffectiveFilters() == true
    }

    /**
     * Data equal to what is already bound only redraws the sort list and re-reads the detail
     * state.
     */
    override fun onDataDuplicated(data: OptionListUiData, position: Int) {
        sortAdapter.notifyDataSetChanged()
        vBinding.btnFilterDetail.isSelected =
            (filterProperty?.filterManager as? FilterCacheController)?.hasEffectiveFilters() == true
    }

    /**
     * With null data, or a sort item without child and warning, the checkbox, help icon and
     * warning are all hidden, and the tag and text are cleared.
     */
    private fun bindChildFilter(data: OptionListSortItemUiData?) {
        vBinding.run {
            cbChildFilter.visibility =
                if (data?.child != null) View.VISIBLE else View.GONE
            cbChildFilter.tag = data?.child
            cbChildFilter.text = data?.child?.name
            cbChildFilter.isChecked = data?.child?.checked == true

            ivChildInfo.visibility =
                if (data?.child?.helpMsg.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            tvWarningInfo.visibility =
                if (data?.warningMsg.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            tvWarningInfo.text = data?.warningMsg
        }
    }
}
