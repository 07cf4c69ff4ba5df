/*
 * Shows quick vertical banners through an AdvertiseRecyclerAdapter. setData replaces the whole
 * list and redraws every row. Each holder loads its banner image and text, and a click sends a
 * reacting log and opens the banner link. Per-position log data comes from each item's logData.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class QuickVerticalBannerAdapter(bridgeCallback: BridgeCallback) : AdvertiseRecyclerAdapter<QuickVerticalBannerAdapter.BannerViewHolder>(bridgeCallback){
    val items = ArrayList<TQuickVerticalBannerUiItem>()
    
    override fun getItemCount(): Int = items.size

    /**
     * Copies the elements, so later changes to the dataList collection do not reach the adapter.
     */
    fun setData(dataList: ArrayList<TQuickVerticalBannerUiItem>){
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder = BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    
    override fun onBindHolder(holder: BannerViewHolder, position: Int) {
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }
    
    override fun getLogData(holder: BannerViewHolder, position: Int): ReactingLogData? = items.safeGet(position)?.logData
    
    class BannerViewHolder(val vBinding: ItemBannerBinding) : BaseAdViewHolder(vBinding.root){
        init {
            // The listener is set once per holder, and onItemClick reads the current item from the
            // view tag rather than from a stored field.
            itemView.setOnClickListener { onItemClick(this, it) }
        }

        companion object {
            /**
             * The click only acts when the view tag is a TQuickVerticalBannerUiItem, so the tag has to be set to
             * the item for a click to log and open its link.
             */
            fun onItemClick(holder: BannerViewHolder, view:View) {
                ((view.tag as? TQuickVerticalBannerUiItem)?.let { bannerItem ->
                    holder.sendReactingNew("t00001", "배너_클릭", bannerItem.origin.getBannerReplaceText())
                    WebNavigator.get().loadUrl(bannerItem.linkUrl)
                })
            }
        }

        fun setData(data: TQuickVerticalBannerUiItem) {
            // The image and text are reloaded only when ChangeChecker reports new data for this
            // view, so rebinding the same item skips the reload.
            if(ChangeChecker.isChanged(itemView, data)){
                FrescoImageLoader.loadImage(ImageLoadTag(BannerViewHolder::class.java, "TQuickVerticalBannerItemAdapter"), 0, vBinding.sdImage, data.imgUrl, null)
                vBinding.tvText.setText(data.dispTxt)
            }
        }
    }
}
