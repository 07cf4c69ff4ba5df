/*
 * Builds the key-in list from a local worker, not from the network: loadApi does nothing and
 * iRepository is null. Initial load, clearing queries and removing one query all hand their result
 * through processVM as the holder list for sectionKey. Clearing and removing call cancelNetwork
 * before the worker runs.
 */
package com.minolio.feature.search.home.keyin.nonmodule.presentation.vm

import androidx.lifecycle.viewModelScope
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.BridgeCallback
import unnamed.TaskCanceller
import unnamed.SearchKeyInLocalWorker
import unnamed.RecentQuery
import unnamed.SearchViewModel

class SearchKeyInViewModel(
    searchInfo: SearchInfo,
    bridgeCallback: BridgeCallback
) :
    SCViewModel(bridgeCallback),
    SearchViewModel {

    /**
     * The worker runs on viewModelScope, so its work ends when this view model is cleared.
     */
    private val localWorker = SearchKeyInLocalWorker(viewModelScope, searchInfo, bridgeCallback)

    override fun loadApi() {}

    override fun loadInit() {
        // Loads only when the list is empty, so a later call keeps the list already loaded.
        if (dataList.value.isNullOrEmpty()) {
            localWorker.loadInit {
                processVM {
                    this.setHolderInfoList(it, sectionKey)
                }
            }
        }
    }

    override fun onClearQueries(key: String) {
        // Cancels pending network work before the local change, so it cannot overwrite the list
        // afterward.
        cancelNetwork()
        localWorker.onClearQueries(key) {
            processVM {
                this.setHolderInfoList(it, sectionKey)
            }
        }
    }

    override fun onRemoveQuery(query: RecentQuery) {
        cancelNetwork()
        localWorker.onRemoveQuery(query) {
            processVM {
                this.setHolderInfoList(it, sectionKey)
            }
        }
    }

    override val iRepository: TaskCanceller? get() = null

    /**
     * Read when each worker callback runs, so a change applies to results that arrive after it.
     */
    var sectionKey: Int = 0
}
