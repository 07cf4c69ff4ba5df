/*
 * Shows review media full screen from one MediaData: setData stores it, picks a media list, and
 * passes that list to the list overload of setData, and onPreBind hands each holder the stored
 * data. In screen type 1 the list is cut to eight pages, and the eighth page becomes a
 * video-review page.
 */
package unnamed

import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

class ReviewFullScreenAdapter(
    propertyArg: HolderProperty,
    private val screenType: Int,
    private val parentHandle: PDMediaFullScreenFragment.OuterCallback? = null
) : PropertyAdapter<MediaItem>(propertyArg) {

    init {
        setAuto(0, ReviewPostViewHolder::class.java)
        setAuto(1, VideoReviewViewHolder::class.java)
    }


    private var reviewData: MediaData? = null

    fun setData(data: MediaData) {
        reviewData = data
        // getDataList reads reviewData, so the assignment above must come first.
        setData(getDataList())
    }

    // Posts of class "80" show the summary's representative media instead of the full media list
    fun getDataList(): ArrayList<MediaItem>? {
        return reviewData?.let { data ->
            if(!data.postList.isNullOrEmpty() && data.postList[0].postngClsCd == "80") data.representiveMediaListForSummary else data.mediaList
        }
    }

    override fun getItemCount(): Int {
        return if(items.isNotEmpty()) {
            // Example: screenType 1 with 10 items shows 8, the last one the video page, while 5
            // items show all 5 and no video page.
            if(screenType == 1) if(items.size > 7) 8 else items.size else items.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(screenType == 1 && position == 7) 1 else 0
    }

    override fun onPreBind(holder: ViewHolderBase, item: Any, indexInfo: SectionIndex) {
        super.onPreBind(holder, item, indexInfo)
        when (holder) {
            is ReviewPostViewHolder -> {
                holder.screenType = screenType
                holder.reviewFullScreenData = reviewData
                holder.parentHandle = parentHandle
            }
            is VideoReviewViewHolder -> {
                holder.data = reviewData
            }
        }
    }
}
