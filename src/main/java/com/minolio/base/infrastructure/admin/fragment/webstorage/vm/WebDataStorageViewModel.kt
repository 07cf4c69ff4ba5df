/*
 * Turns filter keys into lists of web data items through WebDataSearcher and publishes them as
 * LiveData. loadInit fills the list directly, while filter requests are debounced by 100 ms
 * through a main-looper Handler.
 */
package com.minolio.base.infrastructure.admin.fragment.webstorage.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ViewTypeItem
import unnamed.WebDataSearcher

class WebDataStorageViewModel : ViewModel() {

    class FilterHandler(private val onFilter: (String?) -> Unit): Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) = onFilter(msg.obj as? String)
    }

    private val filterHandler = FilterHandler(this::onFilterQuery)
    private val worker = WebDataSearcher()

    private val _dataList = MutableLiveData<ArrayList<ViewTypeItem>>()

    private fun onFilterQuery(flt: String?) {
        _dataList.value = worker.procFilter(flt)
    }

    val dataList: LiveData<ArrayList<ViewTypeItem>> get() = _dataList

    val filterData: WebDataSearcher.FilterData2 get() = worker.getFilterData()

    fun loadFilteredData(key: String?) {
        filterHandler.removeMessages(0)
        // Any pending request is dropped first, so only the last key counts. For example, "a" at 0
        // ms and "ab" at 50 ms give a single filter for "ab" at 150 ms.
        filterHandler.sendMessageDelayed(
            filterHandler.obtainMessage(
                0,
                key
            ), 100L
        )
    }

    fun loadInit() {
        _dataList.value = worker.procInit()
    }
}
