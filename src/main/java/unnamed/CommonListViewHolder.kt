/*
 * Shows a CommonUiData's commonList as wrapping rows of items in the root RecyclerView. A
 * FilterUnitAdapter2 built from the same property receives each new list, and duplicated data only
 * calls notifyItemRangeChangedAll on it.
 */
package unnamed

import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class CommonListViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseIndentViewHolder<CommonListBinding, CommonUiData>(
    CommonListBinding.inflate(parent.getInflater(), parent, false), property
) {

    private val adapter = FilterUnitAdapter2(property)
    init {
        binding.root.apply {
            // Items run left to right, wrap onto new lines, and pack to the start of each line.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            itemAnimator = null
            adapter = this@CommonListViewHolder.adapter
            // Touches are not split among children, so two items cannot be pressed at once.
            setMotionEventSplittingEnabled(false)
        }
    }

    override fun onDataDuplicated(data: CommonUiData, position: Int) {
        adapter.notifyItemRangeChangedAll()
    }

    override fun onDataChanged(data: CommonUiData, position: Int) {
        adapter.setData(data.commonList)

    }
}
