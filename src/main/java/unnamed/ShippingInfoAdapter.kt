/*
 * Same shape as ShippingGuideAdapter, over TDeliveryGuide02UiItem rows. setData copies the rows,
 * and each holder's single click listener reads the row from the tag set in bind and opens its
 * linkUrl through WebLauncher. bind also colours the text per row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.WebLauncher as WebNavigator

/**
 * The unfolded list of the delivery guide: one row per delivery time (mall icon and text); a tap
 * opens the row's link.
 */
class ShippingInfoAdapter(bridgeCallback: BridgeCallback) : RecyclerView.Adapter<ShippingInfoAdapter.ItemHolder>() {

    /**
     * setData copies into this list, so later changes to the caller's list have no effect.
     */
    private val items = ArrayList<TDeliveryGuide02UiItem>()

    /** Replaces the rows; a null list empties it. */
    fun setData(list: List<TDeliveryGuide02UiItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        // Full rebind; no per-row change events are sent.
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
            itemView.setOnClickListener {
                (itemView.tag as? TDeliveryGuide02UiItem)?.let { WebNavigator.get().loadUrl(it.linkUrl) }
            }
        }

        fun bind(item: TDeliveryGuide02UiItem) {
            itemView.tag = item
            // iconUrl is passed unchanged, unlike the guide adapter, which turns a null img into
            // an empty string.
            FrescoImageLoader.loadImage(
                ImageLoadTag(TDeliveryGuide02UiItem::class.java, "ShippingInfoAdapter"),
                700,
                binding.sdvImage,
                item.iconUrl,
                null
            )
            binding.tvLink.text = item.dispTxt
            // Set on every bind, so a recycled row never keeps an earlier row's colour.
            binding.tvLink.setTextColor(item.txtColor)
        }
    }
}
