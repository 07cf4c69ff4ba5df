/*
 * Shows tab data in a RecyclerView, creating the same tab layout for every view type. An item's
 * own view type is used only when it has a TAG_VIEW_TYPE key, and binding styles each tab by its
 * TAG_SELECTED flag.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class TabListAdapter(listener: TabSelectionListener) : BaseTabListAdapter<RecyclerView.ViewHolder>(listener) {
    override fun getItemViewType(position: Int): Int = tabList.getOrNull(position)?.let { item ->
        if (item.containsKey("TAG_VIEW_TYPE")) {
            item.viewType
        } else super.getItemViewType(position)
    } ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataBinder) {
            // The list item is passed alongside the data so the holder can read selection state;
            // it is null for an out-of-range position.
            holder.bindData(getItem(position), tabList.getOrNull(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            TabViewHolder(LayoutIds.view_common_category_tab_item, parent)

    inner class TabViewHolder(layoutId: Int, parent: ViewGroup) : ViewBindingHolder2<CategoryTabItemBinding>(layoutId, parent) {
        // Computed once per holder and used only for tabs whose data asks for round corners.
        private val _defRoundCorner: Float = DisplayUtils.dpToPxInFloat(itemView.context, 16)

        init {
            itemView.setOnClickListener(createClickListener(this))
        }

        override fun bindData(data: Any, baseItem: ListItem2?) {
            if (data is TabItemData) {
                // A missing or non-Boolean TAG_SELECTED value counts as unselected.
                val selected = (baseItem?.get("TAG_SELECTED") as? Boolean) ?: false
                binding.tvTabItem.apply {
                    val roundCorner = if (data.isCornerRound) _defRoundCorner else 0.0f
                    if (selected) {
                        setTextColor(data.textColor)
                        setRoundCorner(roundCorner, data.bgColor)
                    } else {
                        setTextColor(ContextCompat.getColor(context, ColorRes2.color_666666))
                        // Flexbox-laid-out tabs get a white background, others stay transparent
                        setRoundCorner(roundCorner, Color.WHITE.takeIf { layoutParams is FlexboxLayoutManager.LayoutParams } ?: Color.TRANSPARENT)
                    }
                }
            }
        }
    }
}
