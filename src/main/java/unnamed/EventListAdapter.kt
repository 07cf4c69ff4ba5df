/*
 * Lists events as titled images in an adapter that shares the view property's bridge callback.
 * Each holder rounds its image corners only in the basic set. A tap logs a reaction first, then
 * opens the event's link if it has one. setData swaps in a new list and redraws it, and getLogData
 * supplies the log data for each position.
 */
package unnamed

import android.view.ViewGroup

class EventListAdapter(
    private val property: BaseVideoViewHolder2.ViewProperty
) : AdvertiseRecyclerAdapter<EventListAdapter.EventViewHolder>(property.bridgeCallback) {

    private val eventItems = ArrayList<EventItemUiData>()

    class EventViewHolder(
        private val binding: EventItemBinding,
        property: BaseVideoViewHolder2.ViewProperty
    ) : BaseAdViewHolder(binding.root) {
        // Computed once per holder from the shared property, so the corner choice stays fixed for
        // the holder's life.
        private val basicSet: Boolean = BridgeFeatures.isBasicSet(property.bridgeCallback)

        init {
            applyRoundCorner()
            binding.root.setOnClickListener {
                // When the guard reports a repeat tap, nothing is logged or opened.
                if (DoubleClickGuard.checkDoubleClick()) return@setOnClickListener
                sendReactingNew("t00001")
                val data = itemView.tag as? EventItemUiData ?: return@setOnClickListener
                // The reaction was already logged above, so a blank link skips only the web
                // launch.
                if (data.linkUrl.isNullOrBlank().not()) {
                    WebLauncher.get().loadUrl(data.linkUrl)
                }
            }
        }

        private fun applyRoundCorner() {
            if (basicSet) binding.sdImage.setRoundCorner(itemView.context.dpToPx(8).toFloat())
        }

        fun setData(data: EventItemUiData) {
            if (itemView.isChanged(data)) {
                binding.tvTitle.text = data.title
                // With no image URL no load starts, and the view keeps whatever it last showed.
                if (data.imgUrl.isNullOrEmpty().not()) {
                    FrescoImageLoader.loadImage(ImageLoadTag(EventViewHolder::class.java, "EventItemAdapter"), 101, binding.sdImage, data.imgUrl, null)
                }
            }
        }
    }

    override fun getLogData(holder: EventViewHolder, position: Int): ReactingLogData? {
        return eventItems.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return eventItems.size
    }

    fun setData(eventItems: ArrayList<EventItemUiData>) {
        this.eventItems.clear()
        this.eventItems.addAll(eventItems)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: EventViewHolder, position: Int) {
        // Indexes directly, so it relies on getItemCount matching eventItems; a position past the
        // list would throw.
        holder.setData(eventItems[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(EventItemBinding.inflate(parent.getInflater(), parent, false), property)
    }
}
