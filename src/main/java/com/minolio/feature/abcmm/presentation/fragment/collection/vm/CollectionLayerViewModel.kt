/*
 * Builds the collection layer's item list locally. loadInit runs CollectionLayerMapper.procItem
 * inside processVM and passes the result to setHolderInfoList with 0. loadApi does nothing, and
 * iRepository is null.
 */
package com.minolio.feature.abcmm.presentation.fragment.collection.vm

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import unnamed.BridgeCallback
import unnamed.CollectionLayerMapper
import unnamed.ReactBuilderFactory3
import unnamed.TaskCanceller

class CollectionLayerViewModel(
    logProvider: ReactBuilderFactory3,
    diData: CollectionLayerDiData?,
    bridgeCallback: BridgeCallback,
) : SCViewModel(bridgeCallback) {
    private val process = CollectionLayerMapper(logProvider, diData, bridgeCallback)

    override fun loadInit() {
        processVM {
            setHolderInfoList(
                process.procItem(),
                0,
            )
        }
    }

    override val iRepository: TaskCanceller? get() {
        return null
    }

    override fun loadApi() {
    }
}
