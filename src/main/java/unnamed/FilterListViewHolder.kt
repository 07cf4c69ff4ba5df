/*
 * Shows a horizontal, sticky row of filter chips. A click rebuilds the list so that only chips
 * matching the clicked key and value are on, or all are off when the chip was switched off. It
 * then submits the new list, passes the selection to ivm with the holder's index info, and sends a
 * click log carrying the chip name.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import kotlin.math.roundToInt

class FilterListViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseBindingViewHolder<StickyFilterListBinding, FilterListUiData>(
        StickyFilterListBinding.inflate(parent.getInflater(), parent, false),
        property
    ),
    FilterClickListener {

    private val filterAdapter = MemoSearchFilterAdapter(this)

    init {
        vBinding.rv.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setItemDecoration(SpacingItemDecoration2(16, 6))
            adapter = filterAdapter
            // Ten dp converted to pixels and rounded, used as both top and bottom padding.
            val v = 10.toPx().roundToInt()
            setPadding(0,v,0,v)
        }
    }

    override fun getStickyLayout(): StickyLayout = vBinding.root

    override fun onFilterClicked(isOn: Boolean, data: MemoSearchFilterInnerUiData) {
        // A null clone means no chip survives the key/value check below, so every chip is turned
        // off and ivm receives null as the selection.
        val clone = if (isOn) {
            data
        } else {
            null
        }
        val newList = filterAdapter.currentList.toMutableList().map {
            when {
                clone == null || clone.key != it.key || clone.value != it.value -> {
                    it.copy(isOn = false)
                }
                else -> {
                    it.copy(isOn = true)
                }
            }
        }
        filterAdapter.submitList(newList)
        // When indexInfo is null the selection is not forwarded, though the chips still change on
        // screen.
        indexInfo?.let { ivm?.selectFilter(clone, it) }
        ReactingLogger.sendReacting("t00027", logData?.apply {
            tarea_dtl_info?.setUnitText(UnitTextInfo(
                "text",
                data.name ?: ""
            ))
        })
    }

    override fun onDataChanged(data: FilterListUiData, position: Int) {
        // The scroll runs in the submit callback, so it happens only after the new list has been
        // applied.
        filterAdapter.submitList(data.list) {
            vBinding.rv.scrollToPosition(0)
        }
    }
}
