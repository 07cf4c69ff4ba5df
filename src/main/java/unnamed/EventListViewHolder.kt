/*
 * Shows a titled horizontal strip of events. One EventListAdapter is created per holder and
 * reused, and each onDataChanged sets the title and hands the new event list to it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class EventListViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<EventListBinding, EventUiData>(
        EventListBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    private val eventAdapter = EventListAdapter(property)

    init {
        binding.rvEvent.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = eventAdapter
            addItemDecoration(SpacingItemDecoration2(16, 10))
        }
    }

    override fun onDataChanged(data: EventUiData, position: Int) {
        binding.tvMainTitle.text = data.title
        eventAdapter.setData(data.eventList)
    }
}
