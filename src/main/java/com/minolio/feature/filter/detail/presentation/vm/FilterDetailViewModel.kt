/*
 * Loads and holds the data for a filter detail screen. init passes the request and selection state
 * to two lazily built workers, and loadInit then starts both of their loads. Filter results fill
 * the tab LiveData, copies of each section go into sectionStorage, and the sections are pushed
 * into the section list. Count results go to itemCount.
 */
package com.minolio.feature.filter.detail.presentation.vm

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.filter.detail.presentation.vm.worker.FilterDetailApiWorker
import unnamed.BridgeCallback
import unnamed.FilterApiRequest
import unnamed.FilterDetailApi
import unnamed.FilterDetailItemCountApiWorker
import unnamed.FilterDetailTabUiData
import unnamed.FilterSelectionHolder
import unnamed.ReactBuilderFactory
import unnamed.ModuleState
import unnamed.ScSectionInfo
import unnamed.TaskCanceller
import unnamed.setOrPostValue

class FilterDetailViewModel(private val repository: FilterDetailApi, bridgeCallback: BridgeCallback) : SCViewModel(bridgeCallback) {

    /**
     * Keeps a copy of every section from the filter load, so a section can be rebuilt later by
     * key. Emptied in onCleared.
     */
    val sectionStorage = SectionStorage()

    override val iRepository: TaskCanceller
        get() = repository

    /**
     * Lazy, so the worker is built on first use, after construction has finished and
     * _workerAction, declared below, already exists.
     */
    private val filterDetailApiWorker: FilterDetailApiWorker by lazy { FilterDetailApiWorker(repository, viewModelScope, _workerAction, bridgeCallback) }
    private val itemCountApiWorker: FilterDetailItemCountApiWorker by lazy { FilterDetailItemCountApiWorker(repository, viewModelScope, bridgeCallback) }

    private val _filterTabData = MutableLiveData<FilterDetailTabUiData?>()
    val filterTabData: LiveData<FilterDetailTabUiData?>
        get() = _filterTabData

    private val _itemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int>
        get() = _itemCount

    private val _workerAction = MutableLiveData<ModuleState>()
    val workerAction: LiveData<ModuleState>
        get() = _workerAction

    override fun loadInit() {
        loadFilterApi()
        loadItemCountApi()
    }

    private fun loadFilterApi() {
        // The callbacks are, in order: tab data, loaded sections, loading flag and failure.
        filterDetailApiWorker.loadApi(
            {
                _filterTabData.setOrPostValue(it)
            },
            { list ->
                list.forEach { item -> sectionStorage.save(item) }
                // Copies are saved before the list is updated, so the storage already holds the
                // section list's loaded versions.
                processVM { addOrUpdateSectionList(list) }
                networkSuccess()
            },
            {
                _isLoading.setOrPostValue(it)
            }, {
                networkFail()
            })
    }

    fun init(networkInfo: FilterApiRequest, status: FilterSelectionHolder, logProvider: ReactBuilderFactory) {
        filterDetailApiWorker.setProperty(networkInfo, status, logProvider)
        itemCountApiWorker.setProperty(networkInfo, status)
    }

    fun loadItemCountApi() {
        // Cancels any pending call tagged ITEM_COUNT before a new one starts, so a slower earlier
        // count cannot overwrite a newer one.
        iRepository.cancel("ITEM_COUNT")
        itemCountApiWorker.loadApi(
            { itemCount ->
                _itemCount.setOrPostValue(itemCount)
            }
        )
    }

    override fun onCleared() {
        // Drops the stored section copies before the base class does its own cleanup.
        sectionStorage.clear()
        super.onCleared()
    }

    fun reset() {
        // Uses value directly rather than setOrPostValue, so reset has to run on the main thread.
        _isLoading.value = false
        _networkState.value = null
    }

    override fun loadApi() {

    }

    fun updateSectionInfo(sectionInfo: ScSectionInfo) {
        processVM {
            // The section's own key picks which entry is added or replaced.
            addOrUpdateSection(sectionInfo, sectionInfo.sectionKey)
        }
    }

    // Holds copies of sections keyed by their section key
    class SectionStorage {
        @JvmField
        val sections = SparseArray<ScSectionInfo>()
        fun save(sectionInfo: ScSectionInfo) {
            // A later save with the same key overwrites the earlier entry. The body list is copied
            // into a new ArrayList, while header, footer and index are assigned as they are.
            sections.put(sectionInfo.sectionKey, ScSectionInfo(ArrayList(sectionInfo.bodyList)).apply {
                headerInfo = sectionInfo.headerInfo
                footerInfo = sectionInfo.footerInfo
                sectionKey = sectionInfo.sectionKey
                indexInfo = sectionInfo.indexInfo
            })
        }

        /**
         * Returns a fresh copy, so callers can edit the result without changing what is stored. A
         * missing key yields a new section with an empty body list, and that section keeps
         * whatever key ScSectionInfo's constructor gives it, not the requested key.
         */
        fun getSection(sectionKey: Int): ScSectionInfo {
            return sections.get(sectionKey, ScSectionInfo(ArrayList())).run {
                // Copies the stored section's body list again, so an edit to the returned list
                // does not reach the stored one.
                ScSectionInfo(ArrayList(this.bodyList)).apply {
                    headerInfo = this@run.headerInfo
                    footerInfo = this@run.footerInfo
                    this.sectionKey = this@run.sectionKey
                    indexInfo = this@run.indexInfo
                }
            }
        }

        fun clear() {
            sections.clear()
        }

    }
}
