/*
 * Renders a selectable row of tab items from a TabUiData and reports tab clicks back to the
 * caller. setData replaces the shown items with the data's origin list and keeps the TabUiData
 * itself as the selection holder, so its selectedPos is read when binding and written on click. A
 * click updates selectedPos, redraws the old and new rows, then calls onTabSelect with that same
 * TabUiData. The selected row gets white text on a black rounded background; other rows get grey
 * text on a white or transparent background, chosen by whether the row uses Flexbox layout params.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class CategoryTabAdapter3<DATA : TabItem>(val onTabSelect: (TabUiData<DATA>) -> Unit) :
    AdvertiseRecyclerAdapter<CategoryTabAdapter3<DATA>.TabViewHolder>() {
    private var selectedTab: TabUiData<DATA>? = null
    private val dataList: ArrayList<TabItem> = arrayListOf()

    fun getItem(position: Int) = dataList[position]

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getSelectedPosition(): Int {
        // Falls back to 0 when no data was set, so callers treat the first tab as selected.
        return selectedTab?.selectedPos ?: 0
    }

    fun setData(data: TabUiData<DATA>?, logData: ReactingLogData?) {
        this.logData = logData
        selectedTab = data
        dataList.clear()
        // A null or empty origin leaves the list empty, but the selection holder is still
        // replaced, even with null.
        data?.origin?.takeIf { it.isNotEmpty() }?.let {
            dataList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: TabViewHolder, position: Int) {
        holder.setCtgItem(getItem(position))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemCommonCategory2InnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    inner class TabViewHolder(val binding: ItemCommonCategory2InnerBinding) : BaseAdViewHolder(binding.root) {
        private val cornerRadius = DisplayUtils.dpToPxInFloat(itemView.context, 16)

        init {
            itemView.setOnClickListener {
                selectTab()
            }
        }

        private fun selectTab() {
            selectedTab?.apply {
                val prevPos = selectedPos
                val curPos = bindingAdapterPosition
                // NO_POSITION means the row is detached or waiting for layout; clicking the tab
                // that is already selected redraws nothing and fires no callback.
                if (curPos != RecyclerView.NO_POSITION && selectedPos != curPos) {
                    this.selectedPos = curPos
                    this@CategoryTabAdapter3.notifyItemChanged(prevPos)
                    this@CategoryTabAdapter3.notifyItemChanged(selectedPos)
                    onTabSelect(this)
                }
            }
        }

        fun setCtgItem(item: TabItem) {
            itemView.isSelected =
                selectedTab?.selectedPos == bindingAdapterPosition

            binding.tvTabNm.text = item.tabItemNm ?: ""

            binding.tvTabNm.apply {
                if (itemView.isSelected) {
                    setTextColor(Color.WHITE)
                    setRoundCorner(
                        cornerRadius,
                        Color.BLACK
                    )
                } else {
                    setTextColor(ContextCompat.getColor(context, ColorRes2.color_666666))
                    setRoundCorner(
                        cornerRadius,
                        if (layoutParams is FlexboxLayoutManager.LayoutParams) Color.WHITE else Color.TRANSPARENT
                    )
                }
            }
        }
    }
}
