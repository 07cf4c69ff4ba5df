/*
 * Shows rolling-banner layer rows in three view types: full layer banner, simple banner and video
 * banner. onCreateViewHolder inflates the holder for each type, and onBindVHolder fills it from
 * the BannerList at that position. The type constants must match what getItemViewType returns; any
 * other type gets an empty placeholder row. The full layer holder draws the image, ad icon and
 * joined title lines. Its click reads the banner kept in itemView.tag to send a reacting log,
 * report a click and open the linked URL.
 */
package unnamed

import unnamed.BannerInfo2 as BannerData
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.RecommendBannerList

class RollingBannerLayerAdapter(displayMall: DisplayMall) :
    BaseDisplayAdapter(displayMall) {
    companion object {
        const val TYPE_BANNER = 15
        const val TYPE_BANNER_SIMPLE = 16
        const val TYPE_BANNER_VIDEO = 17
    }

    override fun onBindVHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // A position whose item is not a BannerList is skipped, and its holder keeps whatever it
        // showed before.
        val bannerList = getItem(position) as? BannerList ?: return
        when (getItemViewType(position)) {
            TYPE_BANNER -> {
                (holder as BannerLayerItemHolder).setData(bannerList)
            }
            TYPE_BANNER_SIMPLE -> {
                (holder as BannerViewHolder7).bind(bannerList)
            }
            TYPE_BANNER_VIDEO -> {
                (holder as VideoBannerLayerViewHolder).setData(bannerList)
            }
        }
    }

    inner class BannerLayerItemHolder(val binding: BannerLayerItemBinding) : BaseAdViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The listener is set once while the holder is rebound to many items, so it reads
                // the current banner from the tag at click time. A missing tag, or one of another
                // type, ends the click with no action.
                val uiData = itemView.tag as? BannerData ?: return@setOnClickListener
                val builder = BanrLogBuilder.newCase(uiData.title.orEmpty())
                // Only RecommendBannerList items send a real banner id; all others append an empty
                // string.
                builder.appendBanrId(if (uiData is RecommendBannerList) uiData.id else "")

                sendReactingOld("레이어_배너_클릭", builder.build())
                val displayMall = DisplayMallProvider.getTopDisplayMall()
                // Tracking uses the top display mall from DisplayMallProvider, not the one passed
                // to this adapter. The area code is null when logData is null.
                AdvertiseTracker.click(uiData, "view", displayMall, logData?.tarea_cd)
                WebLauncher.get().loadUrl(uiData.lnkdUrl)
            }
            // The tint is applied once per holder. It draws the CommonColors.black_alpha3 color
            // over the image's own pixels (SRC_ATOP), so it survives image reloads.
            binding.ivMainBanr.setColorFilter(
                ContextCompat.getColor(itemView.context, CommonColors.black_alpha3),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // Line breaks inside each title become spaces; the two titles are joined by a newline.
        private fun joinTitles(title1: String, title2: String): String {
            // Example: titles "A\r\nB" and "C" give "A B\nC". An empty first title yields "C" with
            // no leading newline. Only "\r\n" pairs are replaced; a lone "\n" stays.
            val result = StringBuilder()
            if (!TextUtils.isEmpty(title1)) {
                val title1 = Regex("\r\n").replace(title1, " ")
                result.append(title1)
            }
            if (!TextUtils.isEmpty(title2)) {
                if (!TextUtils.isEmpty(result)) {
                    result.append("\n")
                }
                val title2 = Regex("\r\n").replace(title2, " ")
                result.append(title2)
            }
            return result.toString()
        }

        private fun bindImage(image: SimpleDraweeView, data: BannerList) {
            val resize = 200
            // The aspect ratio is set before loading so the view sizes its height from the
            // banner's ratio rather than from the image once it arrives.
            val ratio = getRollingBannerLayerRatio(data)
            image.aspectRatio = ratio
            val tag = ImageLoadTag(BannerLayerItemHolder::class.java,"RollingBanrLayerAdapter")
            FrescoImageLoader.loadImage(tag, resize,
                image,
                data.imgFileNm, null
            )
            AccessibilityUtils.setContentDescription(image, data.banrRplcTextNm)
        }

        fun setData(data: BannerList) {
            // An unchanged banner for this view returns early, so the image is not reloaded and
            // the titles are not reset on every rebind.
            if (!ChangeChecker.isChanged(itemView, data)) return
            bindImage(binding.ivMainBanr, data)
            binding.btnGo.visibility = View.VISIBLE
            // The ad icon shows only when advertYn passes isTrueY; otherwise it is removed from
            // the layout entirely.
            binding.ivAdIcon.visibility = if (data.advertYn.isTrueY()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val mainTitle = joinTitles(data.maiTitleNm1, data.maiTitleNm2)
            binding.tvMainTitle.setTextWithVisibility(mainTitle)

            val subTitle = joinTitles(data.subTitle01, data.subTitle02)
            binding.tvSubTitle.setTextWithVisibility(subTitle)

            binding.spaceBottom.visibility = View.GONE
            // The spacer is reset to GONE first, so a recycled row never keeps it. It then shows
            // only when at least one title view holds text.
            if (!TextUtils.isEmpty(binding.tvMainTitle.text.toString()) || !TextUtils.isEmpty(binding.tvSubTitle.text.toString())) {
                binding.spaceBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val binding = BannerLayerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BannerLayerItemHolder(binding)
            }
            TYPE_BANNER_SIMPLE -> {
                val binding = SimpleBannerLayerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The simple layer row is BannerViewHolder7, which looks up the same ivMainBanr/ivAdIcon ids.
                BannerViewHolder7(binding.root)
            }
            TYPE_BANNER_VIDEO -> {
                val binding = VideoBannerLayerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoBannerLayerViewHolder(binding)
            }
            else -> {
                // This blank View is never filled, because the when in onBindVHolder has no branch
                // for unknown types.
                val itemView = View(parent.context)
                RootViewHolder(itemView)
            }
        }
    }
}
