/*
 * View holder that shows a single video item in layoutVideo. The init block sets up the view once:
 * it sets thumbnail scaling and background, attaches the shared video listener, and sets up the
 * view's buttons. onDataChanged then fills in each item's data, and VideoEventHelper handles error
 * and completion events.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.drawable.ScalingUtils
import com.video.view.AutoVideoView

class VideoItemViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<VideoItemBinding, AccessibleItem, ReviewActionListener, ReviewStateProvider>(
    VideoItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        vBinding.layoutVideo.let {
            with(it.thumbnailImageView) {
                // The scale type is set on the hierarchy, which is then assigned back to the view,
                // so thumbnails fit inside the view without cropping.
                hierarchy.apply {
                    actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                }.run {
                    hierarchy = this
                }
                setBackgroundResource(ColorRes2.white)
            }
            it.setVideoListener(property.videoListener)

            ViewUtils.initAutoVideoViewButton(it)
        }
    }

    override fun onDataChanged(data: AccessibleItem, position: Int) {
        // Binding is skipped while modelHandle is null, because the item id and site number come
        // from its state.
        modelHandle?.let { handle ->
            vBinding.layoutVideo.setData(data.vodDataFileNm)
                .setThumbnailUrl(data.imgUrl)
                .setLogData(logData)
                .setItemId(handle.state.itemId)
                .setItemMall(handle.state.siteNo)
                .setVisibleHighPercent(1.0f, 1.0f)
                .setVisibleLowPercent(0.55f, 0.99f)
                .updateView()
        }
    }

    override fun getVideoView(): View =
        vBinding.layoutVideo

    /**
     * Error and completion events pass this holder along, so the helper can work on this view.
     */
    override fun onErrorVideo(item: VideoItemConfig) {
        VideoEventHelper.handleError(this, item)
    }

    override fun onVideoCompleted(item: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, item)
    }
}
