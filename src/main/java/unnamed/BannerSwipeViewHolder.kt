/*
 * Each holder owns one inner adapter, created with the holder and refilled on every bind, so
 * rebinding the row reuses it instead of building a new one. Video completion and error events are
 * passed on to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * The rounded banner swipe unit (TBannerSwipeRadiusDiData, built by getEmBannerSwipeRadiusUiData):
 * its banners, image or video, side by side in a snapping horizontal list (BannerVideoAdapter2).
 */
class BannerSwipeViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<BannerSwipeItemBinding, TEmBannerSwipeRadiusUiData>(
    BannerSwipeItemBinding.inflate(parent.getInflater(), parent, false),
    property,
) {

    // Each cell 280dp wide, as the sibling horizontal banner lists (BannerAdapter2, FilterUnitListAdapter) use.
    private val bannerAdapter = BannerVideoAdapter2(property, 280.toPx().roundToInt())

    init {
        binding.rvBanner.apply {
            // With nested scrolling off, the horizontal list does not pass its scrolls on to the
            // parents that contain it.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(10))
            adapter = bannerAdapter
        }
        // paddingLeft is read once here, so snapping aligns the cells with the padding the layout
        // had when the holder was created.
        OffsetPagerSnapHelper2(binding.rvBanner.paddingLeft).attachToRecyclerView(binding.rvBanner)
    }

    override fun onDataChanged(data: TEmBannerSwipeRadiusUiData, position: Int) {
        bannerAdapter.setData(data.bannerList)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onError(this, event)
    }
}
