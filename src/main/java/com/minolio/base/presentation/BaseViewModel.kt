package com.minolio.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.BridgeCallback
import unnamed.Pair3

abstract class BaseViewModel : ViewModel() {
    lateinit var bridgeCallback: BridgeCallback

    /**
     * Public mutable source behind the read-only popup.
     */
    val _popup = MutableLiveData<Pair3<String, String>>()
    val popup: LiveData<Pair3<String, String>> = _popup

    val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean> = _progressBar

    /**
     * postValue allows calls from any thread; rapid calls may coalesce into the latest value.
     */
    fun setLoading(visible: Boolean) {
        _progressBar.postValue(visible)
    }

}
