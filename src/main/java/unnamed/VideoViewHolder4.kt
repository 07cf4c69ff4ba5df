/*
 * List row holder for a media item, shown in a video view with a thumbnail. The constructor styles
 * the view once: the thumbnail is scaled to fit centered, corners are rounded by 8 dp with a
 * translucent black color, and its buttons are set up by ViewUtils. Each bind sets the video file
 * name and thumbnail URL, refreshes the view, attaches the video listener from the holder
 * property, then loads the thumbnail through Fresco.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.video.view.AutoVideoView

class VideoViewHolder4(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ItemVideoBinding, MediaItem, ReviewActionListener, ReviewStateProvider>(
    ItemVideoBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun getVideoView(): View = vBinding.avvVideo

    val autoVideoView: AutoVideoView
        get() = vBinding.avvVideo

    init {
        with(vBinding.avvVideo) {
            thumbnailImageView.hierarchy.also {
                it.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                thumbnailImageView.hierarchy = it
            }

            // Converts 8 dp to pixels for the device's density, for example 16 px at density 2.
            DisplayUtils.dpToPx(itemView.context, 8).also {
                setRoundCorner(
                    it.toFloat(),
                    ContextCompat.getColor(itemView.context, R.color.black_alpha3)
                )
            }

            ViewUtils.initAutoVideoViewButton(this)
        }
    }

    override fun onDataChanged(data: MediaItem, position: Int) {
        with(vBinding.avvVideo) {
            setData(data.vodDataFileNm)
                .setThumbnailUrl(data.imgUrl)
                .updateView()

            setVideoListener(property.videoListener)
        }

        FrescoImageLoader.loadImage(
            ImageLoadTag(VideoViewHolder4::class.java, "setVideoView"),
            0,
            vBinding.avvVideo.thumbnailImageView,
            data.imgUrl,
            null
        )
    }
}
