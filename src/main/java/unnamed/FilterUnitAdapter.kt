/*
 * Shows size options as selectable chips, each bound from a SizeItemUiData in the adapter's own
 * list. setData replaces that list and rebinds every row, and onBindHolder pushes the item at a
 * position into its holder. A tap goes through the holder to the optional StatusWithUnitAction
 * status, then to sendReactingNew with text built from that same status.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.content.res.ColorStateList
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class FilterUnitAdapter(property: ViewProperty) :
        AdvertiseRecyclerAdapter<FilterUnitAdapter.FilterUnitViewHolder>(property.bridgeCallback) {

    /**
     * Null whenever property.customProperty is not a StatusWithUnitAction; taps then skip the
     * selection callback and build the unit text with a null status.
     */
    @JvmField
    protected val customProperty: StatusWithUnitAction? = property.customProperty as? StatusWithUnitAction

    @JvmField
    protected val dataList: ArrayList<SizeItemUiData> = ArrayList()

    override fun getLogData(holder: FilterUnitViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list do
     * not show until setData is called again.
     */
    fun setData(dataList: ArrayList<SizeItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: FilterUnitViewHolder, position: Int) {
        val data = dataList[position]
        holder.setData(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FilterUnitViewHolder {
        val binding = FilterDetailSizeItemBinding.inflate(parent.getInflater(), parent, false)
        return FilterUnitViewHolder(binding)
    }



    inner class FilterUnitViewHolder(vBinding: FilterDetailSizeItemBinding) : BaseAdViewHolder(vBinding.root) {

        private val vBinding: FilterDetailSizeItemBinding

        init {
            this.vBinding = vBinding

            // The selected state is listed first because a ColorStateList returns the first
            // matching entry; the wildcard covers every other state, e.g. gray800 text when not
            // selected.
            val nameTextColorList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                            StateSet.WILD_CARD),
                    intArrayOf(ContextCompat.getColor(itemView.context, ColorRes.gray900),
                            ContextCompat.getColor(itemView.context, ColorRes.gray800))
            )

            vBinding.bcName.setTextColor(nameTextColorList)

            val colorStateList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected),
                            StateSet.WILD_CARD),
                    intArrayOf(ContextCompat.getColor(itemView.context, ColorRes.gray900),
                            ContextCompat.getColor(itemView.context, ColorRes.gray300))
            )
            vBinding.bcName.setBorderColor(colorStateList)

            itemView.setOnClickListener { v: View -> onItemClick(v) }
        }


        fun setData(data: SizeItemUiData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                vBinding.bcName.setText(data.origin.name)
            }
            // Badge and selection are set on every bind, outside the change check, so a recycled
            // holder does not keep the previous item's state.
            vBinding.tvBadge.visibility = if (data.isMySize) View.VISIBLE else View.GONE
            vBinding.bcName.isSelected = data.isSelected
            vBinding.bcName.setTextStyle(if (data.isSelected) 1 else 0)
        }

        private fun onItemClick(v: View) {
            // Reads the item from the view tag rather than from a position; a tag that is not a
            // SizeItemUiData makes the tap do nothing.
            val data = itemView.tag

            (data as? SizeItemUiData)?.let { sizeData ->
                // Selection Processing with Listener
                customProperty?.status?.onSelectFilter(sizeData.origin)

                // Built after onSelectFilter has run, from the same status object.
                val unitText = SelectionTextUtils.getSelectionUnitText(
                        sizeData.origin,
                        customProperty?.status
                )

                sendReactingNew(
                        "t00027",
                        unitText
                )
            }
        }
    }
}
