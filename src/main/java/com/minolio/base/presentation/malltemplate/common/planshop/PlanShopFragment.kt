/*
 * Wires PlanShopViewModel into the shared list helper. The adapter gets a custom holder property
 * bound to the view model, pull-to-refresh calls refreshData, and auto-load is tied to
 * viewModel.hasNext. Each auto-load resets the tracker depth, sends a load-more event, then calls
 * loadData.
 */
package com.minolio.base.presentation.malltemplate.common.planshop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.minolio.base.presentation.malltemplate.common.planshop.viewmodel.PlanShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.TrackingEvents
import unnamed.AnalyticsTracker2
import unnamed.PlanShopCustomHolderProperty
import unnamed.PlanShopRepository

@AndroidEntryPoint
class PlanShopFragment : Hilt_PlanShopFragment() {

    @Inject
    lateinit var repository: PlanShopRepository

    /**
     * The view model is created lazily through PlanShopViewModelFactory, which reads the injected
     * repository. Its first access in onViewCreated therefore happens after Hilt has injected the
     * field.
     */
    override val viewModel: PlanShopViewModel by viewModels { PlanShopViewModelFactory(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        helper.adapter?.setCustomProperty(PlanShopCustomHolderProperty(viewModel))

        helper.setSupportPullToRefresh { viewModel.refreshData() }
        helper.setSupportAutoLoad(viewModel.hasNext, {
            AnalyticsTracker2.get().initLastDepth1()
            TrackingEvents.sendLoadDataMore("기획전|MD_기획전|")
            viewModel.loadData()
        })
    }
}
