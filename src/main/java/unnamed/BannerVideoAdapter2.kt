/*
 * Backs a list of video banners. setData replaces the item list and redraws everything.
 * onCreateHolder inflates a holder that is wired to the shared video listener from property, and
 * onBindHolder hands each item to that holder. The holder draws the video, the ad icon and the
 * titles. A tap on the row or on the video sends a tracking event, reports an ad click for
 * advertise items and opens the linked URL. getLogData gives the base adapter the log data for
 * each position.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.video.view.AutoVideoView
import unnamed.AbstractReactingViewHolder.HolderProperty

@SuppressLint("NotifyDataSetChanged")
class BannerVideoAdapter2(
    val property: HolderProperty,
    contentWidth: Int,
): AdvertiseRecyclerAdapter<BannerVideoAdapter2.BannerVideoViewHolder>(property.bridgeCallback, contentWidth = contentWidth) {

    /**
     * The adapter owns this list. setData copies the entries into it, so later changes to the
     * caller's list do not show up here.
     */
    private val items = ArrayList<TEmBannerSwipeRadiusContentUiData>()

    override fun getItemCount(): Int = items.size

    /**
     * getOrNull returns null for a position outside the list instead of throwing.
     */
    override fun getLogData(holder: BannerVideoViewHolder, position: Int): ReactingLogData? {
        return items.getOrNull(position)?.logData
    }

    fun setData(dataList: ArrayList<TEmBannerSwipeRadiusContentUiData>) {
        items.clear()
        items.addAll(dataList)
        // Every row is refreshed because no diff is computed. The annotation on the class silences
        // the lint warning about this.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerVideoViewHolder {
        val binding = BannerVideoItemBinding.inflate(parent.getInflater(), parent, false)
        return BannerVideoViewHolder(binding, videoEventListener = property.videoListener)
    }

    override fun onBindHolder(holder: BannerVideoViewHolder, position: Int) {
        // A position outside items binds nothing, so the holder keeps the views it had before.
        items.safeGet(position)?.let { data ->
            holder.setData(data)
        }
    }

    class BannerVideoViewHolder(
        private val vBinding: BannerVideoItemBinding,
        videoEventListener: VideoEventListener,
    ) :
            VideoViewHolder2(vBinding.root) {

        override fun getAutoVideoView(): AutoVideoView? = vBinding.avvVideo

        init {
            itemView.setOnClickListener {
                // The click reads its data from itemView.tag, so it does nothing until the tag
                // holds a TEmBannerSwipeRadiusContentUiData.
                itemView.tag?.let { bannerData ->
                    if (bannerData is TEmBannerSwipeRadiusContentUiData) {
                        sendReactingNew(
                            "t00001",
                            TrackingParams(TrackingParams.DtlInfo(bannerData.origin.makeReactingDtlInfo(bindingAdapterPosition))),
                            "배너_클릭",
                            bannerData.mainTitleTxt
                        )
                        // Only advertise origins are reported as ad clicks, and the report is sent
                        // before the app navigates to the linked URL.
                        if (bannerData.origin.isAdvertise) {
                            AdvertiseTracker.click(bannerData.origin, "view", DisplayMallProvider.getTopDisplayMall(), bannerData.logData?.tarea_cd)
                        }
                        WebNavigator.get().loadUrl(bannerData.origin.lnkdUrl)
                    }
                }

            }
            vBinding.avvVideo.setVideoListener(videoEventListener)
            // Taps on the video view are sent to the row's click listener, so both kinds of tap
            // track and navigate the same way.
            vBinding.avvVideo.setClickCallback {
                itemView.performClick()
            }
            vBinding.ivAdIcon.setData("")
        }

        fun setData(data: TEmBannerSwipeRadiusContentUiData) {
            // Skips all view work when ChangeChecker reports that the same data is bound to
            // this itemView.
            if (ChangeChecker.isChanged(itemView, data)) {
                // The corner radius is 8 converted to pixels when isCornerRound is set; otherwise
                // the corners are square.
                vBinding.avvVideo.setRoundCorner(if (data.isCornerRound) 8.toPx() else 0f)
                vBinding.avvVideo.setAspectRatio(data.ratio)
                vBinding.avvVideo.setData(data.videoData, iReacting, logData)

                vBinding.ivAdIcon.visibility = if (data.isShowAdIcon) View.VISIBLE else View.GONE
                // A null title shows as empty text, so text from a previously bound item does not
                // remain.
                vBinding.tvMainTitle.text = data.mainTitleTxt?.replaceFilterWithString() ?: ""
                vBinding.tvSubTitle.text = data.subTitleTxt?.replaceFilterWithString() ?: ""
            }
        }
    }
}
