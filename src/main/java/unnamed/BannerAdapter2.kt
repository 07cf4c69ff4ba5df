/*
 * Feeds banner items into the shared ad adapter base, with each item 280 dp wide converted to
 * whole pixels. setData replaces the whole list and the shared log data, then redraws every row.
 * Log data for each position is built on request: the shared log is deep-copied, given the banner
 * origin's detail info for that position, and marked as an inner impression.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class BannerAdapter2(property: HolderProperty) : BaseAdAdapter<EmContentItemHolder, BannerContentUiData>(
    property,
    contentWidth = 280.toPx().roundToInt()
) {
    private val items: ArrayList<BannerContentUiData> = arrayListOf()

    /**
     * 1) 파라미터 데이터 item 교체
     * 2) notifyDataSetChanged()
     */
    fun setData(
        itemList: ArrayList<BannerContentUiData>,
        logData : ReactingLogData?
    ) {
        this.logData = logData
        with(items) {
            clear()
            addAll(itemList)
        }
        notifyDataSetChanged()
    }

    /**
     * 현재 adapter data
     */
    override val currentList: ArrayList<BannerContentUiData> get() = items

    override fun getItemCount(): Int = items.size

    override fun getLogDataFor(
        holder: EmContentItemHolder,
        position: Int
    ): ReactingLogData? {
        val item = items.safeGet(position)
        // The result is null when there is no item at the position or when no shared log data was
        // set.
        val copiedLogData = item?.let {
            val origin = it.banner.origin
            // Each position works on its own copy, so writing its detail info never changes the
            // shared logData that the other positions copy from.
            logData?.deepCopy()?.apply {
                tarea_dtl_info = origin.makeReactingDtlInfo(position)
                setImpression(inInner = true)
            }
        }
        return copiedLogData
    }


    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmContentItemHolder {
        return EmContentItemHolder(parent, property)
    }

    override fun onBindHolder(
        holder: EmContentItemHolder,
        position: Int
    ) {
    }
}
