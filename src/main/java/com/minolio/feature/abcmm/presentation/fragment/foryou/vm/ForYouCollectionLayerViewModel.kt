/*
 * Loads the holder list for a for-you collection layer through a ForYouCollectionLayerApiWorker
 * running in viewModelScope. loadInit hands the worker three callbacks. A result replaces the
 * holder list from index 0 and reports success. Loading flags go to _isLoading, and failures go to
 * networkFail.
 */
package com.minolio.feature.abcmm.presentation.fragment.foryou.vm

import androidx.lifecycle.viewModelScope

import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

import unnamed.BridgeCallback
import unnamed.ForYouCollectionLayerApiWorker
import unnamed.ForYouCollectionLoader2
import unnamed.ReactLogBuilder
import unnamed.TaskCanceller
import unnamed.setOrPostValue

class ForYouCollectionLayerViewModel(
    private val repository: ForYouCollectionLoader2,
    dispCtgId: String?,
    logProvider: ReactLogBuilder,
    bridgeCallback: BridgeCallback
) : SCViewModel(bridgeCallback) {

    private val apiWorker = ForYouCollectionLayerApiWorker(
        repository, viewModelScope, dispCtgId, logProvider, bridgeCallback
    )

    /**
     * Exposes the same loader the worker uses as the base class's TaskCanceller.
     */
    override val iRepository: TaskCanceller
        get() = repository

    override fun loadApi() {}

    override fun loadInit() {
        apiWorker.loadData({ holderInfoList ->
            processVM(false) {
                setHolderInfoList(holderInfoList, 0)
            }
            networkSuccess()
        }, { isLoading ->
            _isLoading.setOrPostValue(isLoading)
        }, ::networkFail)
    }
}
