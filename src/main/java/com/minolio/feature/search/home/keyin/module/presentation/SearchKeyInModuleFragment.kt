/*
 * Hosts the search home key-in module list and routes search requests made from its items. The
 * adapter gets a SearchHomeProperty wrapping searchEvents, and onViewCreated subscribes to that
 * and to workerEvents, which is also handed to the view model factory together with logProvider. A
 * search request goes to the parent SearchHomeFragment when there is one; otherwise a result
 * module fragment is opened with a copy of the search info carrying the query. Data loading is
 * left to the view model.
 */
package com.minolio.feature.search.home.keyin.module.presentation

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.SearchHomeFragment
import com.minolio.feature.search.home.keyin.module.presentation.vm.SearchHomeViewModel

import unnamed.DisplayMallBundles
import unnamed.DisplayMall
import unnamed.LogProvider
import unnamed.SearchHomeProperty
import unnamed.SearchNavigator2
import unnamed.SearchEvent
import unnamed.SearchTrackingUtil
import unnamed.VideoViewModelFactory
import unnamed.WorkerAction
import unnamed.AnimationMutex
import unnamed.provideFactory

/**
 * 검색홈 키인 모듈 프래그먼트
 **/
class SearchKeyInModuleFragment : Hilt_SearchKeyInModuleFragment() {

    /**
     * Set only by newInstance and not stored in the arguments bundle; when it is null,
     * defaultSearchInfo builds one from displayMall.
     */
    var searchInfo: SearchInfo? = null

    /**
     * Must be assigned before viewModel is first read, since the factory producer uses it.
     */
    lateinit var factory: VideoViewModelFactory

    private val searchHomeViewModel by viewModels<SearchHomeViewModel>(
        factoryProducer = {
            provideFactory(factory, this, logProvider, workerEvents)
        }
    )

    private val logProvider by lazy {
        LogProvider(this)
    }

    private val searchEvents = MutableLiveData<SearchEvent>()
    private val workerEvents = MutableLiveData<WorkerAction>()

    /**
     * Resolved once on first read, so a searchInfo assigned after that is not picked up.
     */
    private val defaultSearchInfo by lazy {
        searchInfo ?: SearchInfo(displayMall)
    }

    override val viewModel: SearchHomeViewModel get() {
        return searchHomeViewModel
    }

    /**
     * 이벤트 구독 처리
     **/
    private fun observeEvents() {
        searchEvents.observe(viewLifecycleOwner) { onSearchEvent(it) }
        workerEvents.observe(viewLifecycleOwner) { onWorkerEvent(it) }
    }

    /**
     * 검색 이벤트 처리
     **/
    private fun onSearchEvent(event: SearchEvent) {
        // The fallback navigation runs when the safe call yields null, for example when the parent
        // is not a SearchHomeFragment.
        when (event) {
            is SearchEvent.SearchRequest -> {
                (parentFragment as? SearchHomeFragment)?.onSearchQueryWithAnim(
                    event.fromLocation,
                    event.query
                ) ?: SearchNavigator2.addSearchResultModuleFragment(
                    displayMall,
                    defaultSearchInfo.clone(event.query)
                )
            }
        }
    }

    /**
     * 워커 모듈 이벤트 처리
     **/
    private fun onWorkerEvent(action: WorkerAction) {
        when (action) {
            is WorkerAction.SetLogData -> {
                logProvider.setLogData(action.data)
            }
        }
    }


    /**
     * 어댑터 설정
     **/
    private fun configureAdapter() {
        // Both blocks do nothing if the adapter is not available yet; otherwise the footer is
        // cleared and item actions report through searchEvents.
        helper.getAdapter()?.apply {
            footerInfo = null
        }

        helper.getAdapter()?.apply {
            customProperty = SearchHomeProperty(searchEvents)
        }
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {}
    override fun onCreateExitAnimation(): AnimatorSet? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayMall.isUsingSet = true
        // The adapter is configured before subscribing, and the subscriptions use
        // viewLifecycleOwner, which exists only once the view has been created.
        configureAdapter()
        observeEvents()

        SearchTrackingUtil.setTrackingParams(this, defaultSearchInfo)
    }

    override fun toString(): String {
        return SearchTrackingUtil.getTrackingDepth1(this, defaultSearchInfo)
    }

    /**
     * Nothing to do here because the view model starts loading in its init block.
     */
    override fun loadData() {
        // empty
    }

    companion object {
        fun newInstance(
            displayMall: DisplayMall,
            searchInfo: SearchInfo
        ): SearchKeyInModuleFragment {
            return SearchKeyInModuleFragment().also { f ->
                val bundle = Bundle()
                DisplayMallBundles.putDisplayMall(bundle, displayMall)
                f.arguments = bundle
                f.searchInfo = searchInfo
            }
        }

    }
}
