/*
 * Hosts the recommended-product list screen with a title bar that has a back button,
 * pull-to-refresh, and automatic loading of further items. The view model is built lazily by
 * RecommendProductViewModelFactory. That factory reads this fragment's injected repository, its
 * arguments and logData, so the view model must not be touched before Hilt has injected the
 * fields. A back press sends a reacting log built from logData and then pops the screen stack.
 */
package com.minolio.base.presentation.productlist.recommandproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.minolio.base.presentation.productlist.recommandproduct.viewmodel.RecommendProductViewModel
import com.minolio.base.presentation.titlebar.GlobalTitleBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ButtonClickListener
import unnamed.DisplayMallProvider
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RecommendProductRepository
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds
import unnamed.UnitTextInfo

@AndroidEntryPoint
class RecommendProductFragment : Hilt_RecommendProductFragment() {

    /**
     * Built when the fragment is constructed, so the top display mall's siteNo is read at that
     * moment. The factory later appends the delivery type to tarea_dtl_info.
     */
    val logData : ReactingLogData? =
        ReactingLogData("RecommendProductFragment", DisplayMallProvider.getTopDisplayMall().siteNo, "00116_000000489").apply {
            tarea_dtl_info = ReactingLogData.DtlInfo("text")
        }

    override val viewModel: RecommendProductViewModel by viewModels {
        RecommendProductViewModelFactory(this)
    }

    /**
     * Read by the factory when the view model is created, so it must already be injected by then.
     */
    @Inject
    lateinit var repository: RecommendProductRepository

    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return GlobalTitleBarView(requireContext()).also {
            it.setTitle(getString(StringResourceIds.product_recommand_title))
            it.addCallback(object : ButtonClickListener {
                override fun onClickButton(buttonType: String, data: Any?) {
                    when (buttonType) {
                        "BACK" -> { // 뒤로가기 (리액팅로그)
                            ReactingLogger.sendReacting(
                                "t00060",
                                logData, "뒤로가기", "",
                                UnitTextInfo("tarea_addt_val", "뒤로가기")
                            )
                            ScreenStack.back(activity)
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.setSupportPullToRefresh {
            viewModel.refreshData()
        }
        // Auto-loading is driven by viewModel.hasNext, and reading it here creates the view model
        // through the factory if it does not exist yet.
        helper.setSupportAutoLoad(viewModel.hasNext) {
            viewModel.loadData()
        }
    }
}
