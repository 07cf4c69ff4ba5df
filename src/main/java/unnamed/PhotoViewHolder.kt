/*
 * Shows one MediaItem as a zoomable photo page. The init block configures zoom limits, the
 * overlay, rounded corners and tap handling once per holder, and onDataChanged shows an optional
 * tip and loads the image on each bind. type must be set before binding, because only "POST_UNIT"
 * can show the tip.
 */
package unnamed

import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.ZoomableDraweeView

class PhotoViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ItemPhotoZoomBinding, MediaItem, DismissableHost, ReviewStateProvider>(
        ItemPhotoZoomBinding.inflate(
            parent.getInflater(),
            parent,
            false,
        ),
        property,
    ) {

    var type: String? = null

    val zoomableDraweeView: ZoomableDraweeView
        get() = vBinding.zdPhoto


    init {
        with(zoomableDraweeView) {
            setAllowTouchInterceptionWhileZoomed(false)
            hierarchy.setFadeDuration(150)
            hierarchy.setOverlayImage(
                ContextCompat.getDrawable(
                    rootView.context,
                    DrawableIds.black_alpha3,
                ),
            )
            // Scale stays between 1x and 3x, so the photo cannot be zoomed out below its unzoomed
            // size.
            zoomableController.minScaleFactor = 1f
            zoomableController.maxScaleFactor = 3f

            with(MultiGestureListener()) {
                // 더블탭 줌 처리 후 단일 탭은 페이저 클릭으로 전달
                addListener(DoubleTapGestureListener(zoomableDraweeView))
                addListener(object :
                    GestureDetector.SimpleOnGestureListener() {
                    // onSingleTapConfirmed fires only after the detector rules out a double tap,
                    // so a double tap zooms without also firing the pager click; if uiHandle is
                    // null, the tap is still consumed with no action.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        uiHandle?.onClickPager()
                        return true
                    }
                })

                setTapListener(this)
            }

            setRoundCorner(
                DisplayUtils.dpToPx(rootView.context, 8).toFloat(),
                Color.TRANSPARENT,
            )
        }
    }

    override fun onDataChanged(
        data: MediaItem,
        position: Int,
    ) {
        // The tip shows only when both conditions hold, and tipNm goes through
        // setTextWithVisibility, which can hide that text on its own.
        if (type == "POST_UNIT" && data.specialPhotoCntt != null) {
            vBinding.llTip.visibility = View.VISIBLE
            vBinding.tvTip.setTextWithVisibility(data.tipNm)
            vBinding.tvPhotoTip.text = data.specialPhotoCntt
        } else {
            // The tip must be hidden explicitly because holders are reused, and an earlier bind
            // may have left it visible.
            vBinding.llTip.visibility = View.GONE
        }
        FrescoImageLoader.loadImage(
            ImageLoadTag(PhotoViewHolder::class.java, "setImage"),
            0,
            vBinding.zdPhoto,
            data.imgUrl,
            null,
        )
    }
}
