/*
 * Binds one banner into an image view with an ad badge, and on tap records the click twice and
 * opens the banner's link. The tap handler reads the banner back from itemView.tag, so a tap does
 * nothing unless the tag holds a BannerList.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.BannerList

class BannerViewHolder7(val binding: Banner2Binding) : BaseAdViewHolder(binding.root) {

    constructor(view: View) : this(Banner2Binding.bind(view))

    init {
        itemView.setOnClickListener { v ->
            (itemView.tag as? BannerList)?.let { data ->
                sendReactingNew("t00080", TrackingParams(TrackingParams.UnitInfo("banr", data.id, "")), "레이어_배너_클릭", data.title)
                // A null logData passes null as the area code rather than skipping the click
                // record.
                AdvertiseTracker.click(data, "view", DisplayMallProvider.getTopDisplayMall(), logData?.tarea_cd)
                WebNavigator.get().loadUrl(data.lnkdUrl)
            }
        }
    }

    fun bind(data: BannerList) {

        // Skips the image reload and badge update when ChangeChecker reports the same data.
        if (ChangeChecker.isChanged(itemView, data)) {
            bindImage(binding.ivMainBanr, data);
            // Only the exact string "Y" shows the badge; null or any other value hides it.
            if ("Y" == data.advertYn) {
                binding.ivAdIcon.setVisibility(View.VISIBLE)
            } else {
                binding.ivAdIcon.setVisibility(View.GONE)
            }
        }
    }

    fun bindImage(image: SimpleDraweeView, data: BannerList) {
        image.setAspectRatio(getRollingBannerLayerRatio(data))
        FrescoImageLoader.loadImage(ImageLoadTag(BannerViewHolder7::class.java, "SimpleBannerLayerItemHolder"), 200, image, data.imgFileNm, null)
        AccessibilityUtils.setContentDescription(image, data.banrRplcTextNm)

        // SRC_ATOP paints the translucent color only where the image has pixels, darkening it
        // evenly.
        ContextCompat.getColor(image.context, R.color.black_alpha3).run {
            image.setColorFilter(this, PorterDuff.Mode.SRC_ATOP)
        }
    }

}
