/*
 * Shows a list of video banners. setData replaces the whole list, and each holder plays a video
 * with title, view count, ranking and live label. A tap on the video is forwarded as a tap on the
 * item. That tap sends a reacting log and opens the banner link with its thumbnail name as extra
 * data.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import com.video.view.AutoVideoView

class VideoBannerAdapter(
    bridgeCallback: BridgeCallback,
    private val videoEventListener: VideoEventListener,
) : AdvertiseRecyclerAdapter<VideoBannerAdapter.VideoBannerViewHolder>(bridgeCallback = bridgeCallback) {

    /**
     * The list is public and mutable. Changing it directly without a notify call leaves the shown
     * rows out of step with the list.
     */
    val items = arrayListOf<BannerItem>()

    override fun getLogData(holder: VideoBannerViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: ArrayList<BannerItem>) {
        this.apply {
            items.clear()
            items.addAll(dataList)
            // Without a diff, every visible row is rebound after each replacement.
            notifyDataSetChanged()
        }
    }

    override fun onBindHolder(holder: VideoBannerViewHolder, position: Int) {
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VideoBannerViewHolder {
        val binding = VideoBannerItemBinding.inflate(parent.getInflater(), parent, false)
        return VideoBannerViewHolder(binding, videoEventListener)
    }

    class VideoBannerViewHolder(
        private val vBinding: VideoBannerItemBinding,
        videoEventListener: VideoEventListener
    ) : VideoViewHolder2(vBinding.root) {

        override fun getAutoVideoView(): AutoVideoView {
            return vBinding.avvVideo
        }

        /**
         * Listeners and the corner radius are set once per holder, not on every bind.
         */
        init {
            vBinding.apply {
                avvVideo.setVideoListener(videoEventListener)
                avvVideo.setClickCallback {
                    onVideoClick(it)
                }
                avvVideo.setRoundCorner(
                    itemView.resources.getDimension(R.dimen.t_cmm_corner_radius)
                )

                // The panel height is the estimated heights plus top margins of the title and view
                // count. It is computed once at creation and not updated when the bound text
                // changes.
                sBackPanel.updateLayoutParams {
                    height = tvTitle.getEstimateHeight() + tvTitle.marginTop + tvViewCnt.getEstimateHeight() + tvViewCnt.marginTop
                }
            }
            itemView.setOnClickListener {
                onItemClick(it)
            }
        }

        fun setData(data: BannerItem) {
            // Ranking, video and texts are rebound only when isChanged returns true. The live
            // label is refreshed on every bind.
            if (itemView.isChanged(data)) {
                // run returns true only when rankingData is non-null, after the ranking view has
                // been given the data. A null rankingData hides the view.
                vBinding.vRanking.visibility = if (data.rankingData?.run {
                    vBinding.vRanking.setData(this)
                    true
                } == true) View.VISIBLE else View.GONE

                vBinding.avvVideo.apply {
                    setAspectRatio(data.origin.imgWidth, data.origin.imgHeight)
                    setData(data.videoData, iReacting, logData)
                }
                vBinding.tvTitle.setTextWithVisibility(data.origin.maiTitleNm1)
                vBinding.tvViewCnt.setTextWithVisibility(data.viewCnt)
            }
            vBinding.lbLive.isVisible = data.isLive
        }

        private fun onItemClick(itemView: View) {
            // The click reads data from itemView.tag and does nothing when the tag is not
            // BannerItem.
            (itemView.tag as? BannerItem)?.let { data ->
                sendReactingOld(
                    "방송_클릭",
                    data.origin.getBannerReplaceText()
                )
                // The thumbnail file name travels as extra data alongside the link URL.
                val urlExtraData = ArrayMap<String, Any>()
                urlExtraData["thumbnail"] = data.origin.imgFileNm
                WebLauncher.get().loadUrl(data.origin.linkUrl, urlExtraData)
            }        }

        /**
         * performClick routes a video tap through onItemClick, so it gets the same tag check, log
         * and link opening.
         */
        private fun onVideoClick(videoView: View) {
            itemView.performClick()
        }
    }
}
