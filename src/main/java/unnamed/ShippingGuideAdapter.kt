/*
 * Holds its own list of DeliveryGuideItem rows, filled by setData, and binds each into a
 * DeliveryGuideItemBinding holder. Each holder sets one click listener when created and reads the
 * row from the tag that bind sets. So a recycled holder opens the row it now shows.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.WebLauncher as WebNavigator

/**
 * The rows of the delivery guide unit (DeliveryGuide01ViewHolder, template type 01): one row per
 * delivery time of a mall (mall icon and text); a tap opens the row's link. The row layout is the
 * one ShippingInfoAdapter uses for the type 02 guide.
 */
class ShippingGuideAdapter(bridgeCallback: BridgeCallback) : RecyclerView.Adapter<ShippingGuideAdapter.ItemHolder>() {

    /**
     * This is the adapter's own copy, so later changes to the list given to setData don't reach
     * it.
     */
    private val items = ArrayList<DeliveryGuideItem>()

    /** Replaces the rows; a null list empties it. */
    fun setData(list: List<DeliveryGuideItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        // Rebinds everything; no per-row change events are sent.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(DeliveryGuideItemBinding.inflate(parent.getInflater(), parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items[position])
    }

    class ItemHolder(private val binding: DeliveryGuideItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // A tag that isn't a DeliveryGuideItem makes the tap do nothing.
            itemView.setOnClickListener {
                (itemView.tag as? DeliveryGuideItem)?.let { WebNavigator.get().loadUrl(it.openUrl) }
            }
        }

        fun bind(item: DeliveryGuideItem) {
            itemView.tag = item
            // A null img is loaded as an empty string.
            FrescoImageLoader.loadImage(
                ImageLoadTag(DeliveryGuideItem::class.java, "ShippingGuideAdapter"),
                700,
                binding.sdvImage,
                item.img.orEmpty(),
                null
            )
            binding.tvLink.text = item.title
        }
    }
}
