/*
 * Shows a filter's colour chips in a RecyclerView whose flexbox layout wraps them left to right
 * across rows. The holder owns one FilterColorAdapter, built from the view property's bridge
 * callback and video listener, and passes it the chip list on each bind.
 */
package unnamed

import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class ColorChipViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseIndentViewHolder<ItemFilterDetailStyleColorChipBinding, StyleColorChipUiData>(
    ItemFilterDetailStyleColorChipBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    @JvmField
    val adapter = FilterColorAdapter(
        AbstractReactingViewHolder.HolderProperty(property.bridgeCallback, property.videoListener)
    )

    init {
        val recyclerView = binding.root
        val layoutManager = FlexboxLayoutManager(recyclerView.context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        recyclerView.layoutManager = layoutManager
        // With no item animator, chip updates redraw at once without animating.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // With splitting turned off, a touch on two chips at once is not sent to both of them.
        recyclerView.isMotionEventSplittingEnabled = false
    }

    override fun onDataChanged(data: StyleColorChipUiData, position: Int) {
        adapter.setData(data.colorChipList)
    }

    override fun onDataDuplicated(data: StyleColorChipUiData, position: Int) {
        // When the data is the same, the list is not replaced and all existing items are rebound
        // instead.
        adapter.notifyItemRangeChangedAll()
    }
}
