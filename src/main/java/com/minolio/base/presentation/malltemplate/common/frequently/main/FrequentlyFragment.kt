/*
 * Shows the frequently visited categories list and wires it to a FrequentlyViewModel that it
 * builds itself from the injected repository and this fragment. Once the view exists, it attaches
 * a custom holder, pull-to-refresh and auto-load to the list helper. It then observes the view
 * model's action stream. A ScrollTop action jumps the list to its first item, and an Edit action
 * opens FrequentlyEditFragment lined up with the list's position on screen.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.presentation.malltemplate.common.frequently.edit.FrequentlyEditFragment
import com.minolio.base.presentation.malltemplate.common.frequently.main.viewmodel.FrequentlyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker2
import unnamed.TrackingEvents
import unnamed.CategoryState
import unnamed.CtgTabClickListener
import unnamed.DisplayUtils
import unnamed.FragmentManagerUtils
import unnamed.FrequentlyCustomHolder
import unnamed.FrequentlyRepository
import unnamed.scrollToPositionWithOffset

/**
 * Frequently visited categories screen.
 */
@AndroidEntryPoint
class FrequentlyFragment : Hilt_FrequentlyFragment() {

    /**
     * Hilt fills this during attach, and the view model factory reads it only when viewModel is
     * first accessed, so that access must not happen before injection.
     */
    @Inject
    lateinit var repository: FrequentlyRepository

    /**
     * A hand-written factory is used because the view model takes the repository and this fragment
     * as constructor arguments.
     */
    override val viewModel: FrequentlyViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return (FrequentlyViewModel(repository, this@FrequentlyFragment) as T)
            }
        }
    }

    private fun handleFragAction(fragment: FrequentlyFragment, action: CategoryState) {
        when (action) {
            is CategoryState.ScrollTop -> {
                // An offset of 0 puts the first item flush with the top of the list.
                fragment.recyclerView.scrollToPositionWithOffset(0)

            }

            is CategoryState.Edit -> {
                fragment.activity?.let { activity ->
                    val offset = DisplayUtils.getStatusBarHeight(activity) + DisplayUtils.getActionBarHeight(activity)
                    fragment.recyclerView.run {
                        val location = IntArray(2)
                        fragment.recyclerView.getLocationOnScreen(location)
                        // This is the list's top edge measured below the action bar, e.g. a list
                        // top at screen y 300 with a 24 px status bar and a 56 px action bar gives
                        // y = 220.
                        val y = location[1] - offset
                        FragmentManagerUtils.addScreen(
                            activity,
                            FrequentlyEditFragment.newInstance(
                                fragment.displayMall,
                                action.dispCtgList,
                                action.pos,
                                y,
                                object : CtgTabClickListener {
                                    override fun onCtgTabClick(dispCtgList: DispCtgList) {
                                        // A tab picked in the edit screen is passed back to this
                                        // fragment's view model.
                                        fragment.viewModel.onCtgTabClicked(dispCtgList)
                                    }
                                })
                        )
                    }

                }
            }
        }
    }

    private fun onPullToRefresh(fragment: FrequentlyFragment) {
        fragment.viewModel.refreshData()
    }

    fun observeFragAction() {
        val fragment = this
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so this must run
        // after the view is created, as onViewCreated does.
        viewModel.getFragAction().observe(viewLifecycleOwner) {
            handleFragAction(fragment, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.adapter?.setCustomProperty(FrequentlyCustomHolder(viewModel))
        helper.setSupportPullToRefresh { onPullToRefresh(this) }
        // Auto-load is gated by viewModel.hasNext, and each trigger resets the analytics depth and
        // sends the load-more event before loading the next page.
        helper.setSupportAutoLoad(viewModel.hasNext) {
            AnalyticsTracker2.get().initLastDepth1()
            TrackingEvents.sendLoadDataMore(viewModel.getMoreDataReacting())
            viewModel.loadData()
        }
        observeFragAction()
    }
}
