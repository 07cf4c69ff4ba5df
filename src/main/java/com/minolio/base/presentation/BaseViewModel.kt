/*
 * Base for view models that exposes a popup message pair and a progress-bar flag as read-only
 * LiveData, each backed by a public mutable field. It also holds a bridgeCallback that must be
 * assigned before it is read.
 */
package com.minolio.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.BridgeCallback

abstract class BaseViewModel : ViewModel() {
    lateinit var bridgeCallback: BridgeCallback

    val _popup = MutableLiveData<Pair<String, String>>()
    val popup: LiveData<Pair<String, String>> = _popup

    val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean> = _progressBar

    /**
     * Uses postValue, so this can be called from any thread.
     */
    fun setLoading(visible: Boolean) {
        _progressBar.postValue(visible)
    }

}
