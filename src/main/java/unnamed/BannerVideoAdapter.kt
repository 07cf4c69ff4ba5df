/*
 * Adapts video banner items for an infinite rolling list, creating holders that wrap an
 * AutoVideoView. Binding stores the item's log data on the holder first and then pushes the item
 * into the views, but only when the item view reports a change. When playback starts, the holder
 * runs the base handling and then calls startVideo. On completion it passes the video config to
 * endVideo, and on error it passes null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.video.view.AutoVideoView

class BannerVideoAdapter(
    val property: AbstractReactingViewHolder.HolderProperty,
    private val startVideo: () -> Unit,
    private val endVideo: (VideoItemConfig?) -> Unit
) : InfiniteRollingAdapter<BannerVideoAdapter.BannerVideoViewHolder, VideoBannerItemUiData>(property.bridgeCallback) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerVideoViewHolder {
        // The view is inflated with attachToRoot set to false because the RecyclerView attaches
        // the item view itself.
        val b = BannerVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerVideoViewHolder(b, property.videoListener)
    }

    override fun onBindViewHolder(
        holder: BannerVideoViewHolder,
        item: VideoBannerItemUiData?,
        position: Int
    ) {
        // A null item binds nothing, so the holder keeps whatever it showed before.
        item?.run {
            // This must come before setData, because setData hands logData on to the video view.
            holder.logData = logData
            holder.setData(this)
        }
    }

    inner class BannerVideoViewHolder(
        val vBinding: BannerVideoBinding,
        videoEventListener: VideoEventListener?
    ) : VideoViewHolder2(vBinding.root) {

        init {
            vBinding.avvVideo.apply {
                setParentIVideo(this@BannerVideoViewHolder)
                // The first offset value is the banner margin and the last is the bottom margin,
                // both as whole pixels, with zeros in between.
                setOffset(itemView.resources.getDimension(DimenRes2.t_em_main_rolling_banner_margin).toInt(),
                    0, 0, itemView.resources.getDimension(DimenRes2.t_em_main_rolling_banner_margin_bottom).toInt()
                )
                setVideoListener(videoEventListener)
                // Taps on the video are forwarded to the item view, so both go through the single
                // click listener set below.
                setClickCallback {
                    itemView.performClick()
                }
            }

            // This reads the bound item back from the view tag; if the tag is null or of another
            // type, a click does nothing.
            itemView.setOnClickListener {
                (itemView.tag as? VideoBannerItemUiData)?.apply {
                    sendReactingNew("t00001", "배너_클릭", originData.title)
                    AdvertiseTracker.click(originData, "view", DisplayMallProvider.topDisplayMall, logData?.tarea_cd)
                    WebLauncher.get().loadUrl(originData.lnkdUrl)
                }
            }
        }

        override fun getAutoVideoView(): AutoVideoView {
            return vBinding.avvVideo
        }

        /**
         * The base handling runs before the adapter-level startVideo callback.
         */
        override fun onPlayVideo(videoData: VideoItemConfig?) {
            super.onPlayVideo(videoData)
            startVideo()
        }
        override fun onVideoCompleted(videoData: VideoItemConfig?) {
            // The finished video's config is passed on to the adapter's endVideo callback.
            endVideo(videoData)
        }

        override fun onErrorVideo(videoData: VideoItemConfig?) {
            // On error, endVideo receives null instead of the failed config.
            endVideo(null)
        }

        fun bindTitle(textView: TextView, title: String?, textColor: Int) {
            textView.run {
                // setTextWithVisibility controls whether each title shows, and every title shares
                // the same text colour.
                setTextWithVisibility(title)
                setTextColor(textColor)
            }
        }

        fun setData(data: VideoBannerItemUiData) {
            // Video, titles and the ad icon are reloaded only when isChanged reports true for this
            // data.
            if (itemView.isChanged(data)) {

                vBinding.avvVideo.run {
                    setData(data.videoData, iReacting, logData)
                    setAspectRatio(data.ratio)
                }
                bindTitle(vBinding.tvMainTitle1, data.mainTitle1, data.textColor)
                bindTitle(vBinding.tvMainTitle2, data.mainTitle2, data.textColor)

                bindTitle(vBinding.tvSubTitle1, data.subTitle1, data.textColor)
                bindTitle(vBinding.tvSubTitle2, data.subTitle2, data.textColor)

                // The ad icon is shown only for ad items.
                vBinding.vAdIcon.isVisible = data.isAd
                itemView.contentDescription = data.replaceText
            }
        }
    }
}
