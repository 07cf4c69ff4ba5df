/*
 * Shows a list of banners as one horizontally scrolling row inside a recycler item. The
 * constructor inflates the card layout and sets up the inner list once, with its layout manager,
 * spacing and adapter. Each later data change only hands the new banner list to that same adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt

class BannerCardViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<CardBannerBinding, TEmCardBanner02UiData>(
    CardBannerBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property) {

    private val bannerAdapter: CardBannerAdapter

    init {
        with(binding) {
            bannerAdapter =
                CardBannerAdapter(property.bridgeCallback)
            rvCardBanner.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The edge dimension is rounded to whole pixels before it goes to the decoration,
                // so 15.6 becomes 16.
                val spacing = context.resources.getRawDimension(DimenRes.edge).roundToInt()
                addItemDecoration(
                    // edge before the first and after the last card, 10 between cards
                    SpacingItemDecoration2(spacing, 10)
                )
                adapter = bannerAdapter
            }
        }
    }

    override fun onDataChanged(data: TEmCardBanner02UiData, position: Int) {
        bannerAdapter.setData(data.bannerList)
    }
}
