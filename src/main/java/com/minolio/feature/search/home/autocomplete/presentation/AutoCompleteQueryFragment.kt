/*
 * Forwards typed query text to a view model and reacts to search requests raised by list items.
 * Search info and the initial query are set on the instance by newInstance, and the view model
 * factory reads them only when the view model is first built. In onViewCreated the adapter
 * receives queryLiveData wrapped in UnitActionData, so item actions can post SearchEvent values.
 * The fragment observes those values and hands each search request either to an enclosing
 * SearchHomeFragment or to the navigator.
 */
package com.minolio.feature.search.home.autocomplete.presentation

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment
import com.minolio.feature.search.home.autocomplete.presentation.vm.AutoCompleteQueryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.SearchEvent
import unnamed.SearchNavigator2
import unnamed.AutoSearchDataSource
import unnamed.SearchTrackingUtil
import unnamed.UnitActionData

@AndroidEntryPoint
class AutoCompleteQueryFragment : Hilt_AutoCompleteQueryFragment() {

    /**
     * The factory reads initialQuery, searchInfo and the injected repository at creation time, so
     * all of them must be in place before viewModel is first accessed.
     */
    private val autoCompleteQueryViewModel: AutoCompleteQueryViewModel by viewModels { ViewModelFactory(this) }

    @Inject
    lateinit var repository: AutoSearchDataSource

    /**
     * Only newInstance assigns this; while it is null, searchInfo is built from displayMall
     * instead.
     */
    private var initialSearchInfo: SearchInfo? = null

    private var initialQuery: String? = null

    // Falls back to a default SearchInfo for the display mall when none was passed in
    private val searchInfo: SearchInfo by lazy { initialSearchInfo ?: SearchInfo(displayMall) }

    override val viewModel get() = autoCompleteQueryViewModel


    /**
     * Items post events here through the UnitActionData given to the adapter, and handleEvent
     * routes each event it observes.
     */
    val queryLiveData: MutableLiveData<SearchEvent> = MutableLiveData()


    private fun observeQueryEvents() {
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not duplicated when the view is recreated.
        queryLiveData.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    private fun handleEvent(event: SearchEvent) {
        when(event) {
            is SearchEvent.SearchRequest -> {
                (parentFragment as? SearchHomeFragment)?.let {
                    it.onSearchQueryWithAnim(event.fromLocation, event.query)
                } ?: run {
                    SearchNavigator2.addSearchResultModuleFragment(displayMall, searchInfo.clone(event.query))
                }
            }
        }
    }

    /**
     * Passes every text change, null included, straight to the view model.
     */
    fun onQueryChanged(it: String?) {
        viewModel.onQueryChanged(it)
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) = Unit

    override fun onCreateExitAnimation(): AnimatorSet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeQueryEvents()
        SearchTrackingUtil.setTrackingParams(this, searchInfo)
        // Clears the footer and gives the adapter the event LiveData so its items can request
        // searches.
        helper.adapter?.footerInfo = null
        helper.adapter?.customProperty = UnitActionData(queryLiveData)
    }

    override fun toString(): String {
        // Returns the tracking depth label built from this fragment and its search info.
        return SearchTrackingUtil.getTrackingDepth1(this, searchInfo)
    }

    /**
     * ViewModel factory
     */
    private class ViewModelFactory(
        private val fragment: AutoCompleteQueryFragment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            return AutoCompleteQueryViewModel(
                fragment.initialQuery,
                fragment.searchInfo,
                fragment.repository,
                fragment
            ) as T
        }
    }

    companion object {
        fun newInstance(
            initialQuery: String?, displayMall: DisplayMall, searchInfo: SearchInfo
        ) = AutoCompleteQueryFragment().apply {
            // displayMall goes into the arguments bundle, while the search info and query are set
            // as plain fields on the instance.
            arguments = BaseFragment.createBundle(displayMall)
            this.initialSearchInfo = searchInfo
            this.initialQuery = initialQuery
        }
    }
}
