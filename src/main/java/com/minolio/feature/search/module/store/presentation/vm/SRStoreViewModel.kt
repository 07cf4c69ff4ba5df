/*
 * Drives a store search results screen: SRStoreApiWorker does the loading, and each callback
 * writes the returned holders into the section named by sectionKey. Initial, refresh and update
 * loads replace that section, and loadMore appends to it. Each load wraps its change in processVM
 * with the worker's force flag and reports loading state through _isLoading. Holder removals
 * arrive through OnHolderRemovedListener and are applied inside that section.
 */
package com.minolio.feature.search.module.store.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.BridgeCallback
import unnamed.FilterCacheController
import unnamed.ModuleEvent
import unnamed.OnHolderRemovedListener
import unnamed.ModuleReactTracker
import unnamed.ScHolderInfo
import unnamed.SearchResultModuleRepository
import unnamed.SRStoreApiWorker
import unnamed.TaskCanceller
import unnamed.setOrPostValue

/**
 * Store search results view model; it hands loading to SRStoreApiWorker and places results in the
 * section named by sectionKey.
 */
class SRStoreViewModel(private val repository: SearchResultModuleRepository,
                       searchInfo: SearchInfo, private val filterManager: FilterCacheController,
                       isTypo : Boolean, workerAction : MutableLiveData<ModuleEvent>,
                       logProvider : ModuleReactTracker, bridgeCallback: BridgeCallback
) : SCViewModel(bridgeCallback), OnHolderRemovedListener {
    /**
     * The worker gets viewModelScope, so its coroutines run in this view model's lifetime.
     */
    private val apiWorker =  SRStoreApiWorker(repository, viewModelScope, searchInfo, isTypo,
        filterManager, workerAction, logProvider, bridgeCallback)
    /**
     * Results land in the section whose key this holds when the callback runs. Changing it between
     * a request and its response sends the data elsewhere.
     */
    var sectionKey = 0

    override val iRepository: TaskCanceller get() {
        return repository
    }

    override fun loadApi() {
        // Appends with addHolderInfoList, while the other load paths replace the section with
        // setHolderInfoList.
        apiWorker.loadMore { data, force -> processVM(force) { addHolderInfoList(data,
            sectionKey) } }
    }

    override fun loadInit() {
        apiWorker.loadInit({ data, force -> processVM(force) { setHolderInfoList(data,
            sectionKey) }; networkSuccess() }, { isLoading -> _isLoading.setOrPostValue(
            isLoading) }, { networkFail() }
        )
    }

    fun onRefreshObserved() {
        // The pending request is cancelled first, so an earlier response should not be applied
        // after the reloaded list.
        cancelNetwork()
        filterManager.resetSortFilter()
        apiWorker.loadOnRefreshObserved({ data, force -> processVM(force) { setHolderInfoList(
            data, sectionKey) } }, { isLoading -> _isLoading.setOrPostValue(isLoading)
        })
    }

    override fun onRemoveHolder(indexInfo: ScHolderInfo.IndexInfo) {
        processVM {
            // If the section is missing, or no holder in it has a matching itemIndex, nothing is
            // removed.
            val section = findSection(indexInfo.sectionKey)
            if (section != null) {
                val holderInfo = section.find { it.indexInfo.itemIndex == indexInfo.itemIndex }
                if (holderInfo != null) {
                    removeHolderInfo(holderInfo, indexInfo.sectionKey)
                }
            }
        }
    }

    fun onUpdateObserved(isRequestAll : Boolean) {
        cancelNetwork()
        apiWorker.loadOnUpdateObserved(isRequestAll, { data, force -> processVM(force) {
            setHolderInfoList(data, sectionKey) } },
            { isLoading -> _isLoading.setOrPostValue(isLoading) }
        )
    }

    override fun refreshData() {
        // The filter cache is refreshed before the base class reloads the data.
        filterManager.onRefresh()
        super.refreshData()
    }
}
