/*
 * Shows a row of category tabs whose selection lives in a shared TabUiData. setData copies that
 * object's origin list into dataList and keeps the object itself as selectedData. A click on a
 * holder passes its adapter position to onClickTab, which writes selectedPos into that object,
 * rebinds every row and reports the object through onTabSelect. Each bind reads selectedPos again
 * to mark its tab, and applies the item's colors and corner style.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.CategoryTabView

open class CategoryTabAdapter2<DATA : TabItem>(
    bridgeCallback: BridgeCallback? = null,
    private val onTabSelect: (TabUiData<DATA>) -> Unit = {},
) : AdvertiseRecyclerAdapter<CategoryTabAdapter2<DATA>.CategoryTabViewHolder>(bridgeCallback) {
    val dataList: ArrayList<TabItem> = arrayListOf()
    // The same object the caller passed to setData; onClickTab changes selectedPos on it directly.
    protected var selectedData: TabUiData<DATA>? = null

    fun getItem(position: Int): TabItem = dataList[position]

    override fun getItemCount(): Int = dataList.size

    // Does nothing when no data was set or the tab is already selected. For example, clicking
    // position 2 while selectedPos is 0 sets it to 2, refreshes all rows so both the old and new
    // tabs redraw, then calls onTabSelect.
    open fun onClickTab(view: View?, position: Int) {
        selectedData?.let {
            if (it.selectedPos != position) {
                it.selectedPos = position
                this@CategoryTabAdapter2.notifyItemRangeChangedAll()
                onTabSelect(it)
            }
        }
    }

    fun setData(
        data: TabUiData<DATA>?,
        @Suppress("SameParameterValue") _logData: ReactingLogData? = null,
    ) {
        logData = _logData

        selectedData = data
        dataList.clear()
        data?.origin?.let {
            dataList.addAll(it)
        }
        // A full refresh, because the whole list was replaced; null data leaves an empty list and
        // no selection.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryTabViewHolder {
        // The tab pill is the whole row, so it is made in code rather than inflated.
        val tabView = CategoryTabView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CategoryTabViewHolder(tabView, ::onClickTab)
    }

    override fun onBindHolder(holder: CategoryTabViewHolder, position: Int) {
        holder.setCtgItem(getItem(position))
    }

    inner class CategoryTabViewHolder(
        val tvItem: CategoryTabView,
        onClick: (t: View?, position: Int) -> Unit,
    ) : BaseAdViewHolder(tvItem), Selectable2 {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it matches the row's current
                // place in the adapter.
                onClick(it, bindingAdapterPosition)
            }
        }

        override fun isSelected(): Boolean {
            return selectedData != null &&
                    selectedData?.selectedPos == bindingAdapterPosition
        }

        fun setCtgItem(item: TabItem) {
            // A tab counts as selected only if selectedData exists and its selectedPos equals this
            // row's position.
            itemView.isSelected =
                selectedData != null && selectedData?.selectedPos == bindingAdapterPosition

            if (item is TabItemStyle) {
                // A styled item with its own bgColor uses its own colors; otherwise it falls back
                // to secondary1 with no normal color.
                if (item.bgColor != null) {
                    tvItem.bgColor = item.bgColor
                    tvItem.bgNormalColor = item.bgNormalColor
                } else {
                    tvItem.bgColor = ContextCompat.getColor(
                        itemView.context,
                        ColorRes2.secondary1
                    )
                    tvItem.bgNormalColor = null

                }
                tvItem.isCornerRound = item.isCornerRound
            } else {
                tvItem.bgColor = ContextCompat.getColor(
                    itemView.context,
                    ColorRes2.secondary1
                )
                tvItem.bgNormalColor = null
                // Plain TabItems are always drawn with round corners and the default color.
                tvItem.isCornerRound = true
            }

            // A null tab name shows as empty text.
            tvItem.setText(item.tabItemNm ?: "")
            tvItem.setTabSelected(itemView.isSelected)
        }
    }
}
