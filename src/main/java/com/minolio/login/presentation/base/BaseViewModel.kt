/*
 * Base for view models that collect API flows through RetryApiManager, scoped to viewModelScope,
 * and publish network-connection state as LiveData.
 */
package com.minolio.login.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import unnamed.ResultWrapper
import unnamed.ResponseCallback
import unnamed.RetryApiManager

open class BaseViewModel : ViewModel() {

    val isNetworkConnected: LiveData<ResultWrapper<Boolean>> by lazy { _isNetworkConnected }
    private val _isNetworkConnected: MutableLiveData<ResultWrapper<Boolean>> by lazy { MutableLiveData<ResultWrapper<Boolean>>() }


    /**
     * The connectivity callback wraps each Boolean in a new ResultWrapper and assigns
     * LiveData.value, which must happen on the main thread.
     */
    fun <T : Any> handleRetry(suspendFunction: suspend () -> Flow<T>, collectFunction: (T) -> Unit, callback: ResponseCallback<Any>?) {
        RetryApiManager.launchCollectWithRetry(
            callback,
            suspendFunction,
            collectFunction,
            { _isNetworkConnected.value = ResultWrapper(it) },
            viewModelScope
        )
    }
}
