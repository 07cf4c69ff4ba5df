/*
 * Loads alternative products through a worker bound to viewModelScope and turns the result into a
 * title, a holder list or a finish popup. Loading starts only in loadInit; loadApi is empty. The
 * worker receives three lambdas, for success, loading and network failure.
 */
package com.minolio.base.presentation.productlist.alternative.viewmodel

import kotlin.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.AlternativeProductService
import unnamed.AlternativeProductsViewModelWorker
import unnamed.AlternativeProductsWorkerState
import unnamed.BridgeCallback
import unnamed.ApiTaskCanceller
import unnamed.ResourceUtils2
import unnamed.StringResourceIds

class AlternativeProductsViewModel(
    private val repository: AlternativeProductService,
    workerState: AlternativeProductsWorkerState,
    bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback) {
    private val apiWorker: AlternativeProductsViewModelWorker = AlternativeProductsViewModelWorker(
        viewModelScope, repository, workerState, bridgeCallback
    )

    private val _titleLiveData = MutableLiveData<String?>()
    val titleLiveData: LiveData<String?>
        get() = _titleLiveData

    /**
     * Exposes the service to GlobalViewModel under the ApiTaskCanceller type.
     */
    override val iRepository: ApiTaskCanceller
        get() = repository

    override fun loadApi() { }

    override fun loadInit() {
        apiWorker.loadAlternativeProducts(
            { title, holderInfos ->
                networkSuccess()
                _titleLiveData.value = title
                // A null or empty list sets no holders and instead posts a finish popup whose
                // first element is empty and whose second is the localized message.
                if (!holderInfos.isNullOrEmpty()) {
                    processVM {
                        setHolderInfoList(holderInfos, 0)
                    }
                } else {
                    _finishPopup.value = Pair("", ResourceUtils2.getString(
                        StringResourceIds.frequently_not_instead_prd
                    ))
                }
                // Runs after either branch, so loading is hidden whether holders or a popup were
                // produced.
                hideLoading()
            },
            { showLoading() },
            { networkFail() }
        )
    }
}
