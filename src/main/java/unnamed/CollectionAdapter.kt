/*
 * Keeps the full store list and an expanded flag, and getItemCount decides how many rows exist.
 * expand and collapse change only the flag and report the difference with range notifications
 * instead of a full refresh. Each bound row fills the name, closing day and address, sets its call
 * icon and divider, and logs an impression.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * The store closing-day rows of the holiday collection (HolidayViewHolder): collapsed it shows the
 * first [COLLAPSED_COUNT] stores, expanded all of them. The call icon dials the store.
 */
class CollectionAdapter(private val bridgeCallback: BridgeCallback) :
    RecyclerView.Adapter<CollectionAdapter.HolidayItemHolder>() {

    private val items = ArrayList<HolidayCollectionItemUiData>()
    private var isExpanded = false

    /**
     * Replaces the list and the flag together and redraws everything; expand and collapse are the
     * animated toggle.
     */
    fun setData(dataList: List<HolidayCollectionItemUiData>, isExpanded: Boolean) {
        items.clear()
        items.addAll(dataList)
        this.isExpanded = isExpanded
        notifyDataSetChanged()
    }

    fun expand() {
        if (isExpanded) return
        // For example, with 5 stores before is 3: row 2 is changed so it shows its divider, then
        // rows 3 and 4 are inserted. With 3 or fewer stores, the inserted range is empty.
        val before = itemCount
        isExpanded = true
        if (before > 0) notifyItemChanged(before - 1)
        notifyItemRangeInserted(before, itemCount - before)
    }

    fun collapse() {
        if (!isExpanded) return
        // The flag is flipped first, so itemCount already gives the new count. With 5 stores, rows
        // 3 and 4 are removed, then row 2 rebinds and hides its divider.
        val before = itemCount
        isExpanded = false
        notifyItemRangeRemoved(itemCount, before - itemCount)
        if (itemCount > 0) notifyItemChanged(itemCount - 1)
    }

    override fun getItemCount(): Int =
        if (isExpanded) items.size else minOf(items.size, COLLAPSED_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayItemHolder =
        HolidayItemHolder(HolidayCollectionItemBinding.inflate(parent.getInflater(), parent, false))

    override fun onBindViewHolder(holder: HolidayItemHolder, position: Int) {
        val data = items.getOrNull(position) ?: return
        val origin = data.origin
        holder.binding.tvMainTitle.text = origin.salestrNm
        holder.binding.tvSubTitle.text = origin.closedDay
        holder.binding.tvSubtitle2.text =
            listOfNotNull(origin.roadBascAddr, origin.roadDtlAddr).filter { it.isNotBlank() }.joinToString(" ")
        holder.binding.vDivider.isVisible = position < itemCount - 1
        holder.binding.ivCall.isVisible = !origin.telno.isNullOrBlank()
        // The listener is set again on every bind because holders are recycled. The click reads
        // telno afresh, and ACTION_DIAL only opens the dialer with the number.
        holder.binding.ivCall.setOnClickListener {
            val telno = origin.telno ?: return@setOnClickListener
            it.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telno")))
        }
        // The impression is sent on every bind, so a row that is rebound is logged again.
        ReactingLogger.enqueueImpression(bridgeCallback, data.logData)
    }

    class HolidayItemHolder(val binding: HolidayCollectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val COLLAPSED_COUNT = 3
    }
}
