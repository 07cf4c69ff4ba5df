/*
 * A review media row that plays a review video in an AutoVideoView. The init block sets up the
 * video view once per holder: a fit-center thumbnail, the holder property's video listener,
 * corners rounded by 8 dp with a color from resources, and its buttons. onDataChanged pushes the
 * video file name, log data and thumbnail URL into the view, but only when needsRebind finds that
 * the tag differs from videoData. getVideoView hands the same view to the base class.
 */
package unnamed

import com.facebook.drawee.drawable.ScalingUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.video.view.AutoVideoView

class ReviewCollectionPostVideoViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<ReviewCollectionPostVideoBinding, MediaItem, ReviewUiHandle, ReviewStateProvider>(
        vBinding = ReviewCollectionPostVideoBinding.inflate(parent.getInflater(), parent, false), property = property)
{

    init {
        val videoView: AutoVideoView = vBinding.layoutVideo
        // Fit-center scaling shows the whole thumbnail without cropping it.
        val hierarchy = videoView.thumbnailImageView.hierarchy.apply { actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER }
        // The changed hierarchy is assigned back to the thumbnail view so the new scale type
        // applies.
        videoView.thumbnailImageView.hierarchy = hierarchy

        videoView.setVideoListener(property.videoListener)
        videoView.setRoundCorner(DisplayUtils.dpToPxInFloat(itemView.context, 8), ContextCompat.getColor(itemView.context, R.color.black_alpha3))

        ViewUtils.initAutoVideoViewButton(videoView)
    }

    override fun getVideoView(): View = vBinding.layoutVideo

    /**
     * itemView.tag holds the previously bound VideoItemConfig, and any other tag forces a rebind.
     */
    private fun needsRebind(): Boolean {
        // A tag equal to videoData means this video is already bound. Any other tag, including
        // null, triggers a rebind.
        return when (val prevItem = itemView.tag) {
            is VideoItemConfig -> prevItem != videoData
            else -> true
        }
    }

    override fun onDataChanged(data: MediaItem, position: Int) {
        // Binding is skipped when the video is unchanged, so the view is not reset on every data
        // change.
        if (needsRebind()) {
            // The chained setters only collect values. The final updateView applies them all to
            // the view together.
            vBinding.layoutVideo.setData(data.vodDataFileNm).setLogData(logData).setThumbnailUrl(data.imgUrl).updateView()
        }
    }

    /**
     * These overrides only delegate to the base class.
     */
    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        super.onVideoCompleted(videoItem)
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        super.onErrorVideo(videoItem)
    }

}
