/*
 * Drives an event page's list of view holders from load intents. Listener callbacks and loadInit
 * wrap requests in LoadState intents and pass them to sendIntent, and processIntent, hooked up in
 * init, sends each intent to one of three loaders. Each loader collects a DataResult flow: Loading
 * shows a spinner, Success changes the holder list inside processVM, and Error hides the spinner.
 * The main load fills sections by enum ordinal, while the list loads use the section number from
 * the result.
 */
package com.minolio.base.presentation.malltemplate.common.event.viewmodel

import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AbstractBaseHolder
import unnamed.ApiTaskCanceller
import unnamed.BridgeCallback
import unnamed.DataResult
import unnamed.EventApi
import unnamed.EventListDataParam
import unnamed.EventListLoader
import unnamed.EventMainContent
import unnamed.EventMainLoader
import unnamed.EventMainUiData
import unnamed.ExceptionUiDataHolder
import unnamed.HolderInfo
import unnamed.ListLoadListener
import unnamed.LoadState
import unnamed.MviViewModel
import unnamed.StoreChannelFlow
import unnamed.ReactBuilderFactory2
import unnamed.ScopedCoroutineHolder
import unnamed.safeGet

/**
 * Implements ListLoadListener so list holders can ask for a category reload or a "more" page, and
 * gets its intent store by delegating to StoreChannelFlow.
 */
class EventViewModel(private val repository: EventApi, bridgeCallback: BridgeCallback) : GlobalViewModel(bridgeCallback),
    ListLoadListener, MviViewModel<LoadState, AbstractBaseHolder> by StoreChannelFlow() {

    /**
     * One log provider is shared by both loaders, so main and list requests log through the same
     * builder.
     */
    private val reactingLogProvider = ReactBuilderFactory2(bridgeCallback)

    private val eventMainApiWorker = EventMainLoader(repository, bridgeCallback, reactingLogProvider)

    private val eventListApiWorker = EventListLoader(repository, bridgeCallback, reactingLogProvider)

    /**
     * Owns the coroutine that collects intents; onCleared releases it.
     */
    private val channelScope = ScopedCoroutineHolder()

    val sectionkey = AtomicInteger()

    /**
     * Exposes the repository through the ApiTaskCanceller type only.
     */
    override val iRepository: ApiTaskCanceller
        get() = repository

    init {
        // Connects the intent channel to processIntent once, at construction, so intents sent from
        // then on are handled.
        startChannelFlow(channelScope) {
            processIntent(it)
        }
    }

    override fun loadApi() {

    }

    override fun loadInit() {
        // Starts the first load; the work runs in the channel coroutine, not on the caller.
        sendIntent(LoadState.LoadInitial)
    }

    override fun onCleared() {
        // Releases the intent coroutine before the base class clears, so no intent is processed
        // after teardown.
        channelScope.releaseCoroutine()
        super.onCleared()
    }

    /**
     * Turns the callback into an intent instead of loading here, so the request goes through
     * processIntent like the other loads.
     */
    override fun onLoadListCtg(ctgData: EventListDataParam) {
        sendIntent(LoadState.LoadListCtg(ctgData))
    }

    private suspend fun loadListCtg(listData: EventListDataParam) {
        // On Success this calls setHolderInfoList for the result's section. A Loading value with
        // isLoading false does nothing.
        eventListApiWorker.loadList(listData).collect(object : FlowCollector<DataResult<EventMainContent>> {
            override suspend fun emit(value: DataResult<EventMainContent>) {
                if (value is DataResult.Success) {
                    value.data.let { result ->
                        hideLoading()
                        processVM {
                            setHolderInfoList(result.productList, result.eventSection)
                        }
                    }
                }
                if (value is DataResult.Loading) {
                    if (value.isLoading)
                        showLoading()

                }
                if (value is DataResult.Error) {
                    hideLoading()

                }
            }
        })
    }

    /**
     * Carries the index of the holder that started the request, so the new page can take that
     * holder's place.
     */
    override fun onLoadListMore(moreData: EventListDataParam, indexInfo: HolderInfo.IndexInfo) {
        sendIntent(LoadState.LoadListMore(moreData, indexInfo))
    }

    private suspend fun loadListMore(listData: EventListDataParam, indexInfo: HolderInfo.IndexInfo? = null) {
        eventListApiWorker.loadList(listData).collect(object : FlowCollector<DataResult<EventMainContent>> {
            override suspend fun emit(value: DataResult<EventMainContent>) {
                if (value is DataResult.Success) {
                    value.data.let { result ->
                        hideLoading()
                        processVM {
                            val holderInfo =
                                indexInfo?.itemIndex?.let { findSection(result.eventSection)?.bodyList.safeGet(it) }
                            holderInfo?.let {
                                // Removes the triggering holder first, then appends the new
                                // products to the same section.
                                removeHolderInfo(it, result.eventSection)
                                addHolderInfoList(result.productList, result.eventSection)
                            }

                        }
                    }
                }
                if (value is DataResult.Loading) {
                    if (value.isLoading)
                        showLoading()

                }
                if (value is DataResult.Error) {
                    hideLoading()

                }
            }
        })
    }

    private suspend fun loadMain() {
        eventMainApiWorker.loadMain().collect(object : FlowCollector<DataResult<EventMainUiData?>> {
            override suspend fun emit(value: DataResult<EventMainUiData?>) {
                if (value is DataResult.Success) {
                    // A Success with null data leaves the list and the spinner unchanged.
                    value.data?.let { content ->
                        //네트워크 오류 플래그 처리
                        networkSuccess()
                        hideLoading()
                        processVM {

                            content.eventSectionInfoList.forEach {
                                // Sections are keyed by enum ordinal here, while the list loaders
                                // pass result.eventSection directly, so both paths must agree on the
                                // same section numbering.
                                addHolderInfoList(it.productList, it.eventSection.ordinal)
                            }

                        }
                    }
                }
                if (value is DataResult.Loading) {
                    if (value.isLoading)
                        showLoading()
                }
                if (value is DataResult.Error) {
                    // An ExceptionUiDataHolder error carries its own product list, which is added
                    // to its section; any other error only hides the spinner.
                    val error = value.exception
                    processVM {
                        if (error is ExceptionUiDataHolder) {
                            addHolderInfoList(
                                error.exceptionUiData.productList, error.exceptionUiData.eventSection
                            )
                        }
                    }
                    hideLoading()
                }
            }
        })
    }

    private suspend fun processIntent(intent: LoadState) {
        // Each branch suspends until its loader's flow completes, so this call returns only after
        // that load is finished.
        when (intent) {
            LoadState.LoadInitial -> {
                loadMain()
            }
            is LoadState.LoadListCtg -> {
                //카테고리
                loadListCtg(intent.listData)
            }
            is LoadState.LoadListMore -> {
                //한줄더보기
                loadListMore(intent.listData, intent.indexInfo)
            }
        }
    }
}
