/*
 * Lists horizontal banners from TEmQuickHorizontalBannerContentUiData, each with an image and
 * text, and opens the banner's link on tap after logging the click. setData replaces the whole
 * list and rebinds every row. Each holder installs a RoundingParams once, then sets its corner
 * radius per item to either 16dp or zero.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams

class ThemeBannerAdapter(
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<ThemeBannerAdapter.BannerViewHolder>(bridgeCallback) {
    private val items: ArrayList<TEmQuickHorizontalBannerContentUiData> =
        arrayListOf()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            ItemEmQuickHorizontalBannerInnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindHolder(holder: BannerViewHolder, position: Int) {
        items.safeGet(position)?.let(holder::setData)
    }

    override fun getItemCount(): Int = items.size

    override fun getLogData(
        holder: BannerViewHolder,
        position: Int,
    ): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    fun setData(dataList: ArrayList<TEmQuickHorizontalBannerContentUiData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class BannerViewHolder(
        val vBinding: ItemEmQuickHorizontalBannerInnerBinding
    ) : BaseAdViewHolder(vBinding.root) {
        init {
            // setData only adjusts this existing RoundingParams, and skips rounding if the
            // hierarchy holds none.
            vBinding.sdImage.hierarchy.roundingParams = RoundingParams()

            itemView.setOnClickListener { view ->
                onBannerClick(this, view)
            }
        }

        fun setData(data: TEmQuickHorizontalBannerContentUiData) {
            // Image, text and corner radius change only when isChanged reports new data, so
            // rebinding the same item repeats none of this work.
            if (itemView.isChanged(data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(BannerViewHolder::class.java, "TEmQuickHorizontalBannerItemAdapter"),
                    700,
                    vBinding.sdImage,
                    data.imgUrl,
                    null
                )

                vBinding.tvText.text = data.dispTxt

                (vBinding.sdImage.hierarchy.roundingParams)?.let { roundingParams ->
                    roundingParams.setCornersRadius(
                        if (data.isCornerRound) {
                            DisplayUtils.dpToPx(itemView.context, 16f).toFloat()
                        } else {
                            0f
                        }
                    )
                }
            }
        }

        companion object {
            /**
             * v is the itemView the listener was set on; without banner data in its tag, the click
             * neither logs nor opens a link.
             */
            private fun onBannerClick(holder: BannerViewHolder, v: View) {
                (v.tag as? TEmQuickHorizontalBannerContentUiData)?.let { data ->
                    holder.sendReactingNew(
                        "t00001",
                        "배너_클릭",
                        data.origin.getBannerReplaceText(),
                    )

                    // Reached only after the click has been logged with the banner's replace text.
                    WebLauncher.get().loadUrl(data.linkUrl)
                }
            }
        }
    }
}
