/*
 * Shows one info-list banner image and, on tap, sends a tracking event carrying the item's
 * rplcText, then opens the item's link in a web view. onDataChanged sets the accessibility
 * description and loads the image through Fresco. When the final image arrives, it resizes the
 * view to that image's aspect ratio. The click handler does not receive the item directly; it
 * reads it back from itemView.tag.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.base.info.InfoListItem

class InfoBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<InfoBannerBinding, InfoListItem, ReviewActionListener, ReviewStateProvider>(
        InfoBannerBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        vBinding.sdBanr.setOnClickListener { onBannerClick(it) }
    }

    private fun onBannerClick(view: View?) {
        // If the tag is not an InfoListItem, the safe cast gives null and the click does nothing.
        val itemData = itemView.tag as? InfoListItem

        itemData?.let {
            val unitId = it.rplcText

            val unitInfo = TrackingParams.UnitInfo(
                "banr", "", logData?.tarea_dtl_info?.unit_inx
            )

            val params = TrackingParams(unitInfo)
            sendReactingNew(
                "t00001", "배너_클릭", unitId, params
            )

            WebLauncher.get().loadWebView(it.linkUrl)
        }
    }

    override fun onDataChanged(data: InfoListItem, position: Int) {
        AccessibilityUtils.setContentDescription(vBinding.sdBanr, data.rplcText)
        FrescoImageLoader.loadImage(
            ImageLoadTag(InfoBannerViewHolder::class.java, "infoEventBanner"),
            400,
            vBinding.sdBanr,
            data.imgUrl ?: "",
            null,
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Converting height to Float avoids integer division, so an 800×400 image
                    // gives a ratio of 2.0 rather than a truncated value.
                    imageInfo?.let {
                        // 로드된 이미지의 가로세로 비율로 배너 비율을 맞춘다
                        vBinding.sdBanr.aspectRatio = it.width / it.height.toFloat()
                    }
                }
            }
        )
    }
}
