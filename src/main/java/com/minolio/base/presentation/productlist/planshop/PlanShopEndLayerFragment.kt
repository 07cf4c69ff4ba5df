/*
 * Shows an ended plan shop's header in a title layer and passes the header's link taps on to a
 * CategoryView2. newInstance puts the display mall into the arguments and keeps the plan shop info
 * and that view in plain fields. getContainerView builds a PlanShopDetailHeaderContainer from
 * them, and onViewCreated sets the end message as the layer's title.
 */
package com.minolio.base.presentation.productlist.planshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.presentation.common.layer.TitleLayerFragment
import com.minolio.base.presentation.productlist.planshop.view.PlanShopDetailHeaderContainer
import unnamed.CategoryView2
import unnamed.DisplayMall
import unnamed.PlanShopListener
import unnamed.StringResourceIds

/**
 * The ended-plan-shop layer over the plan shop detail page: the end notice as its title and the
 * plan shop's header (name, banners and the link to its related plan shops) as its body; the
 * header's links go to the detail page's view model. The plan shop is held in a field, so a layer
 * recreated from saved state shows an empty body.
 */
class PlanShopEndLayerFragment : TitleLayerFragment() {

    private var planShopInfo: PlanShopInfo? = null
    /**
     * Receives the header's related-plan-shop taps and link taps; while it is null, those taps do
     * nothing.
     */
    private var categoryView: CategoryView2? = null

    override fun getContainerView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val info = planShopInfo ?: return null
        return PlanShopDetailHeaderContainer(requireContext()).apply {
            setPlanShopDetailEventListener(object : PlanShopListener {
                override fun onRelatedPlanShopClicked(groupPlanShop: ArrayList<GroupPlanShop?>?) {
                    categoryView?.showRelatedPlanShopPopup(groupPlanShop)
                }

                override fun onWebViewUrl(url: String?) {
                    categoryView?.loadWebViewUrl(url)
                }
            })
            // The listener is set before the header is filled, so it is in place for the first
            // header that is shown.
            setPlanShopHeader(info, this@PlanShopEndLayerFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringResourceIds.planshop_detail_end_msg)
    }

    companion object {
        @JvmStatic
        fun newInstance(displayMall: DisplayMall, planShopInfo: PlanShopInfo, categoryView: CategoryView2): PlanShopEndLayerFragment =
            PlanShopEndLayerFragment().apply {
                // Only the display mall goes into the arguments; the other two values live only in
                // fields.
                arguments = createBundle(displayMall)
                this.planShopInfo = planShopInfo
                this.categoryView = categoryView
            }
    }
}
