/*
 * A row that holds a nested list. The holder owns one PropertyAdapter, set up once, and each bind
 * hands the whole new event list to it. The parent row's log data is copied to the adapter on
 * every bind, so the nested rows share it.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The review events of a product detail (TYPE_REVIEW_EVENTS): the rows getReviewEventsData builds,
 * one ListItem2 each, in a nested vertical list. Banner events ("B", ReviewEventItem) show as
 * ReviewEventBannerHolder; template events ("T", ReviewEventTemplateUiData) have no holder in the
 * code and show the adapter's fallback row.
 */
class ReviewEventsViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PdLayoutReviewEventsBinding, ArrayList<ListItem2>, ReviewActionListener, ReviewStateProvider>(
        PdLayoutReviewEventsBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    private val eventAdapter = PropertyAdapter<ListItem2>(property).apply {
        // Only the banner view type is mapped to a holder class; no other type is registered here.
        setAuto(TYPE_REVIEW_EVENT_BANNER, ReviewEventBannerHolder::class.java)
    }

    init {
        binding.rvEvents.run {
            // Vertical and not reversed, so the events show in list order.
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            adapter = eventAdapter
            // No item animator, so replacing the event list does not play change animations.
            itemAnimator = null
        }
    }

    override fun onDataChanged(data: ArrayList<ListItem2>, position: Int) {
        // Log data goes in before the list so rows bound by setData can use it.
        eventAdapter.parentLogData = logData
        eventAdapter.setData(data)
    }
}
