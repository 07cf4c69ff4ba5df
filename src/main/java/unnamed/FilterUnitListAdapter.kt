/*
 * Recycler adapter that keeps tester-zone content items in its own list. It builds per-item
 * impression log data from a base log set through setData.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup
import kotlin.math.roundToInt

class FilterUnitListAdapter(property: HolderProperty) :
    BaseAdAdapter<TesterZoneItemHolder, TesterZoneContentUiData>(
        property,
        contentWidth = 280.toPx().roundToInt()
    ) {

    private val items = arrayListOf<TesterZoneContentUiData>()

    override val currentList: List<TesterZoneContentUiData>
        get() = items

    override fun getLogDataFor(
        holder: TesterZoneItemHolder,
        position: Int
    ): ReactingLogData? {
        val uiData = items.safeGet(position) ?: return null
        // The deep copy keeps per-position detail info out of the shared base. A missing base or
        // an out-of-range position yields null.
        val logData = logData?.deepCopy() ?: return null
        val tareaDtlInfo = ReactingLogData.DtlInfo(
            "banr",
            uiData.origin.promId
        ).apply {
            // The unit index is the adapter position as text, so position 3 becomes "3".
            unit_inx = position.toString()
        }
        logData.tarea_dtl_info = tareaDtlInfo
        logData.setImpression()
        return logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(
        itemList: List<TesterZoneContentUiData>,
        logData: ReactingLogData?
    ) {
        this.logData = logData
        items.clear()
        items.addAll(itemList)
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TesterZoneItemHolder {
        return TesterZoneItemHolder(parent, property)
    }

    override fun onBindHolder(holder: TesterZoneItemHolder, position: Int) {
    }

}
