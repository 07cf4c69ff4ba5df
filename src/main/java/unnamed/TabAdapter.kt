/*
 * Recycler adapter for a row of tabs. setData copies the tab list out of a TabUiData and keeps
 * that object as the selection holder. A tap on a row calls selectTab with the row's position,
 * which writes it into that object, redraws every row and reports the object through onTabSelect.
 * While binding, each row compares selectedPos with its own position to decide its checked state
 * and bold text.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

class TabAdapter<DATA : TabItem> @JvmOverloads constructor(
    bridgeCallback: BridgeCallback? = null,
    private val onTabSelect: (TabUiData<DATA>) -> Unit = {}
) : AdvertiseRecyclerAdapter<TabAdapter<DATA>.TabViewHolder>(bridgeCallback) {

    // This is the same instance passed to setData, so the caller also sees each selectedPos
    // written into it.
    private var selectedTab: TabUiData<DATA>? = null
    private var dataList = arrayListOf<TabItem>()

    fun selectTab(position: Int) {
        // Before any setData, or after setData(null), taps are ignored.
        selectedTab?.apply {
            selectedPos = position
            this@TabAdapter.notifyDataSetChanged()
            onTabSelect.invoke(this)
        }
    }

    fun getItem(position: Int): TabItem = dataList[position]

    override fun getItemCount(): Int = dataList.size

    @JvmOverloads
    fun setData(data: TabUiData<DATA>?, logData: ReactingLogData? = null) {
        this.logData = logData
        selectedTab = data

        dataList.clear()

        // A null or empty origin leaves the list empty, so no rows show.
        data?.origin
            ?.takeIf { it.isNotEmpty() }
            ?.let { dataList.addAll(it) }

        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: TabViewHolder, position: Int) {
        holder.setCtgItem(getItem(position))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding, ::selectTab)
    }

    inner class TabViewHolder(
        val binding: ItemTabBinding,
        onClick: (Int) -> Unit
    ) : BaseAdViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onClick.invoke(bindingAdapterPosition)
            }
        }

        fun setCtgItem(item: TabItem) {
            // This is false when no TabUiData is set.
            itemView.isSelected = selectedTab?.let { it.selectedPos == bindingAdapterPosition } ?: false

            // set radio button text and selected state
            binding.radioBtn.text = item.tabItemNm ?: ""
            binding.radioBtn.isChecked = itemView.isSelected
            binding.radioBtn.typeface = if (itemView.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
