/*
 * Shows a row of selectable filter chips, one per CommonItemUiData. Selection visuals live in
 * color state lists set once per holder, so binding only toggles isSelected. A click forwards the
 * tagged item's origin to filterProperty's status and then sends a reacting log.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.content.res.ColorStateList
import android.util.StateSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import unnamed.ReactingLogData as LogData

class FilterUnitAdapter2(property: ViewProperty) :
    AdvertiseRecyclerAdapter<FilterUnitAdapter2.FilterUnitViewHolder>(property.bridgeCallback) {

    /**
     * Null when customProperty is not a StatusHolder; clicks then select nothing but still send
     * the log with a null status.
     */
    @JvmField
    val filterProperty = property.customProperty as? StatusHolder
    @JvmField
    val items = arrayListOf<CommonItemUiData>()

    override fun getLogData(
        holder: FilterUnitViewHolder,
        position: Int
    ): LogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies dataList into items and redraws every row; an empty list clears the bar.
     */
    fun setData(dataList: ArrayList<CommonItemUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: FilterUnitViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterUnitViewHolder {
        val binding = TFilterUnitItemBinding.inflate(parent.getInflater(), parent, false)
        return FilterUnitViewHolder(binding)
    }

    inner class FilterUnitViewHolder(@JvmField val binding: TFilterUnitItemBinding) : BaseAdViewHolder(binding.root) {
        init {
            binding.root.apply {
                // The first matching state wins, so selected must come before WILD_CARD, which
                // catches every other state.
                val state = arrayOf(intArrayOf(android.R.attr.state_selected), StateSet.WILD_CARD)
                setTextColor(
                    ColorStateList(
                        state,
                        intArrayOf(
                            ContextCompat.getColor(itemView.context, ColorRes.gray900),
                            ContextCompat.getColor(itemView.context, ColorRes.gray800)
                        )
                    )
                )
                setBorderColor(
                    ColorStateList(
                        state,
                        intArrayOf(
                            ContextCompat.getColor(itemView.context, ColorRes.gray900),
                            ContextCompat.getColor(itemView.context, ColorRes.gray300)
                        )
                    )
                )
                // The item comes from the view tag, not the adapter position; a tag that is not a
                // CommonItemUiData makes the click do nothing.
                setOnClickListener {
                    val item = itemView.tag as? CommonItemUiData
                    if (item != null) {
                        filterProperty?.status?.onSelectFilter(item.origin)
                        val label = SelectionTextUtils.getSelectionUnitText(item.origin, filterProperty?.status)
                        sendReactingNew("t00027", label)
                    }
                }
            }
        }

        fun setData(data: CommonItemUiData) {
            // Text is reset only when isChanged reports a change, but selection and style are
            // applied on every bind.
            if (itemView.isChanged(data)) {
                binding.root.setText(data.origin.name)
            }
            binding.root.isSelected = data.isSelected
            binding.root.setTextStyle(
                if (data.isSelected) 1 else 0
            )
        }
    }
}
