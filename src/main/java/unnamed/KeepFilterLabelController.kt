/*
 * Drives one label view that shows a single keep-filter chip while search is in default mode.
 * setData and onChanged both run updateLabel. updateLabel picks a filter from the attached
 * FilterManager2's history, or else from KeepFilterManager, stores it in the view's tag, and shows
 * or hides the view. A click reads that tag back and reports the log text. It then removes the
 * filter through the manager, or through KeepFilterManager when no manager is set, and in that
 * case hides the view itself. release drops the references it holds.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.tool.component.LabelComponent

class KeepFilterLabelController(
    targetView: LabelComponent?,
    sendReacting: UnaryCallback<String?, Unit>
) {

    private var labelView: LabelComponent? = targetView
    private var searchInfo: SearchInfo? = null
    private var filterManager: FilterManager2? = null

    init {
        labelView?.bringToFront()
        // sendReacting runs before the removal, so getLogUnitText still sees the visible label and
        // its tag.
        labelView?.setOnClickListener { v ->

            (v.tag as? FilterUnitItemDiData)?.let { selectData ->
                sendReacting.invoke(getLogUnitText())
                filterManager?.also {
                    it.removeFilterAndNotify(selectData)
                } ?: run {
                    KeepFilterManager.removeFilter(selectData)
                    v.visibility = View.GONE
                }
            }

        }
        // The label stays hidden until updateLabel decides otherwise.
        labelView?.visibility = View.GONE
    }

    fun setData(searchInfo: SearchInfo?) {
        this.searchInfo = searchInfo
        updateLabel()
    }

    /**
     * Gives the filter name only when the label is visible, its tag is a FilterUnitItemDiData, and
     * isHeaderVisible is exactly true; in every other case it returns null.
     */
    fun getLogUnitText(): String? {
        return labelView?.takeIf { it.isVisible }
            ?.tag
            ?.let { it as? FilterUnitItemDiData }
            ?.searchHeaderKeepFilter
            ?.run {
                takeIf { isHeaderVisible == true }
                    ?.keepFilterName
            }
    }

    fun onChanged() {
        updateLabel()
    }

    fun setFilterManager(filterManager: FilterManager2) {
        this.filterManager = filterManager
    }

    fun isDefaultMode() = searchInfo?.mode == SearchMode.DEFAULT

    // In default mode, shows the first kept history filter, or else the first header-visible filter.
    private fun updateLabel() {
        // When the mode is not DEFAULT, the filter is never looked up and the label is hidden. If
        // the chosen filter has no searchHeaderKeepFilter, the early return below leaves the
        // label's visibility and tag as they were.
        val isVisible = isDefaultMode() && when (val targetFilter = filterManager?.historyList?.firstOrNull { it.keepFiltering == true } ?: KeepFilterManager.getHeaderVisibleFilterList().firstOrNull()) {
            null -> false
            else -> {
                targetFilter.searchHeaderKeepFilter?.let {
                    labelView?.setText(it.keepFilterName)
                    labelView?.setBackgroundColor(it.colorCd.toColorIntSafe())
                    labelView?.setTextColor(it.colorCd.toColorIntSafe())
                    labelView?.tag = targetFilter
                } ?: return
                true
            }
        }
        labelView?.isGone = isVisible.not()
    }

    /**
     * This clears the fields only; the click listener set in init stays on the view.
     */
    fun release() {
        labelView = null
        searchInfo = null
        filterManager = null
    }
}
