/*
 * Connects a category module screen to a CategoryModuleApiWorker that runs its loads, and turns
 * each batch of returned items into holder info under the current sectionKey. Initial load,
 * refresh and update replace the section's list, while load-more appends to it. Loading flags from
 * the worker go to _isLoading. Refresh and update first stop in-flight network work with
 * cancelNetwork.
 */
package com.minolio.feature.category.module.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.category.module.presentation.constants.CategoryModuleInfo
import unnamed.BridgeCallback
import unnamed.CategoryModuleApi2
import unnamed.CategoryModuleApiWorker
import unnamed.FilterCacheController
import unnamed.OnHolderRemovedListener
import unnamed.ModuleResult
import unnamed.ReactLogManager
import unnamed.ScHolderInfo
import unnamed.TaskCanceller
import unnamed.UriQueryParams
import unnamed.setOrPostValue

class CategoryModuleViewModel(
    private val repository: CategoryModuleApi2,
    categoryInfo: CategoryModuleInfo,
    private val filterManager: FilterCacheController,
    private val urlParamManager: UriQueryParams,
    workerAction: MutableLiveData<ModuleResult>,
    logProvider: ReactLogManager,
    bridgeCallback: BridgeCallback,
) : SCViewModel(bridgeCallback), OnHolderRemovedListener {
    /**
     * The worker gets viewModelScope and the same filterManager and urlParamManager instances that
     * this class resets.
     */
    private val apiWorker = CategoryModuleApiWorker(
        repository,
        viewModelScope,
        categoryInfo,
        filterManager,
        urlParamManager,
        workerAction,
        logProvider,
        bridgeCallback
    )

    /**
     * Callbacks read this when they run, so results land in the current section, not the one set
     * when the request started.
     */
    var sectionKey: Int = 0
    /**
     * Hands the repository to the base class as its TaskCanceller.
     */
    override val iRepository: TaskCanceller
        get() = repository

    override fun loadApi() {
        // 아이템 vm load more
        apiWorker.loadMore { items, isSucceed ->
            processVM(isSucceed) {
                // Appends to the section instead of replacing it.
                addHolderInfoList(items, sectionKey)
            }
        }
    }

    override fun loadInit() {
        apiWorker.loadInit(
            { items, isSucceed ->
                processVM(isSucceed) {
                    setHolderInfoList(items, sectionKey)
                }
                // Runs after processVM whether or not isSucceed is true.
                networkSuccess()
            }, {
                _isLoading.setOrPostValue(it)
            }, {
                networkFail()
            })
    }

    fun onRefreshObserved() {
        // Stops any load still running before the sort filter is reset and a new load starts.
        cancelNetwork()
        filterManager.resetSortFilter()
        apiWorker.loadOnRefreshObserved({ items, isSucceed ->
            processVM(isSucceed) {
                setHolderInfoList(items, sectionKey)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    override fun onRemoveHolder(indexInfo: ScHolderInfo.IndexInfo) {
        // Matches by itemIndex within the section and removes only the first match. A missing
        // section or no match does nothing.
        processVM {
            findSection(indexInfo.sectionKey)?.let { items ->
                items.find {
                    it.indexInfo.itemIndex == indexInfo.itemIndex
                }?.let {
                    removeHolderInfo(it, indexInfo.sectionKey)
                }
            }
        }
    }

    fun onUpdateObserved(isRequestAll: Boolean) {
        cancelNetwork()
        apiWorker.loadOnUpdateObserved(isRequestAll, { items, isSucceed ->
            processVM(isSucceed) {
                setHolderInfoList(items, sectionKey)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    /**
     * Clears the filter cache and URL params before the base class refreshes.
     */
    override fun refreshData() {
        filterManager.onRefresh()
        urlParamManager.clear()
        super.refreshData()
    }
}
