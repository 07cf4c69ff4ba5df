/*
 * Shows the key-in search list and acts on the search requests that the list's adapter posts to
 * queryLiveData. When a SearchQuery arrives, a parent SearchHomeFragment runs the query with its
 * animation; under any other parent, a search result module fragment opens with a copy of the
 * search info that carries the query. The search info is read lazily once and falls back to one
 * built from displayMall. The view model is built from that info, with this fragment as its bridge
 * callback.
 */
package com.minolio.feature.search.home.keyin.nonmodule.presentation

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment
import com.minolio.feature.search.home.keyin.nonmodule.presentation.vm.SearchKeyInViewModel
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.DebugDecorationInstaller
import unnamed.DisplayMall
import unnamed.GridSpacingItemDecoration
import unnamed.removeAllItemDecorations
import unnamed.SearchNavigator2
import unnamed.SearchTrackingUtil
import unnamed.SearchRequest
import unnamed.UnitActionHolder
import unnamed.toPx

class SearchKeyInFragment : AbstractSCFragment() {

    companion object {
        fun newInstance(displayMall: DisplayMall, searchInfo: SearchInfo): SearchKeyInFragment {
            return SearchKeyInFragment().apply {
                arguments = BaseFragment.createBundle(displayMall)
                // searchInfo is set as a plain property, not in the arguments bundle, so only
                // displayMall travels in the bundle.
                this.searchInfo = searchInfo
            }
        }
    }

    var searchInfo: SearchInfo? = null

    /**
     * Evaluated on first read only, so searchInfo must be set before the view model, tracking or
     * toString first reads it; later assignments are not seen.
     */
    private val defaultSearchInfo = lazy { searchInfo ?: SearchInfo(displayMall) }
    private fun searchInfoOrDefault() = defaultSearchInfo.value

    private val viewModelLazy: Lazy<SearchKeyInViewModel>
    override val viewModel: SearchKeyInViewModel get() = viewModelLazy.value

    private val queryLiveData = MutableLiveData<SearchRequest>()

    init {
        // The view model is scoped to this fragment, not to its parent: it holds this fragment as
        // its bridge callback, so a parent-scoped one would keep a replaced child alive and serve
        // the next child with it.
        viewModelLazy = createViewModelLazy<SearchKeyInViewModel>(
            viewModelClass = SearchKeyInViewModel::class,
            storeProducer = { viewModelStore },
            extrasProducer = { defaultViewModelCreationExtras },
            factoryProducer = {
                object : ViewModelProvider.Factory {

                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        // The factory ignores aClass and always builds SearchKeyInViewModel, which
                        // is why the unchecked cast is needed.
                        return SearchKeyInViewModel(searchInfoOrDefault(), this@SearchKeyInFragment) as T
                    }
                }
            }
        )
    }

    private fun handleSearchState(au: SearchRequest?) {
        // Request kinds other than SearchQuery are ignored.
        if (au is SearchRequest.SearchQuery) {
            when (val parent = parentFragment) {
                is SearchHomeFragment -> {
                    parent.onSearchQueryWithAnim(au.fromLocation, au.query)
                }
                else -> {
                    SearchNavigator2.addSearchResultModuleFragment(
                        displayMall,
                        searchInfoOrDefault().clone(au.query)
                    )
                }
            }
        }
    }

    private fun observeQueries() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        queryLiveData.observe(viewLifecycleOwner) {
            handleSearchState(it)
        }
    }

    private fun setupRecyclerView() {
        helper.recyclerView?.let {
            // Clearing first keeps repeated view creation from stacking a second spacing
            // decoration.
            it.removeAllItemDecorations()
        }
        val spacing = 15.toPx().roundToInt()
        helper.recyclerView?.addItemDecoration(GridSpacingItemDecoration(spacing, 0, spacing))

        // Clearing footerInfo leaves the list without a footer.
        helper.adapter?.footerInfo = null

        // The adapter gets the view model and queryLiveData; whatever it posts to queryLiveData
        // reaches handleSearchState through observeQueries.
        helper.adapter?.customProperty = UnitActionHolder(viewModel, queryLiveData)
    }

    /**
     * No enter animation is run, and the mutex is left untouched.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {}

    /**
     * Returning null gives this fragment no exit animator.
     */
    override fun onCreateExitAnimation(): AnimatorSet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeQueries()

        SearchTrackingUtil.setTrackingParams(this, searchInfoOrDefault())
        DebugDecorationInstaller.setDebugDecoration(recyclerView)
    }

    override fun toString(): String {
        // Uses the tracking depth string for this fragment and its search info as the fragment's
        // text form.
        return SearchTrackingUtil.getTrackingDepth1(this, searchInfoOrDefault())
    }
}
