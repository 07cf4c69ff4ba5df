/*
 * Shows a list of selectable filter items, each bound to a single styled text view. setData
 * replaces the held items and rebinds everything, and onBindHolder passes each item to its holder,
 * which sets the text, selected state and bold weight. A tap reads the item stored in the item
 * view's tag, passes its origin to the shared status object's onSelectFilter, and sends a reaction
 * log built from that item and the same status.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class FilterUnitAdapter3(
    val property: ViewProperty
) : AdvertiseRecyclerAdapter<FilterUnitAdapter3.FilterUnitViewHolder>(property.bridgeCallback) {

    /**
     * This is null when the property's custom property is not a StatusHolder. Clicks then skip the
     * selection call but still log, with a null status.
     */
    private val customProperty = property.customProperty as? StatusHolder
    private val dataList = arrayListOf<StyleItemUiData>()

    override fun getLogData(holder: FilterUnitViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount() = dataList.size

    /**
     * The items are copied into the held list instead of keeping the caller's list, so later
     * changes to the argument have no effect until setData runs again.
     */
    fun setData(dataList: ArrayList<StyleItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: FilterUnitViewHolder, position: Int) {
        dataList[position].let { holder.setData(it) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterUnitViewHolder {
        return FilterUnitViewHolder(ItemFilterUnitBinding.inflate(parent.getInflater(), parent, false))
    }

    inner class FilterUnitViewHolder(
        private val binding: ItemFilterUnitBinding
    ) : BaseAdViewHolder(binding.root) {

        /**
         * Selected items get gray900 text and border. Every other state falls through WILD_CARD to
         * gray800 text and a gray300 border. The selected entry must come first, because the first
         * matching state wins.
         */
        init {
            binding.root.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        StateSet.WILD_CARD
                    ), intArrayOf(
                        ContextCompat.getColor(itemView.context, R.color.gray900),
                        ContextCompat.getColor(itemView.context, R.color.gray800)
                    )
                )
            )
            binding.root.setBorderColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        StateSet.WILD_CARD
                    ), intArrayOf(
                        ContextCompat.getColor(itemView.context, R.color.gray900),
                        ContextCompat.getColor(itemView.context, R.color.gray300)
                    )
                )
            )
            binding.root.setOnClickListener {
                onItemClick(this, this@FilterUnitAdapter3, it)
            }
        }

        /**
         * This does nothing unless the item view's tag holds a StyleItemUiData.
         */
        private fun onItemClick(holder: FilterUnitViewHolder, adapter: FilterUnitAdapter3, view: View) {
            (holder.itemView.tag as? StyleItemUiData)?.let {
                adapter.customProperty?.status?.onSelectFilter(it.origin)
                holder.sendReactingNew("t00027", SelectionTextUtils.getSelectionUnitText(it.origin, adapter.customProperty?.status))
            }
        }

        fun setData(data: StyleItemUiData) {
            // The text is reset only when isChanged reports a change. Selection and weight are
            // reapplied on every bind.
            if (itemView.isChanged(data)) binding.root.setText(data.origin.name)
            binding.root.isSelected = data.isSelected
            binding.root.setTextStyle(if (data.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
