/*
 * Shows one layer banner and handles taps on it. setData fills the image, the four title lines,
 * the ad mark and the accessibility text from a BannerList. The click handler reads the banner
 * from the item view's tag rather than from setData's argument, sends tracking for it, then opens
 * its link.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.minolio.base.data.entity.BannerList

class VideoBannerLayerViewHolder(val vBinding: VideoBannerLayerItemBinding) : BaseAdViewHolder(vBinding.root) {

    init {
        // The listener is set once per holder, so every later bind goes through the same handler,
        // and that handler looks at the tag only when the tap happens.
        itemView.setOnClickListener { onItemClick(this, it) }
    }

    fun setTitle(textView: TextView, title: String?, textColor: Int) {
        // setTextWithVisibility receives the title even when it is null, and the colour is applied
        // whether or not the view ends up shown.
        textView.setTextWithVisibility(title)
        textView.setTextColor(textColor)
    }

    fun setData(data: BannerList) {
        // Image, titles, ad icon and description are refreshed only when the bound data changed; a
        // rebind with the same data leaves the views as they are.
        if (ChangeChecker.isChanged(itemView, data)) {
            vBinding.sdvImage.setAspectRatio(getRollingBannerLayerRatio(data))
            // The aspect ratio is set before the load starts, so the view already has the banner's
            // proportions before the image arrives.
            FrescoImageLoader.loadImage(ImageLoadTag(VideoBannerLayerViewHolder::class.java, "VideoBannerLayerItemHolder"), 200, vBinding.sdvImage, data.imgFileNm, null)

            // If the colour code cannot be parsed, gray900 is used as the fallback text colour.
            val textColor = StringUtils4.toColorIntSafe(
                    data.bakgrndColrCdVal,
                    ContextCompat.getColor(itemView.context, ColorRes.gray900)
            )

            setTitle(vBinding.tvMainTitle1, data.maiTitleNm1, textColor)
            setTitle(vBinding.tvMainTitle2, data.maiTitleNm2, textColor)
            setTitle(vBinding.tvSubTitle1, data.subtitlNm1, textColor)
            setTitle(vBinding.tvSubTitle2, data.subtitlNm2, textColor)

            vBinding.vAdIcon.visibility = if (data.isAdvertise) View.VISIBLE else View.GONE
            itemView.contentDescription = data.getBannerReplaceText()
        }
    }

    private fun onItemClick(holder: VideoBannerLayerViewHolder, v: View) {
        // Reads the bound banner from the view tag; a tag of any other type makes the click do
        // nothing.
        val data = holder.itemView.tag

        (data as? BannerList)?.apply {

            holder.sendReactingNew(
                    "t00080",
                    TrackingParams(
                            TrackingParams.UnitInfo("banr", id, "")
                    ),
                    "레이어_배너_클릭",
                    title
            )

            // The click is tracked before the link is opened, and tarea_cd is null when the holder
            // has no log data.
            AdvertiseTracker.click( this, "view", DisplayMallProvider.getTopDisplayMall(), holder.logData?.tarea_cd )

            WebLauncher.get().loadUrl(lnkdUrl)
        }
    }
}
