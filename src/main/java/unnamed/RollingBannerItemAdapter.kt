/*
 * Adapts banner items for an infinite rolling list, inflating one layout type and binding the
 * image, ad badge, titles and subtitles into each ViewHolder. Binding is skipped when
 * ChangeChecker reports the view's data unchanged. Log data is looked up through getRealPosition,
 * so absolute positions map back onto items. A click on an item view logs the reaction, records an
 * ad click and opens the banner's link.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.BannerList

class RollingBannerItemAdapter(bridgeCallback: BridgeCallback) :
    InfiniteRollingAdapter<RollingBannerItemAdapter.ViewHolder, BannerUiItem>(bridgeCallback) {

    override fun getItemViewType(data: BannerUiItem?, position: Int): Int {
        // Every item uses the same view type, so onCreateHolder ignores viewType.
        return 100
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RollingBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, data: BannerUiItem?, position: Int) {
        // A null item leaves the holder as it was.
        data?.let {
            holder.setData(it)
        }
    }

    override fun getLogData(holder: ViewHolder, absolutePosition: Int): ReactingLogData? {
        return getCurrentItemData(getRealPosition(absolutePosition))?.logData
    }

    class ViewHolder(vBinding: RollingBannerItemBinding) : BaseAdViewHolder(vBinding.root) {
        val binding: RollingBannerItemBinding = vBinding

        init {
            // The listener reads the banner from the view's tag, so a click does nothing when the
            // tag is not a BannerUiItem.
            itemView.setOnClickListener(::onItemClick)
        }

        companion object {
            fun onItemClick(view: View) {
                (view.tag as? BannerUiItem)?.let { data ->
                    val item: BannerList = data.origin
                    ReactingLogger.sendReacting("t00001", data.logData, "배너_클릭", item.getBannerReplaceText())
                    AdvertiseTracker.click(item,"view", DisplayMallProvider.topDisplayMall, data.logData?.tarea_cd)
                    WebLauncher.get().loadUrl(item.linkUrl)
                }
            }
        }

        fun bindTitle1(data: BannerUiItem) {
            with(binding.tvMainTitle1) {
                // A null or empty title hides the view. Colors and text are set only when it is
                // shown, so a hidden view keeps its previous ones.
                visibility = if (data.origin.maiTitleNm1.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    setTextColor(data.txtColor)
                    setBackgroundColor(data.bgColor)
                    text = data.origin.maiTitleNm1
                }
            }
        }

        fun bindTitle2(data: BannerUiItem) {
            with(binding.tvMainTitle2) {
                visibility = if (data.origin.maiTitleNm2.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    setTextColor(data.txtColor)
                    setBackgroundColor(data.bgColor)
                    text = data.origin.maiTitleNm2
                }
            }
        }

        fun setData(data: BannerUiItem) {
            // All rebinding is skipped when ChangeChecker judges the data unchanged for this
            // itemView.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        ViewHolder::class.java,
                        "TColorRollingBannerItemAdapter"
                    ), 200, binding.sdBanner, data.origin.imgFileNm, null
                )
                // The ad badge shows only for advertising banners.
                binding.vAdIcon.visibility = if(data.origin.isAdvertise) View.VISIBLE else View.GONE
                binding.tvMainTitle1.setTextColor(data.txtColor)
                bindTitle1(data)
                bindTitle2(data)
                binding.tvSubTitle1.setTextFuture(data.origin.subtitlNm1)
                binding.tvSubTitle2.setTextFuture(data.origin.subtitlNm2)
            }
        }
    }
}
