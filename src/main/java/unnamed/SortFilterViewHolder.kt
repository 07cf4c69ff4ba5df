/*
 * Binds a sort bar with two parts: a SheetButton whose sheet lists sort options through
 * SortAdapter, and an optional child-filter checkbox with a help tooltip. Choosing a sort option
 * or ticking the checkbox sends the item's origin to the FilterManager2 from customProperty. It
 * then logs t00012 with the selection text. Opening or dismissing the sheet is logged through
 * sendReactingNew. The checkbox always mirrors the child of the selected sort item and is rebound
 * on both new and duplicate data.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton

class SortFilterViewHolder(
    parent: ViewGroup, property: ViewProperty
) :
    BaseDataViewHolder<ClientModuleSortViewFilterBinding, SortViewFilterUiData>(
        ClientModuleSortViewFilterBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /**
     * This is null when the property's customProperty is not a ModuleProperty. Filter selection
     * then does nothing, and the sheet attaches with parent id 0.
     */
    private val customProperty =
        property.customProperty as? FilterProperties.ModuleProperty<*>

    /**
     * The unit text is computed after onSelectFilter, so the log reflects the state after the
     * selection. Items that are not SortViewFilterItemUiData are ignored.
     */
    private val sortAdapter: SortAdapter = SortAdapter {
        // 정렬 listener
        (it as? SortViewFilterItemUiData)?.let { data ->
            val filterManager = customProperty?.filterManager as FilterManager2?
            filterManager?.onSelectFilter(data.origin)

            val unitText = SelectionTextUtils.getSelectionUnitText(data.origin, filterManager)
            ReactingLogger.sendReacting("t00012", data.logData, "", "", unitText)
        }
    }

    init {
        vBinding.cbChildFilter.setGlobalCheckBoxStyle(
            shape = if (AppFlavorChecker.isGroceryApp) CheckBoxShape.ROUND else CheckBoxShape.RECT
        )
        // 자식 필터
        vBinding.cbChildFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Reached only on a user press, so setting isChecked in bindChildFilter does not
                // select the filter again. The child item comes from the checkbox tag.
                val data = buttonView.tag as? ChildFilterItemUi ?: return@setOnCheckedChangeListener
                val filterManager = customProperty?.filterManager as FilterManager2?
                filterManager?.onSelectFilter(data.origin)
                val unitText = SelectionTextUtils.getSelectionUnitText(data.origin, filterManager)
                ReactingLogger.sendReacting("t00012", data.logData, "", "", unitText)
            }
        }

        // 클릭 툴팁 setting
        vBinding.bcChildInfo.setOnClickListener { view ->
            val data = vBinding.cbChildFilter.tag as? ChildFilterItemUi ?: return@setOnClickListener
            // The tooltip appears only for a non-empty helpMsg. It is anchored to the info view
            // inside itemView and offset by the row's left padding.
            data.helpMsg?.takeIf { it.isNotEmpty() }?.let {
                showToolTip(
                    itemView as ViewGroup, view, it, itemView.paddingLeft
                )
            }
        }


        // The sheet is hosted by the screen's child fragment manager. The parent view id is 0 when
        // no aboveViewHelper is present.
        vBinding.btnSort.setAttachInfo(
            bridgeCallback.screen.childFragmentManager,
            customProperty?.aboveViewHelper?.aboveParentViewId ?: 0
        )

        vBinding.btnSort.setCallback(
            object : SheetButton.SheetCallback {
                override fun onClickClose() {
                    sendReactingNew(
                        "t00060",
                        UnitTextInfo("tarea_addt_val", "닫기")
                    )
                }

                override fun onClickDim() {
                    sendReactingNew(
                        "t00060",
                        UnitTextInfo("tarea_addt_val", "딤드영역")
                    )
                }

                // Logs the name of the currently selected sort item. Nothing is logged if the tag
                // is not a SortViewFilterUiData.
                override fun onOpenSheet() {
                    itemView.tag.let {
                        it as? SortViewFilterUiData
                    }?.let {
                        val selectUnit = it.selectedItem?.origin?.name

                        sendReactingNew(
                            "t00012",
                            UnitTextInfo("tarea_addt_val", "정렬필터"),
                            UnitTextInfo("text", selectUnit)
                        )
                    }
                }
            }
        )

        vBinding.btnSort.setAdapter(sortAdapter)

    }

    /**
     * The checkbox is visible only when the selected item has a child. Its tag stores that child
     * for the listener and the tooltip. The info view shows only for a non-empty helpMsg, and a
     * null item hides both.
     */
    private fun bindChildFilter(data: SortViewFilterItemUiData?) {
        val sortFilterItemUiData = data?.child
        vBinding.cbChildFilter.isVisible = data?.child != null
        vBinding.cbChildFilter.tag = data?.child
        vBinding.cbChildFilter.text = data?.child?.dispTxt
        vBinding.cbChildFilter.isChecked = data?.child?.isSelected == true
        vBinding.bcChildInfo.isVisible = !sortFilterItemUiData?.helpMsg.isNullOrEmpty()
    }

    override fun onDataChanged(data: SortViewFilterUiData, position: Int) {
        sortAdapter.setData(data.sortViewFilterList)

        bindChildFilter(data.selectedItem)
    }


    /**
     * Keeps the existing list and only redraws it, then syncs the checkbox with the selected item
     * again.
     */
    override fun onDataDuplicated(data: SortViewFilterUiData, position: Int) {
        sortAdapter.notifyDataSetChanged()
        bindChildFilter(data.selectedItem)
    }

    override fun onErrorVideo(config: VideoItemConfig) = VideoEventHelper.handleErrorVideo(this, config)

    override fun onVideoCompleted(config: VideoItemConfig) =
        VideoEventHelper.handleVideoCompleted(this, config)
}
