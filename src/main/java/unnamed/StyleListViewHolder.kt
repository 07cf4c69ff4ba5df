/*
 * Shows a style list as a nested RecyclerView whose filter units flow in wrapping rows. The holder
 * owns one adapter. Each new bind hands that adapter the style list, while binding the same data
 * again only refreshes the items the adapter already has.
 */
package unnamed

import android.view.ViewGroup

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class StyleListViewHolder(parent : ViewGroup, property : BaseVideoViewHolder2.ViewProperty) : BaseIndentViewHolder<StyleListBinding, StyleUiData>(StyleListBinding.inflate(parent.getInflater(), parent, false), property){

    private val adapter = FilterUnitAdapter3(property)
    init {
        (binding as StyleListBinding).root.let {
            // Row direction with wrapping places units left to right, starting a new line when the
            // current row is full.
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // With no item animator, refreshes from onDataDuplicated redraw in place instead of
            // animating.
            it.itemAnimator = null
            it.adapter = adapter
            // Touch events are not split, so only one child handles a multi-touch gesture.
            it.isMotionEventSplittingEnabled = false
        }
    }

    override fun onDataChanged(data: StyleUiData, position: Int) {
        adapter.setData(data.styleList)
    }

    override fun onDataDuplicated(data: StyleUiData, position: Int) {
        // No new list is set here; the adapter keeps its current data.
        adapter.notifyItemRangeChangedAll()
    }
}
