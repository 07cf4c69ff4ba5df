/*
 * Shows the plan shop detail list and carries out the view model's PlanShopAction events on the
 * screen. A private factory builds the view model from the injected PlanShopApi and seeds it with
 * the landing arguments, so its state is set before the first load. onViewCreated wires
 * pull-to-refresh and auto-load to the view model and starts observing its actions. Each action
 * becomes a dialog, a web page, a scroll, the end layer, a title change or a toggle of the
 * category area. The title bar built as the header view keeps its binding so that later title
 * updates can reach it.
 */
package com.minolio.base.presentation.productlist.planshop

import kotlin.Pair
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop
import com.minolio.base.presentation.productlist.planshop.viewmodel.PlanShopDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AlertDialogBuilder
import unnamed.CustomAlertDialog
import unnamed.FragmentManagerUtils
import unnamed.PlanShopAction
import unnamed.PlanShopApi
import unnamed.PlanShopDetailCustomHolderProperty
import unnamed.PlanShopDetailTitleBinding
import unnamed.StringResourceIds
import unnamed.StringResources
import unnamed.WebLauncher
import unnamed.getPlanShopDetailTitleData

/**
 * Plan shop detail: a title bar over the header, the theme category tabs and the endless items of
 * each theme; an ended plan shop gets the end layer over it. Opened inside a
 * GnbAppBarContainerFragment with the arguments NativeLandingRuleManager puts ("planShopId" site
 * number, "dispCmptId", "themeId", "forcedSiteNo", "url").
 */
@AndroidEntryPoint
class PlanShopDetailFragment : Hilt_PlanShopDetailFragment() {

    companion object {
        /**
         * These argument keys are read only by the view model factory below.
         */
        private const val ARG_SITE_NO = "planShopId"
        private const val ARG_DISP_CMPT_ID = "dispCmptId"
        private const val ARG_THEME_ID = "themeId"
        private const val ARG_FORCED_SITE_NO = "forcedSiteNo"
        private const val ARG_URL = "url"
    }

    @Inject
    lateinit var repository: PlanShopApi

    /**
     * The factory keeps the fragment so it can read the injected repository and the arguments when
     * the view model is first needed.
     */
    override val viewModel: PlanShopDetailViewModel by viewModels { PlanShopDetailViewModelFactory(this) }

    private class PlanShopDetailViewModelFactory(private val fragment: PlanShopDetailFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // The repository is injected on attach, so the view model is made after that; its
            // state comes from the landing arguments before the first load.
            val args = fragment.arguments
            // A missing argument bundle leaves every string null and forcedSiteNo false.
            return PlanShopDetailViewModel(fragment.repository, fragment).apply {
                initPlanShopDetailState(
                    args?.getString(ARG_SITE_NO),
                    args?.getString(ARG_DISP_CMPT_ID),
                    args?.getString(ARG_THEME_ID),
                    args?.getBoolean(ARG_FORCED_SITE_NO) ?: false,
                    args?.getString(ARG_URL)
                )
            } as T
        }
    }

    private var titleBinding: PlanShopDetailTitleBinding? = null

    /** The title bar, over the list: it shows the plan shop's name once its info has come. */
    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup?): View =
        PlanShopDetailTitleBinding.inflate(inflater, parent, false).also { titleBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        helper.adapter?.setCustomProperty(PlanShopDetailCustomHolderProperty(viewModel))
        // Both gestures only call the view model; what gets loaded is decided there.
        helper.setSupportPullToRefresh { viewModel.refreshData() }
        helper.setSupportAutoLoad(viewModel.hasNext) { viewModel.loadData() }

        // Actions arrive only while the view is started; a null action goes to the empty else
        // branch.
        viewModel.action.observe(viewLifecycleOwner) { action -> onAction(action) }
    }

    private fun onAction(action: PlanShopAction?) {
        when (action) {
            // An ended or closed plan shop: the message is shown and the screen closes on OK.
            is PlanShopAction.ShowAlert -> viewModel._finishPopup.value = Pair("", action.message ?: "")
            is PlanShopAction.ShowError -> context?.let {
                // An error dialog with only an OK button; unlike ShowAlert, the screen stays open.
                CustomAlertDialog.Builder(it)
                    .setMessage(action.message)
                    .setPositiveButton(StringResources.ok)
                    .show()
            }
            is PlanShopAction.LoadWebView -> WebLauncher.get().loadUrl(action.url)
            is PlanShopAction.ScrollToPosition ->
                (recyclerView.layoutManager as? GridLayoutManager)
                    ?.scrollToPositionWithOffset(action.position, action.offset)
            is PlanShopAction.ShowEndPlanShopLayer -> activity?.let {
                // The end layer is added as a new screen over the activity, and the view model is
                // passed as its CategoryView2 so the header's links reach this page's view model;
                // without an activity, nothing is shown.
                FragmentManagerUtils.addScreen(it, PlanShopEndLayerFragment.newInstance(displayMall, action.model, viewModel))
            }
            is PlanShopAction.UpdateTitleBar ->
                titleBinding?.title?.text = getPlanShopDetailTitleData(action.model.dispCmptNm).title
            is PlanShopAction.ShowCategoryExpand -> action.view.isVisible = action.isOpen
            is PlanShopAction.ShowRelatedPlanShop -> showRelatedPlanShop(action.groupPlanShop)
            else -> {}
        }
    }

    /** The related plan shops, by name; a tap opens the chosen one's page. */
    private fun showRelatedPlanShop(groupPlanShop: ArrayList<GroupPlanShop>?) {
        // Nothing is shown when the fragment is detached or the list is null or empty.
        val context = context ?: return
        val planShops = groupPlanShop?.takeIf { it.isNotEmpty() } ?: return
        // The rows keep the order of planShops, so which indexes straight into it; a missing name
        // gives a blank row.
        AlertDialogBuilder(context)
            .setTitle(StringResourceIds.planshop_group_list)
            .setItems(planShops.map { it.dispCmptNm ?: "" }.toTypedArray()) { _, which ->
                WebLauncher.get().loadUrl(planShops[which].lnkdUrl)
            }
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }
}
