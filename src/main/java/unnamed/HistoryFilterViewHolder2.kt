/*
 * Shows recently applied filters as a horizontal list with a reset button. The holder registers
 * with the filter cache controller while attached to the window and unregisters on detach. Filter
 * updates, data binds and duplicate binds all reload the history from the controller, reverse it
 * and submit it, hiding the group when it is empty. refresh only hides the group.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class HistoryFilterViewHolder2(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<HistoryFilterBinding, HistoryFilterItemData>(
    HistoryFilterBinding.inflate(parent.getInflater(), parent, false),
    property
),
    FilterObserver {

    /**
     * If customProperty is not this type, the value is null and every controller-dependent action
     * becomes a no-op.
     */
    private val filterSection =
        property.customProperty as? FilterProperties.CustomFilterProperty
    private val historyAdapter: FilterListAdapter3

    init {
        historyAdapter = FilterListAdapter3(
            property.bridgeCallback,
            filterSection
        )
        vBinding.rvHistory.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val divider = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
            val drawable = ShapeDrawable()
            // Colour 0 is fully transparent, so the divider adds only a gap whose width is 7 run
            // through toPx.
            drawable.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN)
            drawable.intrinsicWidth = 7.toPx().roundToInt()
            divider.setDrawable(drawable)
            addItemDecoration(divider)
            addItemDecoration(HorizontalScrollbarDecoration(ContextCompat.getDrawable(context, DrawableIds2.cmm_img_menu_bgf2)))
            adapter = historyAdapter

            // When the list grows, it scrolls back to position 0; the scroll is posted so it runs
            // after the new items are laid out.
            historyAdapter.addListListener { previousList, currentList ->
                if (previousList.size < currentList.size) {
                    post { smoothScrollToPosition(0) }
                }
            }
        }

        vBinding.ivReset.setOnClickListener {
            // Reset clears the filters through the controller, whose observer update then reloads
            // or hides this history.
            sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "초기화"))
            (filterSection?.filterManager as FilterCacheController?)?.resetFilters()
        }
    }

    private fun updateHistoryVisibility() {
        (filterSection?.filterManager as FilterCacheController?)?.findHistoryFilters()?.run {
            if (this.isNotEmpty()) {
                vBinding.gpHistory.isVisible = true
                // The list is reversed in place before it is submitted, so a history of [a, b, c]
                // is shown as [c, b, a].
                reverse()
                historyAdapter.submitList(this)
            } else {
                vBinding.gpHistory.isVisible = false
            }
        }
    }

    override fun onAttachedToWindow() {
        (filterSection?.filterManager as FilterCacheController?)?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        (filterSection?.filterManager as FilterCacheController?)?.removeObserver(this)
    }

    override fun refresh() {
        vBinding.gpHistory.isVisible = false
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        updateHistoryVisibility()
    }

    override fun onDataChanged(data: HistoryFilterItemData, position: Int) {
        // Log data is handed to the inner adapter before the list is refreshed.
        historyAdapter.logData = logData
        updateHistoryVisibility()
    }

    override fun onDataDuplicated(data: HistoryFilterItemData, position: Int) {
        updateHistoryVisibility()
    }
}
