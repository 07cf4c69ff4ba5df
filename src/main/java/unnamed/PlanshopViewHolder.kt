/*
 * Shows a PlanShopBanner in a video-binding holder by passing each bind to a
 * PlanshopBannerViewHolder that shares this item view.
 */
package unnamed

import android.view.ViewGroup

class PlanshopViewHolder(parent: ViewGroup, property: HolderProperty):
    VideoBindingViewHolder<CommonListItemPlanshopBinding, PlanShopBanner>(
    CommonListItemPlanshopBinding.inflate(parent.getInflater(), parent, false),
    property) {

    private val planshopView = PlanshopBannerViewHolder(itemView, property.bridgeCallback, property.videoListener)

    override fun onDataChanged(data: PlanShopBanner, position: Int) {
        // Copies iReacting and logData on every bind so the delegate has the current values.
        planshopView.iReacting = iReacting
        planshopView.logData = logData
        planshopView.setPlanshop(position, data)
    }
}
