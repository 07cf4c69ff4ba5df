/*
 * Shows a titled vertical list of banners. The holder sets up the inner list once in init and, on
 * each bind, shows or hides the title and hands the banner list to QuickVerticalBannerAdapter.
 * Video errors and completions go to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class QuickVerticalBannerViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<QuickLinkBinding, TQuickVerticalBannerUiData>(
        QuickLinkBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    /**
     * Declared above init so it exists when init assigns it; Kotlin runs property initializers and
     * init blocks in source order.
     */
    private val quickLinkAdapter =
        QuickVerticalBannerAdapter(
            property.bridgeCallback
        )

    init {
        vBinding.rvQuickLink.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling off so the inner vertical list does not fight the outer scroll.
            isNestedScrollingEnabled = false
            // No animator, so rebinding banners does not flash.
            itemAnimator = null
            // A 10 spacing is added once here; adding it in bind would stack decorations on reuse.
            addItemDecoration(SpaceItemDecoration(10))
            adapter = quickLinkAdapter
        }
    }

    override fun onDataChanged(data: TQuickVerticalBannerUiData, position: Int) {
        // Title is hidden when null or empty.
        vBinding.tvTitle.visibility = if (data.titleTxt.isNullOrEmpty()) View.GONE else View.VISIBLE
        vBinding.tvTitle.text = data.titleTxt
        quickLinkAdapter.setData(data.bannerList)
    }

    /**
     * Both video callbacks pass this holder to VideoEventHelper and add nothing of their own.
     */
    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }
}
