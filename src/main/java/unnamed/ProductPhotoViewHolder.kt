/*
 * Shows one review photo in a list, with an optional tip row above it, and opens a full-screen
 * media viewer on tap or pinch. Touches on the image go to a gesture listener that routes clicks
 * and pinches to showFullScreen, which logs the action and pushes PDMediaFullScreenFragment onto
 * the screen stack. The viewer gets its media list from the data field, which onDataChanged does
 * not set, so it has to be assigned separately; when it or its list is null, nothing opens.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

@SuppressLint("ClickableViewAccessibility")
class ProductPhotoViewHolder(

    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty

) : HandleViewHolder<ReviewCollectionPostPhotoBinding, MediaItem, ReviewUiHandle, ReviewStateProvider>(
    ReviewCollectionPostPhotoBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    var data: MediaData? = null
    var parantHandle: PDMediaFullScreenFragment.OuterCallback? = null

    /**
     * Created lazily on first access in init; long clicks are ignored.
     */
    private val imageGestureListener by lazy {
        ImageGestureListener(itemView.context, object :
            ImageGestureListener.ImageGestureCallback {
            override fun OnImageClick() {
                this@ProductPhotoViewHolder.onImageClick()
            }

            override fun OnImagePinch() {
                this@ProductPhotoViewHolder.onImagePinch()
            }

            override fun OnImageLongClick() {}
        })
    }

    init {
        vBinding.sdImage.setOnTouchListener(imageGestureListener)
        vBinding.sdImage.setRoundCorner(DisplayUtils.dpToPxInFloat(itemView.context, 8))
    }


    fun showFullScreen(isFromPinch: Boolean) {
        // Repeated taps in quick succession are dropped before logging.
        if (DoubleClickGuard.checkDoubleClick()) return

        sendReactingNew(
            "t00060",
            "포토_크게보기",
            UnitTextInfo("tarea_addt_val", "포토_크게보기")
        )

        data?.mediaList?.let { mediaList ->
            val activity = SsgApplication.sActivityContext
            // Passes the drawable currently shown and this holder's adapter position alongside the
            // pinch flag.
            ScreenStack.addScreen(
                activity,
                PDMediaFullScreenFragment.newInstance(
                    property.bridgeCallback.displayMall,
                    mediaList,
                    vBinding.sdImage.drawable.current,
                    bindingAdapterPosition,
                    isFromPinch,
                    parantHandle
                )
            )
        }
    }

    fun onImageClick() {
        showFullScreen(false)
    }

    fun onImagePinch() {
        showFullScreen(true)
    }

    override fun onDataChanged(data: MediaItem, position: Int) {
        val specialPhotoCntt = data.specialPhotoCntt
        // The tip row shows only when specialPhotoCntt exists; the tip name inside it is shown
        // only when tipNm is also present.
        if (specialPhotoCntt != null) {
            vBinding.llTip.visibility = View.VISIBLE
            vBinding.tvPhotoTip.text = specialPhotoCntt
            if(data.tipNm != null) {
                vBinding.tvTip.visibility = View.VISIBLE
                vBinding.tvTip.text = data.tipNm
            } else {
                vBinding.tvTip.visibility = View.GONE
            }
        } else {
            vBinding.llTip.visibility = View.GONE
        }
        FrescoImageLoader.loadImage(
            ImageLoadTag(vBinding.javaClass, "setDefaultSettingsOnView(LIST_TYPE_ITEM_PHOTO)"),
            400,
            vBinding.sdImage,
            data.imgUrl,
            null
        )
    }
}
