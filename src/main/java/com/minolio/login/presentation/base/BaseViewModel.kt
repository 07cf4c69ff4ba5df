package com.minolio.login.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow as DataFlow
import unnamed.OneShotValue
import unnamed.ResponseCallback
import unnamed.RetryApiManager

open class BaseViewModel : ViewModel() {

    val isNetworkConnected: LiveData<OneShotValue<Boolean>> by lazy { _isNetworkConnected }
    private val _isNetworkConnected: MutableLiveData<OneShotValue<Boolean>> by lazy { MutableLiveData<OneShotValue<Boolean>>() }


    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared;
     * setNetworkState calls LiveData.setValue, which must run on the main thread.
     */
    fun <T : Any> handleRetry(suspendFunction: suspend () -> DataFlow<T>, collectFunction: (T) -> Unit, callback: ResponseCallback<Any>?) {
        RetryApiManager.launchCollectWithRetry(
            callback,
            suspendFunction,
            collectFunction,
            setNetworkState = { _isNetworkConnected.value = OneShotValue(it) },
            viewModelScope
        )
    }
}
