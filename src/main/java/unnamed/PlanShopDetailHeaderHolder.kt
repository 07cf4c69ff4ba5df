/*
 * Binds the plan shop detail header view. A data change passes planShopInfo and the bridge
 * callback to the header container, header events go to the screen found through the holder
 * property, and video errors and completions go to VideoEventHelper with this holder.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop

class PlanShopDetailHeaderHolder(parent: ViewGroup, property: HolderProperty) :
    BaseCustomPropertyViewHolder<PlanShopDetailHeaderBinding, PlanShopDetailHeaderData>(
        PlanShopDetailHeaderBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /** The plan shop detail screen (its view model), handed in through PlanShopDetailCustomHolderProperty. */
    private val categoryView: CategoryView2?
        get() = (property.customProperty as? PlanShopDetailCustomHolderProperty)?.iVM

    init {
        // The listener is set once per holder, but categoryView is looked up again on each event.
        // Events are dropped whenever customProperty is not a PlanShopDetailCustomHolderProperty.
        binding.planShopDetailHeaderContainer.setPlanShopDetailEventListener(object : PlanShopListener {
            override fun onRelatedPlanShopClicked(groupPlanShop: ArrayList<GroupPlanShop?>?) {
                categoryView?.showRelatedPlanShopPopup(groupPlanShop)
            }

            override fun onWebViewUrl(url: String?) {
                categoryView?.loadWebViewUrl(url)
            }

        })
    }

    override fun onDataChanged(data: PlanShopDetailHeaderData, position: Int) {
        binding.planShopDetailHeaderContainer.setPlanShopHeader(data.planShopInfo, property.bridgeCallback)
    }

    override fun onErrorVideo(videoConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoConfig)
    }

    override fun onVideoCompleted(videoConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoConfig)
    }
}
