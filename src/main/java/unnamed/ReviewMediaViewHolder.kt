/*
 * Shows a horizontal thumbnail strip of review media plus a more-count label. Binding hides the
 * whole set when the media list is null or empty. Otherwise it refills the adapter and shows the
 * label only for two or more items. Tapping the label opens all media reviews when request data
 * exists.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat

internal class ReviewMediaViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ReviewMediaBinding, MediaData, ReviewActionListener, ReviewStateProvider>(
        ReviewMediaBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    /**
     * One adapter lives as long as the holder and is refilled on every bind instead of being
     * recreated.
     */
    val adapter: ReviewFullScreenAdapter = ReviewFullScreenAdapter(property, 1)


    init {
        with(vBinding.rvThumbnail) {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(10))
            adapter = this@ReviewMediaViewHolder.adapter
        }
        with(vBinding.tvMoreCnt) {
            componentIconSize = IconSize.XXS
            setOnClickListener(::onMoreClicked)
        }
    }


    companion object


    private fun onMoreClicked(view: View) {
        // The event is sent before the tag and reqData checks, so it fires even when the click
        // opens nothing.
        sendReactingNew("t00044", "미디어_리뷰_더보기")
        (itemView.tag as? MediaData)?.apply {
            // Without request data there is no list to page through, so the click does nothing.
            reqData?.let { uiHandle?.onActionGoPage(ReviewRoute.AllMediaReviews(displayMall, it)) }
        }
    }


    override fun onDataChanged(data: MediaData, position: Int) {
        val mediaList = data.mediaList
        if (mediaList.isNullOrEmpty()) {
            vBinding.clImageSet.visibility = View.GONE
            return
        }

        vBinding.clImageSet.visibility = View.VISIBLE
        // The total is locale-grouped before filling the resource format. In an English locale,
        // 1234 becomes 1,234.
        vBinding.tvMoreCnt.text = String.format(itemView.resources.getString(StringResourceIds.pd_review_extra_more_cnt), NumberFormat.getInstance().format(data.totalCnt))
        adapter.parentLogData = logData
        adapter.setData(data)
        // isInvisible keeps the label's space instead of collapsing it. With a single item, the
        // label is hidden.
        vBinding.tvMoreCnt.isInvisible = mediaList.size < 2
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
