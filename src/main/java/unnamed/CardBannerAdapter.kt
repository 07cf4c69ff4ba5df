/*
 * Shows card banners in a RecyclerView: setData() replaces the whole list, onCreateHolder()
 * inflates each row, and onBindHolder() passes the row's item to the holder, which styles it. A
 * click reads the item from the view's tag, logs the click and opens the item's link.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class CardBannerAdapter(bridgeCallback: BridgeCallback) : AdvertiseRecyclerAdapter<CardBannerAdapter.CardBannerViewHolder>(bridgeCallback) {
    private val items = arrayListOf<TEmCardBanner02ContentUiData>()

    override fun getLogData(holder: CardBannerViewHolder, position: Int): ReactingLogData? = items.safeGet(position)?.logData

    override fun getItemCount(): Int = items.size

    /**
     * Items are copied into the adapter's own list, so later changes to dataList do not affect it;
     * notifyDataSetChanged() then rebinds every row.
     */
    fun setData(dataList: ArrayList<TEmCardBanner02ContentUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CardBannerViewHolder, position: Int) {
        items.safeGet(position)?.let { data -> holder.setData(data) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardBannerViewHolder {
        val binding = CardBanner02ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardBannerViewHolder(binding)
    }

    class CardBannerViewHolder(val vBinding: CardBanner02ItemBinding) : BaseAdViewHolder(vBinding.root) {
        init {
            // The listener is set once per holder and the item is read at click time, so a click
            // whose tag is not a TEmCardBanner02ContentUiData does nothing.
            itemView.setOnClickListener { view ->
                val data = view.tag as? TEmCardBanner02ContentUiData
                data?.let {
                    sendReactingNew("t00001", "배너_클릭", it.bannerReplaceText)
                    WebLauncher.get().loadUrl(it.linkUrl)
                }
            }
        }

        fun setData(data: TEmCardBanner02ContentUiData) {
            if (ChangeChecker.isChanged(itemView, data)) {
                with(data) {
                    // With hasRoundCorner the corners use an 8 dp radius, otherwise 0, painted
                    // with bgColor.
                    itemView.setRoundCorner(if (hasRoundCorner) 8.toPx() else 0f, bgColor)
                    vBinding.tvDiscount.text = dcTxt
                    loadImageView(vBinding.sdvCardIcon, iconUiData, ImageLoadTag(CardBannerViewHolder::class.java, "TEmCardBanner02ItemAdapter"), 700)
                    vBinding.tvCardDesc.setTextWithVisibility(cardDesc)
                    vBinding.tvCardName.setTextWithVisibility(cardName)
                }
            }
        }
    }
}
