/*
 * Shows the events of one bot user message as a list. setData pulls the event list out of the
 * message's commerce event card payload and rebinds everything. onCreateViewHolder inflates the
 * same row layout for every position. onBindViewHolder hands each event's uiData to that row's
 * CSEventUnitView. The last message passed in is kept in cSBotUserMessageItem next to the items
 * derived from it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitUIData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardDataMessage
import com.minolio.base.presentation.csbot.widget.CSEventUnitView

class CSBotEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var cSBotUserMessageItem: CSBotUserMessageItem? = null
    /**
     * Starts empty and is replaced as a whole by setData; getItemCount reads its size directly.
     */
    var items: List<CSBotEventItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventItemViewHolder) {
            // An event with null uiData binds nothing, so a reused row keeps showing whatever it
            // held before.
            items[position].uiData?.let {
                holder.setData(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_csbot_selected_event_item, parent, false))
    }

    class EventItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val eventView = view.findViewById<CSEventUnitView>(ViewIds2.eventUnitView)

        fun setData(eventCardData: CSBotEventUnitUIData) {
            eventView.setData(eventCardData)
        }

        fun getEventView(): CSEventUnitView {
            return eventView
        }

    }

    /**
     * A null item leaves the previous items in place but still clears the stored message and
     * refreshes; an item without events empties the list.
     */
    fun setData(item: CSBotUserMessageItem?) {
        item?.let {
            // Both safe casts yield null on a different payload type, which makes the list fall
            // back to empty rather than throw.
            val eventCardData = item.data as? CSBotCommerceEventCardData
            val eventCardMsg = eventCardData?.message as? CSBotCommerceEventCardDataMessage
            items = eventCardMsg?.events ?: ArrayList()
        }

        cSBotUserMessageItem = item
        // A full refresh is used because the whole list may have been swapped out.
        notifyDataSetChanged()

    }
}
