/*
 * Base for view models that load data through loadApi and publish the possibly null result through
 * apiLiveData, backed by the writable _apiLiveData.
 */
package com.minolio.base.presentation.csbot.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class CSAbstractApiViewModel<T> : ViewModel() {

    val _apiLiveData: MutableLiveData<T?> = MutableLiveData()
    val apiLiveData: LiveData<T?>
        get() = _apiLiveData

    abstract fun loadApi(vararg data: Any)

}
