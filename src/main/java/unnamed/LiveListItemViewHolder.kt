/*
 * Binds one live-broadcast banner row and sends its clicks to the web launcher, logging a reaction
 * with the banner title first. The BannerList shown is read back from itemView.tag on each click.
 * setData rebinds only when ChangeChecker reports new data. Each pass resets styles, images,
 * price, countdown text and which of the notification or department areas is visible.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.graphics.Color
import android.view.View
import com.facebook.drawee.generic.RoundingParams
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BannerList

class LiveListItemViewHolder(val binding: LiveListItemBinding) : BaseAdViewHolder(binding.root) {

    init {
        itemView.setOnClickListener { onItemClicked(it) }
        binding.clNotiCount.setOnClickListener { onNotiCountClicked(it) }
        binding.clDept.setOnClickListener { onDeptClicked(it) }
    }

    private fun onItemClicked(it: View) {
        // A tag that is missing or not a BannerList makes the safe cast yield null, and the click
        // is ignored.
        val item = itemView.tag as? BannerList
        item?.apply {
            sendReactingOld("\ubc29\uc1a1_\ud074\ub9ad", maiTitleNm1)
            WebNavigator.get().loadUrl(dtlLnkdUrl)
        }
    }

    private fun onNotiCountClicked(it: View) {
        val item = itemView.tag as? BannerList
        if(item?.notiRegUrl.orEmpty().isNotEmpty()) {
            item?.apply {
                sendReactingOld("\uc54c\ub9bc\uc2e0\uccad_\ud074\ub9ad", maiTitleNm1)
                WebNavigator.get().loadUrl(notiRegUrl)
            }
        }
    }

    private fun onDeptClicked(it: View) {
        val item = itemView.tag as? BannerList
        // This uses the same condition, reaction and target URL as the notification-count click.
        // Nothing happens when notiRegUrl is null or empty.
        if(item?.notiRegUrl.orEmpty().isNotEmpty()) {
            item?.apply {
                sendReactingOld("\uc54c\ub9bc\uc2e0\uccad_\ud074\ub9ad", maiTitleNm1)
                WebNavigator.get().loadUrl(notiRegUrl)
            }
        }
    }

    /**
     * Corner rounding, text colour and backgrounds are set again on each rebind, so a recycled
     * view always gets the same styling.
     */
    private fun applyImageStyles() {
        binding.sdvImage.hierarchy.roundingParams = RoundingParams().setCornersRadius(
            DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), 8F)
        )

        binding.sdvImageRepItem.hierarchy.roundingParams = RoundingParams().setCornersRadius(
            DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), 8F)
        )

        binding.tvDday.setTextColor(Color.parseColor("#f21100"))
        binding.clRepItem.background = SsgApplication.getContext().resources.getDrawable(DrawableIds2.shape_round08_0f0f0f)
        binding.tvCategory.background = SsgApplication.getContext().resources.getDrawable(DrawableIds2.style_ssglive_list_category_shape)
    }

    fun setData(data: BannerList) {
        if (ChangeChecker.isChanged(itemView, data)) {
            applyImageStyles()

            data.imgFileNm?.let { imgFileNm->
                FrescoImageLoader.loadImage(ImageLoadTag(LiveListItemViewHolder::class.java, "TSsgLiveListUnitItemViewHolder"), 200, binding.sdvImage,
                    imgFileNm, null)
            }

            // The representative-item box is shown only when it has an image and is hidden
            // otherwise, so a recycled row does not keep a stale item.
            if(data.repItemImgFileNm != null) {
                FrescoImageLoader.loadImage(ImageLoadTag(LiveListItemViewHolder::class.java, "TSsgLiveListUnitItemViewHolder"), 200, binding.sdvImageRepItem,
                    data.repItemImgFileNm, null)

                binding.clRepItem.visibility = View.VISIBLE
            } else
                binding.clRepItem.visibility = View.GONE

            binding.tvRepPrice.text = StringUtils2.convertCommaString(data.repItemPrc)
            binding.tvDday.text = DateUtils.getDateFormatForSsgLiveMinCheck(itemView.context, "yyyy-MM-dd HH:mm:ss", data.subtitlNm1)

            // These defaults are set before the check below, so a recycled row never keeps the
            // previous banner's state. When the check fails, the department area shows and the
            // notification area stays hidden.
            binding.clNotiCount.visibility = View.GONE
            binding.clDept.visibility = View.VISIBLE
            // subtitlNm1 is parsed with the pattern yyyy-MM-dd HH:mm:ss. The same value drives the
            // countdown text above.
            val isBefore = DateUtils.isTodayBeforeThenWhen(data.subtitlNm1, "yyyy-MM-dd HH:mm:ss")

            if(isBefore && (data.notiRegUrl?.isNotEmpty() == true)) {
                binding.clNotiCount.visibility = View.VISIBLE
                // Dept is hidden only when the noti area shows; otherwise it stays visible.
                binding.clDept.visibility = View.GONE
            }

            if(data.dispCtgNm.isNullOrEmpty())
                binding.tvCategory.visibility = View.GONE
            else
                binding.tvCategory.visibility = View.VISIBLE

            BindingAdapters.asyncText(binding.tvCategory, data.dispCtgNm)
            BindingAdapters.asyncText(binding.tvTitle, data.maiTitleNm1)
            BindingAdapters.asyncText(binding.tvRepItem, data.repItemNm)
        }
    }
}
