/*
 * A paging list ViewModel base class. loadData moves a page counter forward and hands the page to
 * the subclass's loadApi, as long as hasNext is true. refreshData resets the counter and reloads
 * from page 1. getNetTaskListener wraps a NetCallback so that each network phase posts an
 * IndexedSection for the current page to networkState and toggles isLoading before forwarding.
 * onCleared removes the recorded tasks.
 */
package com.minolio.feature.legacy.recycler.dynamic.vm

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.datastore.BaseNetRequest
import retrofit2.Response
import unnamed.BridgeCallback
import unnamed.IndexedSection
import unnamed.NetCallback

abstract class SCGlobalListViewModel<S: Enum<*>>(bridgeCallback: BridgeCallback) : SCGlobalViewModel<S>(bridgeCallback) {
    /**
     * 記録済み作業用セット
     */
    private var taskSet: MutableSet<BaseNetRequest<*>?> = mutableSetOf<BaseNetRequest<*>?>()
    /**
     * Holds the last requested page. A value of 0 means nothing has been requested, so the first
     * loadData asks for page 1.
     */
    private var pageIndex: Int = 0

    val networkState: LiveData<IndexedSection>
        get() {
            return _networkState
        }
    val scroller: LiveData<Int>
        get() {
            return _scroller
        }

    val _scroller: MutableLiveData<Int> = MutableLiveData<Int>(-1)
    val _isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val _networkState: MutableLiveData<IndexedSection> =
        MutableLiveData<IndexedSection>(IndexedSection.EmptySection(0))


    /**
     * The phases map as follows: start gives HeaderSection with loading true, success gives
     * FooterSection, error gives BodySection, and finish gives EmptySection with loading false.
     * Each section reads pageIndex when the callback fires, not when the request began.
     */
    private fun <T> getNetTaskListener(listener: NetCallback<T>? = null): NetCallback<T> {
        return object : NetCallback<T> {
            override fun onNetError(httpCode: Int, response: Response<*>?) {
                _networkState.postValue(IndexedSection.BodySection(pageIndex))
                listener?.onNetError(httpCode, response)
            }

            override fun onNetFinish() {
                _networkState.postValue(IndexedSection.EmptySection(pageIndex))
                _isLoading.postValue(false)
                listener?.onNetFinish()
            }

            override fun onNetStart() {
                _networkState.postValue(IndexedSection.HeaderSection(pageIndex))
                _isLoading.postValue(true)
                listener?.onNetStart()
            }

            override fun onNetSuccess(response: T?) {
                _networkState.postValue(IndexedSection.FooterSection(pageIndex))
                listener?.onNetSuccess(response)
            }
        }
    }

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    var hasNext: Boolean = true

    /**
     * pageIndex is incremented before loadApi is called, so a counter of 2 requests page 3. When
     * hasNext is false, it returns false and leaves pageIndex unchanged.
     */
    fun loadData(vararg params: Any):Boolean{
        return if(hasNext){
            loadApi(++pageIndex,*params)
            true
        }else{
            false
        }
    }

    @CallSuper
    override fun onCleared() {
        // Null entries are skipped.
        for(request in taskSet){
            request?.removeTask()
        }
        taskSet.clear()
        super.onCleared()
    }

    /**
     * pageIndex and hasNext must be reset before loadData runs, so that it requests page 1 instead
     * of returning false.
     */
    open fun refreshData(){
        pageIndex = 0
        resetHasNext()
        clearSectionList()
        loadData()
    }

    fun resetHasNext(){
        hasNext = true
    }

    abstract fun loadApi(pageIndex: Int,vararg params: Any)

    /**
     * The next loadData call requests this value plus one.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
