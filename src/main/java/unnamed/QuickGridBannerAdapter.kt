/*
 * Shows quick grid banner items in a RecyclerView, each with an image, HTML text and an optional
 * label icon. Adapter setData replaces the list and refreshes every row; onBindHolder then hands
 * each item to its holder, which redraws only when ChangeChecker reports a change. A click reads
 * the item back from the view's tag, sends a reaction log and opens the item's link URL.
 * getLogData gives the base adapter per-position log data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class QuickGridBannerAdapter(bridgeCallback: BridgeCallback) :
    AdvertiseRecyclerAdapter<QuickGridBannerAdapter.BannerViewHolder>(bridgeCallback) {
    class BannerViewHolder(val vBinding: QuickGridBannerItemBinding) : BaseAdViewHolder(vBinding.getRoot()) {
        init {
            // The whole item view is the click target.
            itemView.setOnClickListener { v -> handleItemClick(v) }
        }

        fun handleItemClick(view: View) {
            // A missing or differently typed tag gives null, so the click is ignored.
            val item = view.getTag() as? TQuickGridBannerUiItem
            if (item != null) {
                // Logs the reaction with code t00001 and the banner's replace text before
                // navigating.
                sendReactingNew(
                    "t00001",
                    "배너_클릭",
                    item.origin.getBannerReplaceText()
                )
                WebLauncher.get().loadUrl(item.linkUrl)
            }
        }

        fun setData(data: TQuickGridBannerUiItem) {
            // Redraws only when ChangeChecker.isChanged returns true for this view and item;
            // otherwise the views keep what they already show.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(BannerViewHolder::class.java, "TQuickGridBannerItemAdapter"),
                    (700), vBinding.sdImage, data.imgUrl, null
                )

                vBinding.tvItem.setText(fromHtml(data.dispTxt))
                // The ad icon wins when an item is both ad and new; an item that is neither hides
                // the label with GONE, so it takes no space.
                if (data.isAd) {
                    vBinding.ivLabel.setVisibility(View.VISIBLE)
                    vBinding.ivLabel.setImageResource(R.drawable.ct_ic_ad)
                } else if (data.isNew) {
                    vBinding.ivLabel.setVisibility(View.VISIBLE)
                    vBinding.ivLabel.setImageResource(R.drawable.ct_ic_open)
                } else {
                    vBinding.ivLabel.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Backing list read by binding, logging and getItemCount.
     */
    val items: ArrayList<TQuickGridBannerUiItem> = ArrayList()

    override fun onBindHolder(holder: BannerViewHolder, position: Int) {
        // When safeGet yields null for the position, the holder keeps its previous content.
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = QuickGridBannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return BannerViewHolder(binding)
    }

    /**
     * Returns the item's logData, or null when no item exists at that position.
     */
    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? {
        items.safeGet(position)?.let {
            return it.logData
        } ?: run {
            return null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies dataList's elements into items, so later changes to the caller's list do not reach
     * the adapter until setData is called again.
     */
    fun setData(dataList: ArrayList<TQuickGridBannerUiItem>) {
        items.clear()
        items.addAll(dataList)
        // Rebinds every row; no per-item change animations run.
        notifyDataSetChanged()
    }
}
