/*
 * Shows a titled carousel of special reviews. onDataChanged sets the title and help icon, then
 * hands the review posts to an adapter bound to a ViewPager2. Tapping the help icon logs the click
 * and opens the info URL. Video error and completion events go to a shared helper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.MarginPageTransformer

class SpecialReviewViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<SpecialReviewBinding, ReviewRecommendData, ReviewActionListener, ReviewStateProvider>(
    SpecialReviewBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onDataChanged(data: ReviewRecommendData, position: Int) {
        binding.tvMainTitle.text = data.especTitleNm
        binding.ivQuestion.visibility = if (data.infoUrl.isNotEmpty()) View.VISIBLE else View.GONE
        reviewAdapter.parentLogData = logData
        reviewAdapter.setData(data.reviewPostData)
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    /**
     * Declared after the overrides but initialized before the init block runs, since property
     * initializers and init blocks execute in source order.
     */
    private val reviewAdapter = PropertyAdapter<PostContentUiData>(property).apply {
        setAutoOnlyOne(ReviewHolder::class.java)
    }

    init {
        binding.vpReview.run {
            // Keeps three pages built on each side of the current one.
            offscreenPageLimit = 3
            setPageTransformer(MarginPageTransformer(context.dpToPx(10)))
            // ViewPager2 hosts its pages in an internal RecyclerView as its first child. Disabling
            // overscroll and change animations there removes the edge glow and the crossfade on
            // item updates.
            val recyclerView = getChildAt(0) as? RecyclerView
            recyclerView?.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
            adapter = reviewAdapter
        }
        binding.ivQuestion.setOnClickListener {
            // Reads the data from the item view's tag, not from the bound data; nothing happens if
            // the tag is not ReviewRecommendData.
            val reviewData = itemView.tag as? ReviewRecommendData
            if (reviewData != null) {
                sendReactingNew(
                    "t00060",
                    "스페셜리뷰안내_클릭",
                    "스페셜리뷰안내",
                    UnitTextInfo("tarea_addt_val", "스페셜리뷰안내")
                )
                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, reviewData.infoUrl, null)
            }
        }
    }
}
