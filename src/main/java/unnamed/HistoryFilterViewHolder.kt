/*
 * Shows a horizontal strip of filter-history items with a reset button inside a list row. While
 * attached, the holder is registered with the filter manager as an observer, and it is removed
 * again on detach. Each manager update, data bind or duplicate bind reads the history filters
 * again, then shows or hides the group. When a newly submitted list is longer than the previous
 * one, the strip smooth-scrolls back to position 0. Reset sends a reaction log and then asks the
 * manager to reset its filters.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class HistoryFilterViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<ItemClientModuleFilterBoardBinding, Any>(
    ItemClientModuleFilterBoardBinding.inflate(parent.getInflater(), parent, false),
    property
), FilterObserver {

    /**
     * This is null when the row's custom property is not a filter property, and then every manager
     * call below does nothing.
     */
    private val filterProperty = property.customProperty as? FilterProperties.CustomFilterProperty
    private val historyAdapter = FilterListAdapter2(property.bridgeCallback, filterProperty)

    init {
        with(vBinding.rvHistory) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A transparent divider, 8 converted by toPx wide, spaces the items without drawing a
            // visible line.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(ShapeDrawable().apply {
                    colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode. SRC_IN)
                    intrinsicWidth = 8.toPx().roundToInt()
                })
            })
            addItemDecoration(
                HorizontalScrollbarDecoration(
                    ContextCompat.getDrawable(context,
                        R.drawable.rectangle_140
                    )
                )
            )
            adapter = historyAdapter
            historyAdapter.addListListener { previousList, currentList ->
                onHistoryListChanged(previousList, currentList)
            }
        }

        vBinding.tvReset.setOnClickListener { onResetClicked(it) }
    }

    private fun onResetClicked(view: View) {
        sendReactingNew(
            "t00060",
            UnitTextInfo("tarea_addt_val", "초기화")
        )
        filterProperty?.filterManager?.resetFilters()
    }

    private fun onHistoryListChanged(
        previousList: MutableList<FilterItem3>,
        currentList: MutableList<FilterItem3>
    ) {
        // Only growth triggers the scroll, for example going from 3 to 4 items; posting runs it
        // later instead of inside the list callback.
        if (previousList.size < currentList.size) {
            vBinding.rvHistory.post {
                scrollHistoryToTop()
            }
        }
    }

    private fun scrollHistoryToTop() {
        vBinding.rvHistory.smoothScrollToPosition(0)
    }

    fun updateHistoryVisibility() {
        // With no filter property or manager, this returns early and leaves the group's visibility
        // as it was.
        val historyList = filterProperty?.filterManager?.findHistoryFilters() ?: return
        if (historyList.isNotEmpty()) {
            vBinding.gpHistory.isVisible = true
            // Reversing in place before submitting puts the manager's last entry at position 0,
            // which is where growth scrolls to.
            historyList.reverse()
            historyAdapter.submitList(historyList)
        } else {
            vBinding.gpHistory.isGone = true
        }
    }

    override fun onAttachedToWindow() {
        filterProperty?.filterManager?.addObserver(this)
    }

    override fun onDataChanged(data: Any, position: Int) {
        // Copies this holder's logData to the adapter on each bind, before the list is
        // resubmitted.
        historyAdapter.logData = logData
        updateHistoryVisibility()
    }

    override fun onDataDuplicated(data: Any, position: Int) {
        updateHistoryVisibility()
    }

    override fun onDetachedFromWindow() {
        filterProperty?.filterManager?.removeObserver(this)
    }

    override fun refresh() {
        // Hides only the group; the adapter keeps its list until updateHistoryVisibility runs
        // again.
        vBinding.gpHistory.isGone = true
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        updateHistoryVisibility()
    }
}
