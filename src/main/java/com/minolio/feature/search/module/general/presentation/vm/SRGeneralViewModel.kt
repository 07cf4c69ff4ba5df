/*
 * Backs a search result list: SRGeneralApiWorker, built on viewModelScope, loads the data and
 * hands back each page as a list plus an end flag. The view model then writes that page into the
 * section at sectionKey through processVM. Initial and filter-change loads replace the section,
 * and later pages are appended to it. A filter change cancels pending network work, refreshes
 * filter-aware items in place, and then starts a new load.
 */
package com.minolio.feature.search.module.general.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

import unnamed.BridgeCallback
import unnamed.FilterManager2
import unnamed.FilterStatusListener
import unnamed.SRGeneralApiWorker
import unnamed.ScHolderInfo
import unnamed.OnHolderRemovedListener
import unnamed.ModuleReactTracker
import unnamed.SearchResultApi
import unnamed.TaskCanceller
import unnamed.ModuleAction
import unnamed.setOrPostValue
import unnamed.withContextMain

class SRGeneralViewModel(
    private val repository: SearchResultApi,
    searchInfo: SearchInfo,
    val filterManager: FilterManager2,
    isTypo: Boolean,
    workerAction: MutableLiveData<ModuleAction>,
    logProvider: ModuleReactTracker,
    bridgeCallback: BridgeCallback
) : SCViewModel(bridgeCallback), OnHolderRemovedListener {

    /**
     * All loads and the filter refresh read this key when their callbacks run, so it must be set
     * before the first load.
     */
    var sectionKey = 0

    private val apiWorker = SRGeneralApiWorker(
        repository, viewModelScope, searchInfo, isTypo, filterManager, workerAction, logProvider, bridgeCallback
    )

    override val iRepository: TaskCanceller get() = repository

    private fun onChangedFilter(callback: () -> Unit) {
        // The negation of isFiltering is passed to the worker; the callback runs on the main
        // context before the section is replaced.
        apiWorker.loadOnChangedFilter(!filterManager.isFiltering,{ list, isEnd ->
            processVM(isEnd, {
                withContextMain { callback.invoke() }
                setHolderInfoList(list, sectionKey)
            })
        }, { isLoading ->
            _isLoading.setOrPostValue(isLoading)
        })
    }

    private fun reload() {
        // Let filter-aware items refresh their state and update the ones that changed
        processVM({
            findSection(sectionKey)
                ?.applyAll {
                    // Only items whose data is a FilterStatusListener and whose onChangeStatus
                    // returns true are updated; a missing section is skipped.
                    if ((it.data as? FilterStatusListener)?.onChangeStatus(filterManager) == true) {
                        updateHolderInfo(it)
                    }
                }
        })
    }

    override fun loadApi() {
        apiWorker.loadMore({ list, isEnd ->
            processVM(isEnd, {
                addHolderInfoList(list, sectionKey)
            })
        })
    }

    override fun loadInit() {
        apiWorker.loadInit({ list, isEnd ->
            processVM(isEnd, {
                setHolderInfoList(list, sectionKey)
            })
            // This runs for every successful result; failures go to networkFail instead.
            networkSuccess()
        }, { loading -> _isLoading.setOrPostValue(loading) }, {
            networkFail()
        })
    }

    fun onChanged(setScrollCalibrator: () -> Unit) {
        // Pending requests are cancelled before the items are refreshed and the filtered load
        // starts.
        cancelNetwork()
        reload()
        onChangedFilter(setScrollCalibrator)
    }

    override fun onRemoveHolder(indexInfo: ScHolderInfo.IndexInfo) {
        processVM({
            // Matches only by item index within the given section; if nothing matches, the list is
            // left unchanged.
            findSection(indexInfo.sectionKey)
                ?.find { it.indexInfo.itemIndex == indexInfo.itemIndex }
                ?.run { removeHolderInfo(this, indexInfo.sectionKey) }
        })
    }

    override fun refreshData() {
        // Filters are cleared before the base refresh runs.
        filterManager.reset()
        super.refreshData()
    }
}
