/*
 * Shows a list of swipe video items, binding each one to a holder that plays video, loads a
 * thumbnail, sets texts and handles clicks. setData replaces the whole list and triggers a full
 * rebind. getItemCount, getLogData and onBindHolder all read that same list, so positions stay in
 * step with what is bound. Every holder gets the video listener from the adapter's property and
 * reports video errors and completion through VideoEventHelper.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.video.view.AutoVideoView

class SwipeContentAdapter(val property: AbstractReactingViewHolder.HolderProperty) :
    AdvertiseRecyclerAdapter<SwipeContentAdapter.VideoViewHolder>(
        property.bridgeCallback
    ) {

    /**
     * Changed only through setData. addAll copies the entries, so later edits to the caller's
     * contentList do not alter this list.
     */
    private val dataList: ArrayList<SwipeContentUiData> = arrayListOf()

    override fun getLogData(holder: VideoViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(data: TEmSsgTvSwipeUiData) {
        dataList.clear()
        dataList.addAll(data.contentList)
        // A full notifyDataSetChanged is used because the list is replaced wholesale with no
        // per-item diff. An empty contentList leaves the adapter with zero items.
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: VideoViewHolder, position: Int) {
        dataList[position].also {
            holder.setData(data = it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return ItemEmSsgtvSwipeInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                val videoListener = property.videoListener
                VideoViewHolder(it, videoListener)
            }
    }

    inner class VideoViewHolder(
        private val vBinding: ItemEmSsgtvSwipeInnerBinding,
        videoEventListener: VideoEventListener,
    ) : VideoViewHolder2(vBinding.root) {

        /**
         * Both click handlers read the bound item from itemView.tag and do nothing when the tag is
         * not a SwipeContentUiData.
         */
        init {
            itemView.setOnClickListener {
                (itemView.tag as? SwipeContentUiData)?.also {
                    sendReactingNew("t00025", "")
                    val adInfo = it.adInfo
                    // Only the whole-item click reports an ad click before opening ssgLiveUrl,
                    // whereas the thumbnail click below opens tabChannelUrl without it.
                    AdvertiseTracker.click(adInfo, "view", DisplayMallProvider.getTopDisplayMall(), it.logData?.tarea_cd)
                    WebLauncher.get().loadUrl(it.ssgLiveUrl)
                }
            }
            vBinding.sdThmnlImg.setOnClickListener {
                (itemView.tag as? SwipeContentUiData)?.also {
                    sendReactingNew("t00025", "")
                    WebLauncher.get().loadUrl(it.tabChannelUrl)
                }
            }
            vBinding.avvVideo.setVideoListener(videoEventListener)
            // Video taps and ad icon taps both go through itemView.performClick, so they run the
            // same ad tracking and ssgLiveUrl launch as a tap on the item itself.
            vBinding.avvVideo.setClickCallback {
                itemView.performClick()
            }
            vBinding.ivAdIcon.setOnClickListener {
                itemView.performClick()
            }
        }

        override fun getAutoVideoView(): AutoVideoView {
            return vBinding.avvVideo
        }

        fun setData(data: SwipeContentUiData) {
            // Binding is skipped when ChangeChecker reports no change for this view, so an
            // unchanged item does not repeat the video, image and text setup.
            if (ChangeChecker.isChanged(this.itemView, data)) {
                vBinding.avvVideo.setData(data.videoData, iReacting, logData)
                vBinding.avvVideo.aspectRatio = data.aspectRatio
                FrescoImageLoader.loadImage(
                    ImageLoadTag(VideoViewHolder::class.java, "TEmSsgTvSwipeContentAdapter"),
                    700,
                    vBinding.sdThmnlImg,
                    data.dispVodcBrocUrl1,
                    null
                )

                AccessibilityUtils.setContentDescription(vBinding.avvVideo, data.dpvdRplcTextNm)
                AccessibilityUtils.setContentDescription(vBinding.sdThmnlImg, data.dpvdRplcTextNm)

                vBinding.tvTitle.setTextWithVisibility(data.title)
                vBinding.tvTagNm.setTextWithVisibility(data.tagNm)
                // The ad icon is visible only when advertYn is true and is removed from layout
                // otherwise.
                vBinding.ivAdIcon.visibility = if (!data.advertYn) View.GONE else View.VISIBLE
            }
        }

        override fun onErrorVideo(config: VideoItemConfig?) {
            VideoEventHelper.onErrorVideo(this, config)
        }

        override fun onVideoCompleted(config: VideoItemConfig?) {
            VideoEventHelper.onVideoCompleted(this, config)
        }
    }
}
