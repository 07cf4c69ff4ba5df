/*
 * Shows a banner image that takes on the loaded image's own proportions and opens the banner's
 * link when tapped. The tap handler is set once at construction and reads the current item from
 * itemView.tag at click time, so it depends on that tag holding a BannerItem4. onDataChanged only
 * starts the image load.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class DynamicBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<DynamicBannerBinding, BannerItem4, ReviewActionListener, ReviewStateProvider>(
        DynamicBannerBinding.inflate(
            parent.getInflater(),
            parent,
            false
        ),
        property
    ) {

    init {
        initView()
    }

    fun initView() {
        vBinding.sdBanner.setOnClickListener { v: View ->
            (itemView.tag as? BannerItem4)?.let {
                // The campaign is sent on every tap, even when the banner has no link to open.
                sendCampaign(it.marketingBanrCampnId, it.curDate)
                val link = it.linkUrl
                if (!link.isNullOrEmpty()) {
                    // The reacting log is sent only when logData has a tarea_cd_old that converts;
                    // missing depth values fall back to a fixed label and the item's rplcTxt.
                    logData?.tarea_cd_old?.toIReacting()?.let { tinfo ->
                        sendReactingNew(
                            "t00001",
                            tinfo.reactingDepth3 ?: "배너_클릭",
                            tinfo.reactingDepth4 ?: it.rplcTxt
                        )
                    }
                    WebLauncher.get().loadUrl(link)
                }
            }
        }
    }

    override fun onDataChanged(banrData: BannerItem4, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(DynamicBannerViewHolder::class.java, "PDCmmDynamicBannerViewHolder"),
            100,
            vBinding.sdBanner,
            banrData.imgUrl, null,
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                    imageInfo?.let {
                        // The view's ratio is reset after each load, e.g. a 1080x540 image gives
                        // 2.0.
                        vBinding.sdBanner.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                    }
                }
            })
    }
}
