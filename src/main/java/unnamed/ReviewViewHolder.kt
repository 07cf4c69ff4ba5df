/*
 * Binds one review summary row made of a star score, the review text, a horizontal thumbnail list
 * and a media area. onDataChanged stores the deal index and puts the request data in a view tag,
 * and the review and media click handlers read these later, so a row must be bound before its
 * clicks do anything useful. Both handlers do nothing until modelHandle has a state. They then
 * send a reacting event and ask uiHandle to open an all-reviews or all-media route.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReviewViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : HandleViewHolder<StarPointBinding, ReviewStarData, ReviewActionListener, ReviewStateProvider>(
    StarPointBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    val thumbnailAdapter = PropertyAdapter<String>(property).apply {
        setAutoOnlyOne(StarThumbnailViewHolder::class.java)
    }

    init {
        binding.rvThumbnails.run {
            // Horizontal with reverseLayout set to true, so the first thumbnail is placed at the
            // end of the row rather than the start.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            addItemDecoration(SpacingItemDecoration2(0, 5))
            adapter = thumbnailAdapter
        }
        binding.vMedia.setOnClickListener { onMediaClick(it) }
        // One listener instance serves both the star area and the review text.
        val reviewClickListener = View.OnClickListener { onReviewClick(it) }
        binding.llStarPoint.setOnClickListener(reviewClickListener)
        binding.tvRegCont.setOnClickListener(reviewClickListener)
    }

    /** The bound row's deal index (ReviewStarData.dealIndex), read by the review click. */
    private var dealIndex = REVIEW_INDEX_NOT_DEAL

    override fun onDataChanged(starData: ReviewStarData, position: Int) {
        dealIndex = starData.dealIndex
        itemView.setTag(ViewIds.pd_data, starData.reqData)

        // Null or empty regCont hides the whole review group and leaves its text views untouched.
        // Otherwise both click targets are enabled only when isShowReviewOkay is true.
        if (TextUtils.isEmpty(starData.regCont)) {
            binding.gReview.gone()
        } else {
            binding.gReview.visible()
            binding.tvStarPoint.text = starData.avgscrTxt.orEmpty()
            binding.tvRegCont.text = starData.regCont ?: ""
            binding.tvRegCont.isEnabled = starData.isShowReviewOkay
            binding.llStarPoint.isEnabled = starData.isShowReviewOkay
        }

        // A null or empty thumbnail list hides the thumbnail group; otherwise the group is shown
        // and the list is handed to the adapter.
        starData.imgThumbList?.takeIf { it.isNotEmpty() }?.let {
            binding.gThumbnail.visible()
            thumbnailAdapter.setData(starData.imgThumbList)
        } ?: binding.gThumbnail.gone()
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.handleVideoCompleted(this, videoConfig)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.handleErrorVideo(this, videoConfig)
    }

    companion object {
        private fun ReviewViewHolder.onReviewClick(view: View) {
            // Clicks are ignored while modelHandle or its state is null.
            modelHandle?.state ?: return

            sendReactingNew(
                "t00060", "리뷰평점_클릭",
                UnitTextInfo(
                    "tarea_addt_val",
                    "리뷰평점"
                )
            )
            uiHandle?.onActionGoPage(ReviewRoute.AllReviews(getReviewArgs(dealIndex)))
        }

        private fun ReviewViewHolder.onMediaClick(view: View) {
            modelHandle?.state ?: return

            sendReactingNew(
                "t00060", "리뷰포토동영상_클릭",
                UnitTextInfo(
                    "tarea_addt_val",
                    "리뷰포토동영상"
                )
            )
            // Uses the request data stored by onDataChanged; without it the event is still sent
            // but no page opens.
            val reviewData = itemView.getTag(ViewIds.pd_data) as? ReviewRequestData ?: return
            uiHandle?.onActionGoPage(ReviewRoute.AllMediaReviews(displayMall, reviewData))
        }
    }
}
