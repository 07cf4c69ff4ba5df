/*
 * Shows one review image with a mapper overlay, and opens a full-screen media screen on tap or
 * pinch. Touches on the image go through ImageGestureListener: click and pinch both reach
 * openFullScreen with a pinch flag, and long click does nothing. openFullScreen logs the gesture
 * first. Then, unless DoubleClickGuard reports a repeat, it pushes PDMediaFullScreenFragment. The
 * fragment receives the images from data, the current drawable, this holder's adapter position and
 * parentHandle. Both data and parentHandle are public fields assigned from outside the holder.
 * While data or its image list is null, nothing opens.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

/**
 * Covers the lint check for the touch listener that init sets on the image.
 */
@SuppressLint("ClickableViewAccessibility")
class ProductImageViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<MapperBinding, AccessibleItem, ReviewActionListener, ReviewStateProvider>(
    MapperBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    var data: FestaInfo? = null
    var parentHandle: PDMediaFullScreenFragment.OuterCallback? = null

    init {
        binding.sdImage.setOnTouchListener(
            ImageGestureListener(
                itemView.context,
                object : ImageGestureListener.ImageGestureCallback {
                    override fun OnImageClick() = this@ProductImageViewHolder.onImageClick()
                    override fun OnImagePinch() = this@ProductImageViewHolder.onImagePinch()
                    override fun OnImageLongClick() {}
                }
            )
        )
    }

    private fun onImageClick() = openFullScreen(false)
    private fun onImagePinch() = openFullScreen(true)

    private fun openFullScreen(isFromPinch: Boolean) {
        val screenPosition: String
        val tcartTareaVal: String

        // A pinch logs "이미지_확대축소" for both values. A tap logs "이미지_클릭" as the screen position but
        // "이미지" as the area value.
        if (isFromPinch) {
            screenPosition = "이미지_확대축소"
            tcartTareaVal = "이미지_확대축소"
        } else {
            screenPosition = "이미지_클릭"
            tcartTareaVal = "이미지"
        }

        // The log is sent before the double-click check, so a suppressed repeated tap is still
        // logged.
        sendReactingNew(
            "t00060",
            screenPosition,
            UnitTextInfo("tarea_addt_val", tcartTareaVal)
        )

        if (!DoubleClickGuard.checkDoubleClick()) {
            // Without review images there is nothing to show full screen, so the method returns
            // silently.
            val pdReviewImages = data?.datas ?: return

            val sActivityContext = SsgApplication.sActivityContext
            val nowDisplayMall = property.bridgeCallback.displayMall
            // The current drawable is passed so the full-screen screen can start from the image
            // already shown. The adapter position tells it which image was tapped.
            ScreenStack.addScreen(
                sActivityContext, PDMediaFullScreenFragment.newInstance(
                    nowDisplayMall,
                    pdReviewImages,
                    binding.sdImage.drawable.current,
                    bindingAdapterPosition,
                    isFromPinch,
                    parentHandle
                )
            )
        }
    }

    /**
     * A new item binds both the image and the mapper.
     */
    override fun onDataChanged(data: AccessibleItem, position: Int) {
        bindImage(binding.sdImage, data)
        bindMapper(data)
    }

    /**
     * A duplicated item only rebinds the mapper after the base handling, and leaves the loaded
     * image untouched.
     */
    override fun onDataDuplicated(data: AccessibleItem, position: Int) {
        super.onDataDuplicated(data, position)

        bindMapper(data)
    }

    private fun bindImage(sdImage: SimpleDraweeView, data: AccessibleItem) {
        AccessibilityUtils.setContentDescription(binding.sdImage, data.accessibility)
        FrescoImageLoader.loadImage(
            ImageLoadTag(
                ProductImageViewHolder::class.java,
                "setDefaultSettingsOnView(LIST_TYPE_ITEM_PHOTO)"
            ),
            400,
            sdImage,
            data.imgUrl,
            null
        )
    }

    private fun bindMapper(item: AccessibleItem) {
        val mapperData = item.mapperDataWrapper

        // Clearing the mapper view when an item has no mapper data stops a reused holder from
        // showing the previous item's overlay.
        if (mapperData != null) {
            val mvMapper = binding.mvMapper
            val nowDisplayMall = property.bridgeCallback.displayMall
            mvMapper.setMapperData(nowDisplayMall, mapperData)
        } else {
            binding.mvMapper.clear()
        }
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, videoItem)
    }
}
