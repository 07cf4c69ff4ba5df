/*
 * Shows TSsgLiveBigItemProductUiData entries in an AdvertiseRecyclerAdapter. The adapter keeps a
 * private list that setData replaces wholesale before a full refresh, and each bind hands one
 * entry to a holder. The holder fills the image, name and price texts. On click it sends the item
 * found on itemView.tag, with iReacting and logData, to onActionClick.
 */
package unnamed

import android.view.ViewGroup

class LiveBigItemAdapter(bridgeCallback: BridgeCallback) : AdvertiseRecyclerAdapter<LiveBigItemAdapter.LiveBigItemViewHolder>(bridgeCallback) {

    class LiveBigItemViewHolder(val binding: LiveBigItemBinding) : BaseAdViewHolder(binding.root) {

        init {
            // Strike-through is applied once at creation so reused holders keep it.
            binding.tvStrikeOutPrice.setStrikeThrough()
            itemView.setOnClickListener {
                // Clicks do nothing unless the tag holds a TSsgLiveBigItemProductUiData.
                val item = itemView.tag as? TSsgLiveBigItemProductUiData
                if (item != null) {
                    onActionClick(item, iReacting, logData)
                }
            }
        }

        fun setData(data: TSsgLiveBigItemProductUiData) {
            // Views are rewritten only when ChangeChecker reports that this view's data changed,
            // so rebinding the same entry skips the image reload.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(LiveBigItemViewHolder::class.java, "TSsgLiveBigItemItemAdapter"),
                    102,
                    binding.sdItemImg,
                    data.origin.itemImgUrl,
                    null
                )
                binding.tvItemNm.text = data.productNm
                binding.tvStrikeOutPrice.setTextWithVisibility(data.priceData.strikeOutPrice)
                binding.tvDcRate.setTextWithVisibility(data.priceData.dcRate)
                binding.tvDisplayPrice.text = data.priceData.dispPrice.toString()
            }
        }
    }

    private val items = arrayListOf<TSsgLiveBigItemProductUiData>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: ArrayList<TSsgLiveBigItemProductUiData>) {
        // Elements are copied into the adapter's own list, so later changes to dataList don't show
        // until setData is called again.
        items.let {
            it.clear()
            it.addAll(dataList)
            this.notifyDataSetChanged()
        }
    }

    override fun onBindHolder(holder: LiveBigItemViewHolder, position: Int) {
        // When safeGet yields null for the position, the holder keeps whatever it showed before.
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LiveBigItemViewHolder {
        return LiveBigItemViewHolder(
            LiveBigItemBinding.inflate(parent.getInflater(), parent, false)
        )
    }
}
