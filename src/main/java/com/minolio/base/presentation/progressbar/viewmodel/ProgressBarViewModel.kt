/*
 * Holds the progress bar screen state as LiveData: a Triple of info, item list and button data,
 * plus loading and network-success flags. A ProgressBarApiWorker running in viewModelScope against
 * the injected repository fills this state. loadProgressBar is the main path and writes all three
 * LiveData; refreshData and the empty-basket action both end in it. Repository tasks are removed
 * on refresh, dismiss and onCleared.
 */
package com.minolio.base.presentation.progressbar.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import unnamed.BasePbItem
import unnamed.BasketProgressApi
import unnamed.PBButtonUiData
import unnamed.PBInfoUiData
import unnamed.ProgressBarApiWorker
import unnamed.ProgressBarFloatingManager
import unnamed.ToastManager
import unnamed.UserDataSyncer
import unnamed.setOrPostValue

class ProgressBarViewModel(private val repository: BasketProgressApi) : ViewModel() {
    private val mainWorker = ProgressBarApiWorker(viewModelScope, repository)
    /**
     * Null is the reset value set by onDismiss, and any part of a loaded Triple can also be null.
     */
    private val _data = MutableLiveData<Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>?>()
    private val _isLoading = MutableLiveData<Boolean>()
    internal val _isNetworkSuccess = MutableLiveData<Boolean>()

    private fun cancelNetwork() {
        repository.removeTasks()
    }
    val data: LiveData<Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>?>
        get() = _data
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val isNetworkSuccess: LiveData<Boolean>
        get() = _isNetworkSuccess

    /**
     * Only marks the floating view visible and passes the info part to the caller, skipping the
     * callback when that part is null; no LiveData changes, and loading and error are ignored.
     */
    fun loadFloating(onSuccess: (PBInfoUiData) -> Unit) {
        mainWorker.loadFloating(
            onSuccess = { data ->
                ProgressBarFloatingManager.isFloatingVisible = true
                data.first?.let { onSuccess(it) }
            },
            onLoading = {},
            onError = {})
    }

    /**
     * The success branch assigns with direct value writes, so the worker must call it on the main
     * thread. isLoading becomes true only through onLoading(true) and returns to false on success
     * or error.
     */
    fun loadProgressBar(onSuccess: (PBInfoUiData) -> Unit = {}, onError: () -> Unit = {}) {
        mainWorker.loadProgressBar(
            onSuccess = { data ->
                ProgressBarFloatingManager.isFloatingVisible = true
                _isNetworkSuccess.value = true
                _data.value = data
                _isLoading.value = false
                data.first?.let { onSuccess(it) }
            },
            onLoading = {
                if (it) {
                    _isLoading.setOrPostValue(true)
                }
            },
            onError =  {
                _isNetworkSuccess.setOrPostValue(false)
                _isLoading.setOrPostValue(false)
                onError()
            })
    }

    override fun onCleared() {
        cancelNetwork()
        super.onCleared()
    }

    /**
     * onApiFinished runs first in both branches; success also requests a CART_COUNT sync, shows
     * the message for 3000 ms and reloads through refreshData.
     */
    fun onClickEmptyBasket(onApiFinished: () -> Unit) {
        mainWorker.onClickEmptyCart(
            onSuccess = { data ->
                onApiFinished()
                _isNetworkSuccess.setOrPostValue(true)
                UserDataSyncer.getInstance().request("CART_COUNT")
                ToastManager.getInstance().showToast(
                    SsgApplication.sActivityContext,
                    data?.msg,
                    3000
                )
                refreshData()
            },
            onError = { data ->
                onApiFinished()
                _isNetworkSuccess.setOrPostValue(false)
                ToastManager.getInstance().showToast(
                    SsgApplication.sActivityContext,
                    data?.msg,
                    3000
                )
            }
        )
    }

    /**
     * Observers of the owner are removed before the reset, so that owner does not receive the
     * reset values true, false and null.
     */
    fun onDismiss(owner: LifecycleOwner) {
        isLoading.removeObservers(owner)
        isNetworkSuccess.removeObservers(owner)
        data.removeObservers(owner)
        cancelNetwork()
        _isNetworkSuccess.value = true
        _isLoading.value = false
        _data.value = null
    }

    /**
     * Removes pending repository tasks before starting a new load with the default no-op
     * callbacks.
     */
    fun refreshData() {
        cancelNetwork()
        loadProgressBar()
    }
}
