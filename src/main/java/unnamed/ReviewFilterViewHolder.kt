/*
 * Drives the filter bar above the review list: a review type spinner, a sort spinner, an option
 * chip and a my-store check box. onDataChanged hands the FilterUiData to setFilterData, which
 * fills the spinner adapters, sets their selections without firing listeners, and shows the
 * relative filter that modelHandle.possibleRelativeFilterType chooses. User picks go the other
 * way: the listeners log each pick and report it to modelHandle, and the chip opens its screen
 * through uiHandle. resetFilter, revertOnNetworkError and disableRelativeFilter let the screen
 * undo or lock the filters from outside.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.minolio.feature.product.detail.data.entity.cmm.base.FilterData
import com.minolio.feature.product.detail.data.entity.cmm.base.SortData


/**
 * 필터 영역 ViewHolder
 */
class ReviewFilterViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<ReviewCollectionFilterBinding, FilterUiData, WebEventHandler, FilterSelectionListener>(
        ReviewCollectionFilterBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    /**
     * Each spinner has its own adapter. setFilterData replaces its dataList, and item selection
     * reads back from the same adapter.
     */
    private val sortAdapter = FilterSpinnerAdapter()
    private val typeAdapter = FilterSpinnerAdapter()

    init {
        binding.run {
            gsTypeFilter.run {
                setAdapter(typeAdapter)
                setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // getItem can yield null. Only a FilterData entry reacts, and other item
                        // types are ignored.
                        typeAdapter.getItem(position)?.run {
                            if (this is FilterData) {
                                // The log is sent only when filterColNm passes isValid(). The
                                // model is notified below even when the name is null or invalid.
                                filterColNm?.run {
                                    if (isValid()) {
                                        this
                                    } else {
                                        null
                                    }
                                }?.also {
                                    sendReactingNew(
                                        "t00013",
                                        "필터_선택",
                                        it,
                                        LogParam("text", it)
                                    )

                                }
                                modelHandle?.onFilteredByType(filterCol)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })
            }

            // The sort spinner's arrow icon is replaced by the sorting drawable at XS size.
            gsSortFilter.run {
                setArrowIcon(DrawableIds.svg_sorting)
                arrowIconSize = IconSize.XS
                setAdapter(sortAdapter)
                setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Only a SortData entry reacts. A null item or any other item type is
                        // ignored.
                        sortAdapter.getItem(position)?.run {
                            if (this is SortData) {
                                // The model is told about the sort before logging, whether or not
                                // sortColNm is valid.
                                modelHandle?.onFilteredBySortType(this)

                                sortColNm?.run {
                                    if (isValid()) {
                                        this
                                    } else {
                                        null
                                    }
                                }?.also {
                                    sendReactingNew(

                                        "t00012",
                                        "소팅_선택",
                                        it,
                                        LogParam("text", it)
                                    )
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })
            }

            gcOption.run {
                // This stays hidden until setFilterData shows it from possibleRelativeFilterType.
                visibility = View.GONE
                setComponentIconSize(IconSize.XS)
                setOnClickListener {

                    // Every tap is logged, even when uiHandle is null and nothing opens.
                    sendReactingNew(
                        "t00060",
                        "옵션별보기",
                        "옵션별보기",
                        LogParam("tarea_addt_val", "옵션별보기"))

                    // The relative filter type comes from the model and may be null.
                    uiHandle?.onActionFilterClick(modelHandle?.possibleRelativeFilterType)
                }
            }

            // The box starts hidden. setFilterData shows groupMyStore only when the relative type
            // is "mystore".
            cbMyStore.run {
                visibility = View.GONE
                // Only a change made while the box is pressed acts. A change made from code while
                // the box is not pressed does nothing here.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        // The login check receives whether the model state marks adult content. A
                        // null model or a null state counts as false.
                        if (LoginHelper.isLogin(
                                modelHandle?.state?.isAdultYn == true
                            )
                        ) {
                            // Checking the box locks the type spinner. Unchecking resets all
                            // filters and clears the model filter.
                            if (isChecked) {
                                // The log is sent only for a check by a logged-in user, and it is
                                // sent before the spinner is locked.
                                sendReactingNew(
                                    "t00060",
                                    "내점포보기",
                                    "내점포보기",
                                    LogParam("tarea_addt_val", "내점포보기"))

                                disableTypeFilter()
                                // The my-store filter is sent to the model as the fixed key
                                // "salestr".
                                modelHandle?.onReviewFilterSelected("salestr")
                            } else {
                                // The bar is reset before the model is told that the filter was
                                // cleared.
                                resetFilter()
                                modelHandle?.onFilterCleared()
                            }
                        } else {
                            // When not logged in, the box is unchecked again. That programmatic
                            // change is ignored by the isPressed guard above.
                            deselectOptionFilter()
                        }
                    }
                }
            }
        }
    }

    override fun onDataChanged(data: FilterUiData, position: Int) {
        setFilterData(data)
    }

    companion object {
        /**
         * This is evaluated once, when the companion is first used.
         */
        val HORIZONTAL_MARGIN: Int = 20.toPx().toInt()
    }

    // 필터 데이터 설정
    fun setFilterData(data: FilterUiData) {
        binding.run {
            // 리뷰 유형 필터
            data.typeFilterData?.run {
                gsTypeFilter.visibility = View.VISIBLE
                // The adapter list is replaced before the selection is applied, so the index
                // points into the new entries.
                typeAdapter.setDataList(filterList)
                applyTypeFilter(selection = this)
            } ?: run {
                // A null type filter only hides the spinner. Its old adapter data and selection
                // stay as they were.
                gsTypeFilter.visibility = View.GONE
            }

            // 정렬 필터
            data.sortFilterData?.run {
                gsSortFilter.visibility = View.VISIBLE
                // Same order as the type spinner: the data list first, then the selection from the
                // SortColumnSelection.
                sortAdapter.setDataList(sortColList)
                applySortFilter(data = this)
            } ?: run {
                gsSortFilter.visibility = View.GONE
            }

            // relative filter
            when (modelHandle?.possibleRelativeFilterType) {
                "option" -> {
                    // Only "option", "mystore" and "normal" change visibility. Any other value, or
                    // a null modelHandle, leaves both widgets as they were.
                    gcOption.visibility = View.VISIBLE
                    groupMyStore.visibility = View.GONE
                }

                "mystore" -> {
                    gcOption.visibility = View.GONE
                    groupMyStore.visibility = View.VISIBLE
                    // A null label shows as empty text.
                    cbMyStore.text = data.inqSalestrTxt.orEmpty()

                    // This only ever checks the box and locks the type spinner. A false flag does
                    // not uncheck it.
                    if (data.isSetFilterSalestr) {
                        cbMyStore.isChecked = true
                        disableTypeFilter()
                    }
                }

                "normal" -> {
                    gcOption.visibility = View.GONE
                    groupMyStore.visibility = View.GONE
                }
            }

            // The bottom line is inset by HORIZONTAL_MARGIN on both sides only when an attribute
            // group filter exists. Otherwise it spans full width.
            if (data.isExistAttrGrpFilter) {
                // The cast assumes the line's layout params carry margins. For example, 20 dp at a
                // density of 3 insets the line by 60 px on each side.
                vBottomLine.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        HORIZONTAL_MARGIN,
                        0,
                        HORIZONTAL_MARGIN,
                        0
                    )
                }
            } else {
                vBottomLine.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    private fun applyTypeFilter(selection: FilterSelection?) {
        // A null selection leaves the spinner where it is.
        selection?.run { selectTypeIndex(selectedIndex) }
    }

    private fun selectTypeIndex(index: Int) {
        // An index of -1 means no selection, so the spinner keeps its current position.
        if (index != -1) binding.gsTypeFilter.setSelectionWithoutCallback(index)
    }

    private fun applySortFilter(data: SortColumnSelection?) {
        data?.run { selectSortIndex(selectedIndex) }
    }

    private fun selectSortIndex(index: Int) {
        // Same rule as the type spinner: -1 keeps the current sort position.
        if (index != -1) binding.gsSortFilter.setSelectionWithoutCallback(index)
    }

    /**
     * Order: type spinner back to index 0 and enabled, relative filters restored, then any visible
     * option or my-store filter deselected.
     */
    fun resetFilter() {
        resetTypeFilter()
        // restoreFilterState enables a visible chip and checks a visible box, and
        // deselectOptionFilter then clears both. A visible box therefore ends unchecked, and a
        // visible chip ends enabled but not selected.
        restoreFilterState()
        deselectOptionFilter()
    }

    fun setOptionFilterSelected(isSelected: Boolean) =
        binding.run {
            // Only the chip's selected look changes; no listener or model call follows.
            gcOption.isSelected = isSelected
        }

    fun setOptionFilterEnabled(isEnable: Boolean) =
        binding.run { gcOption.isEnabled = isEnable }

    /**
     * Undoes a visible, active relative filter. For example, a visible checked box is unchecked,
     * while a hidden box is left alone even if it is checked.
     */
    fun revertOnNetworkError() {
        binding.run {
            // && binds tighter than ||, so either widget counts when it is both visible and
            // selected.
            if (groupMyStore.visibility == View.VISIBLE && cbMyStore.isChecked || gcOption.visibility == View.VISIBLE && gcOption.isSelected) {
                deselectOptionFilter()
            }
        }
    }

    private fun resetTypeFilter() {
        enableTypeFilter()
        // The spinner is enabled first, then moved to index 0 without firing the type listener, so
        // the model is not told about this reset.
        binding.gsTypeFilter.setSelectionWithoutCallback(0)
    }

    /**
     * Only visible widgets are changed. Hidden ones keep their state.
     */
    private fun deselectOptionFilter() =
        binding.run {
            if (gcOption.visibility == View.VISIBLE) {
                setOptionFilterSelected(false)
            }
            if (groupMyStore.visibility == View.VISIBLE) {
                // Setting isChecked here runs the box's listener, which acts only if the box is
                // pressed at that moment.
                cbMyStore.isChecked = false
            }
        }

    fun disableTypeFilter() {
        // Only the spinner is disabled; its current selection stays.
        binding.gsTypeFilter.isEnabled = false
    }

    private fun enableTypeFilter() {
        binding.gsTypeFilter.isEnabled = true
    }

    /**
     * Filters are deselected before they are disabled. Only visible widgets are affected.
     */
    fun disableRelativeFilter() {
        binding.run {
            // Afterwards a visible chip is unselected and disabled, and a visible box is unchecked
            // and disabled. restoreFilterState later enables the chip again but never the box.
            deselectOptionFilter()
            if (gcOption.visibility == View.VISIBLE) {
                setOptionFilterEnabled(false)
            }
            if (groupMyStore.visibility == View.VISIBLE) {
                cbMyStore.isEnabled = false
            }
        }
    }

    private fun restoreFilterState() =
        binding.run {
            if (gcOption.visibility == View.VISIBLE) {
                // The chip gets its enabled state back. The box is checked instead, and its
                // enabled state is left as it was.
                setOptionFilterEnabled(true)
            }
            if (groupMyStore.visibility == View.VISIBLE) {
                cbMyStore.isChecked = true
            }
        }
}
