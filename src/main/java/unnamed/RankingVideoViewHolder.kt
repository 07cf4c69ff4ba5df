/*
 * Shows one ranking video item and sends its clicks on. The init block runs once per holder and
 * wires up the listeners. onDataChanged then runs on each bind and fills the ranking view, the
 * video, the title, the view count and the live badge. A tap on the video is passed on to the item
 * view, so both kinds of tap reach onItemClick. onItemClick reads the bound data from the view's
 * tag, sends a reacting event and opens the item's link. Video errors and completion go to
 * VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.video.view.AutoVideoView

class RankingVideoViewHolder(
        parent: ViewGroup,
        property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<RankingVideoItemBinding, SsgLiveDualUiData>(RankingVideoItemBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        vBinding.apply {
            avvVideo.setVideoListener(property.videoListener)
            avvVideo.setRoundCorner(itemView.resources.getDimension(DimenResources.t_cmm_corner_radius))
            // Tapping the video triggers the item view's click, so it has the same effect as
            // tapping the row.
            avvVideo.setClickCallback { onVideoClick(this@RankingVideoViewHolder, avvVideo) }
            itemView.setOnClickListener { onItemClick(this@RankingVideoViewHolder, itemView) }
        }
    }

    override fun getVideoView(): View {
        return vBinding.avvVideo
    }

    override fun onDataChanged(data: SsgLiveDualUiData, position: Int) {
        vBinding.apply {
            vRanking.setData(data.rankingData)
            // The aspect ratio comes from the origin image's width and height and is set before
            // the video data.
            avvVideo.setAspectRatio(data.origin.imgWidth, data.origin.imgHeight)
            avvVideo.setData(data.videoData, iReacting, logData)
            tvTitle.setTextWithVisibility(data.origin.maiTitleNm1)
            tvViewCnt.setTextWithVisibility(data.viewCnt)
            // GONE also drops the badge's layout space when the item isn't live.
            lbLive.visibility = if (data.isLive) View.VISIBLE else View.GONE
        }
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onError(this, videoConfig)
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, videoConfig)
    }


    companion object {

        private fun onVideoClick(holder: RankingVideoViewHolder, view: AutoVideoView) {
            holder.itemView.performClick()
        }

        private fun onItemClick(holder: RankingVideoViewHolder, view: View) {
            (view.tag as? SsgLiveDualUiData)?.let {
                holder.sendReactingOld("\ubc29\uc1a1_\ud074\ub9ad", it.origin.getBannerReplaceText())

                val extra = ArrayMap<String, Any>()
                // The image file name goes with the URL as the "thumbnail" extra.
                extra["thumbnail"] = it.origin.imgFileNm

                WebLauncher.get().loadUrl(it.origin.linkUrl, extra)
            }
        }
    }
}
