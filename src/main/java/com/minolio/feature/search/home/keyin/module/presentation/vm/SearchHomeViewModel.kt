/*
 * Provides the list data for the search home key-in module. Loading starts as soon as the view
 * model is created. loadApi asks the key-in use case for a flow, passing the mall, the log flag
 * and the recent queries read at that moment, and collects it with ResultCollector. Each
 * successful result is turned into holder info lists by the shared ListingDataBuilder and appended
 * under the HEADER or ALL item type; failures and unknown results add nothing.
 */
package com.minolio.feature.search.home.keyin.module.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.minolio.feature.legacy.recycler.dynamic.vm.SCGlobalListViewModel
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BridgeCallback
import unnamed.GetKeyInUseCase
import unnamed.GetRecentUseCase
import unnamed.ScHolderInfo
import unnamed.ListingDataBuilder
import unnamed.LogProvider
import unnamed.Result4
import unnamed.SearchKeyInResult
import unnamed.RecentQuery
import unnamed.WorkerAction
import unnamed.toDto

class SearchHomeViewModel(
    private val getKeyInUseCase: GetKeyInUseCase,
    private val getRecentUseCase: GetRecentUseCase,
    savedStateHandle: SavedStateHandle,
    bridgeCallback: BridgeCallback,
    val logProvider: LogProvider,
    val workerAction: MutableLiveData<WorkerAction>,
) : SCGlobalListViewModel<SearchHomeViewModel.ItemType>(bridgeCallback) {

    enum class ItemType {
        HEADER, ALL
    }


    /**
     * Recent queries are read synchronously each time the request is built and converted to DTOs
     * for the params.
     */
    private suspend fun getKeyInUseCase() =
        getKeyInUseCase.invoke(
            GetKeyInUseCase.Params(
                bridgeCallback.displayMall,
                logProvider.metaYn,
                getRecentKeywordItems().toDto()
            )
        )

    private val homeProcess by lazy {
        ListingDataBuilder(bridgeCallback, workerAction, logProvider)
    }

    init {
        loadData()
    }

    private fun getRecentKeywordItems(): List<RecentQuery> {
        return getRecentUseCase(GetRecentUseCase.Params(bridgeCallback.displayMall))
    }

    private inner class ResultCollector : FlowCollector<Result4<SearchKeyInResult>> {
        override suspend fun emit(value: Result4<SearchKeyInResult>) {
            // Only successes add items; any other Result4 and a null data payload are ignored.
            when (value) {
                is Result4.Success -> {
                    // Mapping and appending run on the IO dispatcher, away from the main thread.
                    withContext(Dispatchers.IO) {
                        value.data?.apply {
                            when (this) {
                                is SearchKeyInResult.Header -> {
                                    addHolderInfoList(
                                        this.data.mapToUiData(),
                                        ItemType.HEADER
                                    )
                                }

                                is SearchKeyInResult.All -> {
                                    // An All result with null data adds nothing.
                                    data?.apply {
                                        addHolderInfoList(mapToUiData(), ItemType.ALL)
                                    }
                                }

                                is SearchKeyInResult.Unknown -> {}
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun SearchKeyInDiData.mapToUiData(): ArrayList<ScHolderInfo> {
        return homeProcess.procInit(this)
    }

    private fun List<RecentQuery>.mapToUiData(): ArrayList<ScHolderInfo> {
        return homeProcess.getRecentHolderInfoList(this)
    }

    /**
     * pageIndex and params are not used; each call starts a new collection, with the upstream flow
     * running on IO.
     */
    override fun loadApi(pageIndex: Int, vararg params: Any) {
        viewModelScope.launch {
            getKeyInUseCase().flowOn(Dispatchers.IO).collect(ResultCollector())
        }
    }
}
