/*
 * Base ViewModel that keeps recycler content as sections in a map ordered by integer key and
 * flattens them into one list of holders, published through LiveData. Subclasses supply loadInit,
 * loadApi and the repository whose tasks are cancelled. The add, set and remove helpers edit
 * dataMap without taking the lock and publish nothing themselves. A change reaches observers only
 * when notifyDataChanged runs, which processVM, onConfigurationChanged and clearSectionList do
 * under one mutex on Dispatchers.Default, so helper calls made inside a processVM action are
 * edited and published under the same lock.
 */
package com.minolio.base.presentation.common.recycler.dynamic.vm

import kotlin.Pair
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap
import unnamed.ApiTaskCanceller
import unnamed.AppPreferences2
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.CustomAlertDialog
import unnamed.DisplayMall
import unnamed.HolderInfo
import unnamed.ItemFactory
import unnamed.ItemFactory.Companion.toSectionInfo
import unnamed.PanelStyle
import unnamed.ScreenState
import unnamed.SectionData
import unnamed.SectionInfo
import unnamed.SectionTitleViewHolder
import unnamed.safeAdd
import unnamed.safeAddAll
import unnamed.setOrPostValue
import unnamed.withContextMain
import unnamed.updateSpanItem

abstract class GlobalViewModel(
    val bridgeCallback: BridgeCallback
) : ViewModel() {
    val _hasNext = MutableLiveData(false)
    val _isLoading = MutableLiveData(false)
    val _networkState = MutableLiveData<ScreenState>()

    val popup: LiveData<CustomAlertDialog.Builder> get() = _popup

    val _popup = MutableLiveData<CustomAlertDialog.Builder>()

    val _finishPopup = MutableLiveData<Pair<String, String>>()
    val finishPopup: LiveData<Pair<String, String>> get() = _finishPopup

    /**
     * Keys sort ascending, and enum keys are stored by ordinal, so enum declaration order decides
     * display order; keys 3, 0 and 7 are linearized as 0, 3, 7.
     */
    private val dataMap = TreeMap<Int, SectionInfo> { a, b -> a - b }
    /**
     * Starts as an empty list and is replaced on each publish by the list that linearize builds.
     */
    private val _dataList = MutableLiveData<List<HolderInfo>>(Collections.synchronizedList(arrayListOf()))

    val displayMall: DisplayMall = bridgeCallback.displayMall

    val dataList: LiveData<List<HolderInfo>> get() = _dataList

    val hasNext: LiveData<Boolean> get() = _hasNext
    val isLoading: LiveData<Boolean> get() = _isLoading
    val networkState: LiveData<ScreenState> get() = _networkState

    private val mutex = Mutex()
    /**
     * Pairs each published list with the hasNext given to processVM, or null when the publish came
     * without one.
     */
    private val _listAndHasNext = MutableLiveData<Pair<List<HolderInfo>, Boolean?>>()
    val listAndHasNext: LiveData<Pair<List<HolderInfo>, Boolean?>> get() = _listAndHasNext

    /**
     * When this is null, cancelNetwork skips task removal and only cancels coroutines.
     */
    abstract val iRepository: ApiTaskCanceller?

    abstract fun loadInit()
    abstract fun loadApi()

    /**
     * Walks sections in key order and appends header, body and footer, writing each holder's index
     * info on the way; the debug title rows added when the preference is on get no index info.
     */
    private fun linearize(sectionMap: SortedMap<Int, SectionInfo>): ArrayList<HolderInfo> {
        val linearList = ArrayList<HolderInfo>()
        sectionMap.onEachIndexed { secIdx, entry ->
            val (key, sectionInfo) = entry
            // A section still marked -1 takes its map key, so a section stored under key 5 reports
            // sectionKey 5.
            if (sectionInfo.sectionKey == -1) {
                sectionInfo.sectionKey = key
            }
            // The section index is the position in the map, not the key: keys 2 and 9 get section
            // indices 0 and 1.
            sectionInfo.indexInfo = SectionInfo.IndexInfo(secIdx)

            if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                val secPos = sectionInfo.indexInfo.sectionIndex + 1
                val secKey = sectionInfo.sectionKey
                linearList += HolderInfo(SectionTitleViewHolder::class.java, SectionData("Section $secPos >> Key : $secKey", PanelStyle.SECTION))
            }

            var idx = 0

            val header = sectionInfo.headerInfo
            header?.let {
                val secKey = sectionInfo.sectionKey
                val secIdx = sectionInfo.indexInfo.sectionIndex
                // A header always takes item index 0 within its section.
                header.indexInfo = HolderInfo.IndexInfo(secKey, secIdx, idx)

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    linearList += HolderInfo(SectionTitleViewHolder::class.java, SectionData("Header", PanelStyle.HEADER))
                }
                linearList += header
            }

            val bodyList = sectionInfo.bodyList
            if (sectionInfo.isDisplayBody()) {
                idx = 0

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    val size = bodyList.size
                    linearList += HolderInfo(SectionTitleViewHolder::class.java, SectionData("Body : Size($size)", PanelStyle.BODY))
                }

                bodyList.forEach {
                    val secKey = sectionInfo.sectionKey
                    val secIdx = sectionInfo.indexInfo.sectionIndex
                    val headerExist = header?.let { 1 } ?: 0
                    // Body indices shift by one when a header exists: with a header three items
                    // get 1, 2, 3; without one they get 0, 1, 2.
                    it.indexInfo = HolderInfo.IndexInfo(secKey, secIdx, idx + headerExist)
                    linearList += it
                    idx += 1
                }
            }

            val footer = sectionInfo.footerInfo
            footer?.let {
                val secKey = sectionInfo.sectionKey
                val secIdx = sectionInfo.indexInfo.sectionIndex
                var bodySize = 0
                // With the body shown, the footer index is bodyList.size plus 1 if there is a
                // header. With the body hidden, it is 1 if there is a header and 0 if not.
                val secFooterIdx = if (sectionInfo.isDisplayBody()) {
                    bodySize = bodyList.size
                    bodySize + (header?.let { 1 } ?: 0)
                } else {
                    val headerExist = header?.let { 1 } ?: 0
                    bodySize + headerExist
                }
                // For example, a header plus three shown body items gives the footer index 4.
                footer.indexInfo = HolderInfo.IndexInfo(secKey, secIdx, secFooterIdx)

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    linearList += HolderInfo(SectionTitleViewHolder::class.java, SectionData("Footer", PanelStyle.FOOTER))
                }

                linearList += footer
            }
        }
        return linearList
    }

    /**
     * Coroutines already running are cancelled before the map is cleared and loading starts again.
     */
    @CallSuper
    open fun refreshData() {
        cancelNetwork()
        clearSectionList()
        loadInit()
    }

    fun loadData() {
        loadApi()
    }

    /**
     * The child list is copied before launching, so the launcher coroutines this adds to
     * viewModelScope are not in it. UNDISPATCHED starts each launcher on the current thread, so
     * cancelAndJoin requests cancellation before runBlocking returns, while the join carries on
     * inside viewModelScope.
     */
    @CallSuper
    open fun cancelNetwork() {
        iRepository?.removeTasks()

        // Cancel every running child job except the one that performs the cancellation itself
        runBlocking(Dispatchers.Default) {
            viewModelScope.coroutineContext.job.children.toList().forEach { childJob ->
                viewModelScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
                    if (childJob != this.coroutineContext.job) {
                        childJob.cancelAndJoin()
                    } else {
                        childJob.join()
                    }
                }
            }
        }
    }

    @CallSuper
    public override fun onCleared() {
        // Repository tasks are removed here as well, since cancelling coroutines does not reach
        // them.
        cancelNetwork()
        super.onCleared()
    }

    /**
     * Loaded on success and Empty on failure are the only states this class sets.
     */
    fun networkSuccess() {
        _networkState.setOrPostValue(ScreenState.LoadedState)
    }

    fun networkFail() {
        _networkState.setOrPostValue(ScreenState.EmptyState)
    }

    /**
     * Builds the list on the caller's dispatcher, then assigns both LiveData on the main thread,
     * so dataList and listAndHasNext receive the same list instance. Every caller in this class
     * holds the mutex.
     */
    private suspend fun notifyDataChanged(hasNext: Boolean? = null) {
        val linearList = linearize(Collections.synchronizedSortedMap(dataMap))
        withContextMain {
            _dataList.value = linearList
            _listAndHasNext.value = Pair(linearList, hasNext)
        }
    }

    fun showLoading() {
        _isLoading.setOrPostValue(true)
    }

    fun hideLoading() {
        _isLoading.setOrPostValue(false)
    }

    /**
     * Universal mode is read on the calling thread before the launch, then every section's span
     * items are recomputed with it under the lock and the list is republished.
     */
    fun onConfigurationChanged() {
        val isUniversalMode = bridgeCallback.screen.isUniversalMode()
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                for (item in dataMap.entries) {
                    item.value.applyAll {
                        it.spanItem = updateSpanItem(it.spanItem, isUniversalMode)
                    }
                }

                notifyDataChanged()
            }
        }
    }

    /**
     * The action and the publish share one lock, so concurrent calls run one after another and
     * each publish reflects its own edits; this variant sends hasNext as null.
     */
    fun GlobalViewModel.processVM(action: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                action()
                notifyDataChanged()
            }
        }
    }

    /**
     * Same as the other overload, but forwards hasNext to listAndHasNext.
     */
    fun GlobalViewModel.processVM(hasNext: Boolean, action: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                action()
                notifyDataChanged(hasNext)
            }
        }
    }

    fun addHolderInfo(holderInfo: HolderInfo?, key: Enum<*>, index: Int = -1) {
        addHolderInfo(holderInfo, key.ordinal, index)
    }

    /**
     * A null holder is ignored. An existing section gets the holder added to its body through
     * safeAdd at index, and a new key gets a section built from the holder.
     */
    fun addHolderInfo(holderInfo: HolderInfo?, key: Int, index: Int = -1) {
        holderInfo?.let { holder ->
            if (dataMap.keys.find { it == key } != null) {
                dataMap[key]?.bodyList?.safeAdd(index, holder)
            } else {
                dataMap[key] = holder.toSectionInfo(key)
            }
        }
    }

    fun addHolderInfoList(holderInfoList: ArrayList<HolderInfo>?, key: Enum<*>, index: Int = -1) {
        addHolderInfoList(holderInfoList, key.ordinal, index)
    }

    /**
     * A null or empty list is ignored, so it never creates an empty section.
     */
    fun addHolderInfoList(holderInfoList: ArrayList<HolderInfo>?, key: Int, index: Int = -1) {
        if (!holderInfoList.isNullOrEmpty()) {
            if (dataMap.keys.find { it == key } != null) {
                dataMap[key]?.bodyList?.safeAddAll(index, holderInfoList)
            } else {
                dataMap[key] = holderInfoList.toSectionInfo(key)
            }
        }
    }

    fun removeHolderInfo(holderInfo: HolderInfo, key: Enum<*>) {
        removeHolderInfo(holderInfo, key.ordinal)
    }

    /**
     * Only the body list is searched; header and footer stay, and a missing key does nothing.
     */
    fun removeHolderInfo(holderInfo: HolderInfo, key: Int) {
        dataMap.keys.find { it == key }
            ?.let { dataMap[key]?.bodyList?.remove(holderInfo) }
    }

    fun removeHolderInfoList(holderInfoList: ArrayList<HolderInfo>, key: Enum<*>) {
        removeHolderInfoList(holderInfoList, key.ordinal)
    }

    /**
     * The list becomes a set, so every body entry equal to any listed holder is removed.
     */
    fun removeHolderInfoList(holderInfoList: ArrayList<HolderInfo>, key: Int) {
        dataMap.keys.find { it == key }
            ?.let { dataMap[key]?.bodyList?.removeAll(holderInfoList.toSet()) }
    }

    fun addOrUpdateSection(sectionInfo: SectionInfo, key: Enum<*>) {
        addOrUpdateSection(sectionInfo, key.ordinal)
    }

    /**
     * Each item goes under its own sectionKey. An existing section has its header and footer
     * replaced, even by null, while body items are appended rather than replaced; a new key stores
     * the item object itself.
     */
    fun addOrUpdateSectionList(sectionList: ArrayList<SectionInfo>) {
        for (item in sectionList) {
            val key = item.sectionKey
            dataMap.keys.find { it == key }
                ?.let {
                    dataMap[key]?.apply {
                        this.headerInfo = item.headerInfo
                        this.bodyList.addAll(item.bodyList)
                        this.footerInfo = item.footerInfo
                    }
                }
                ?: run { dataMap[key] = item }
        }
    }

    /**
     * Replaces the whole section with no merge, unlike addOrUpdateSectionList.
     */
    fun addOrUpdateSection(sectionInfo: SectionInfo, key: Int) {
        dataMap[key] = sectionInfo
    }

    /**
     * Tests sections in ascending key order and returns the first match, or null.
     */
    fun findSection(predicate: (key: Int, section: SectionInfo) -> Boolean): SectionInfo? {
        dataMap.forEach {
            if (predicate(it.key, it.value)) return it.value
        }
        return null
    }

    fun findSection(key: Enum<*>): SectionInfo? {
        return findSection(key.ordinal)
    }

    fun findSection(key: Int): SectionInfo? {
        return dataMap[key]
    }

    /**
     * 하위 section 모두 [remove]
     */
    fun removeSection(key: Enum<*>) {
        dataMap.remove(key.ordinal)
    }

    /**
     * 하위 section 모두 [remove]
     */
    fun removeSection(key: Int) {
        dataMap.remove(key)
    }

    /**
     * [key] 이후 삭제
     */
    fun removeSectionAfter(key: Enum<*>) {
        removeSectionAfter(key.ordinal)
    }

    /**
     * [key] 이후 삭제
     */
    fun removeSectionAfter(key: Int) {
        // Iterates a reversed copy of the entries, so removing from the map does not disturb the
        // loop; only keys strictly greater are removed and cleared. With keys 0, 2, 5, 8 and key
        // 2, sections 8 and 5 go.
        dataMap.entries.reversed().forEach {
            if (it.key > key) {
                dataMap.remove(it.key)?.clear()
            }
        }
    }

    fun setHolderInfo(holderInfo: HolderInfo?, key: Enum<*>) {
        setHolderInfo(holderInfo, key.ordinal)
    }

    /**
     * Replaces the body with a single holder. A null holder empties the body of an existing
     * section but keeps the section, and does nothing for an absent key.
     */
    fun setHolderInfo(holderInfo: HolderInfo?, key: Int) {
        var result = false
        holderInfo?.let { holder ->
            dataMap.keys.find { it == key }
                ?.let { dataMap[key]?.bodyList?.apply { clear(); result = add(holder) } }
                ?: run { dataMap[key] = holder.toSectionInfo(key); result = true }
        }
        if (!result) dataMap[key]?.bodyList?.clear()
    }

    fun setHolderInfoList(holderInfoList: ArrayList<HolderInfo>?, key: Enum<*>) {
        setHolderInfoList(holderInfoList, key.ordinal)
    }

    /**
     * Same rule with a list: a null or empty list empties an existing body instead of removing the
     * section.
     */
    fun setHolderInfoList(holderInfoList: ArrayList<HolderInfo>?, key: Int) {
        var result = false
        if (!holderInfoList.isNullOrEmpty()) {
            dataMap.keys.find { it == key }
                ?.let { dataMap[key]?.bodyList?.apply { clear(); result = addAll(holderInfoList) } }
                ?: run { dataMap[key] = holderInfoList.toSectionInfo(key); result = true }
        }
        if (!result) dataMap[key]?.bodyList?.clear()
    }

    /**
     * Only flags the holder; nothing is published until notifyDataChanged runs.
     */
    fun updateHolderInfo(holderInfo: HolderInfo) {
        holderInfo.isChanged = true
    }

    fun updateSection(sectionKey: Enum<*>) {
        updateSection(sectionKey.ordinal)
    }

    /**
     * Flags every body item of the section; header and footer are not flagged, and an absent key
     * does nothing.
     */
    fun updateSection(sectionKey: Int) {
        dataMap.keys.find { it == sectionKey }
            ?.let { dataMap[sectionKey]?.bodyList?.forEach { hi -> hi.isChanged = true } }
    }

    /**
     * Clears under the lock and publishes an empty list with hasNext null.
     */
    fun clearSectionList() {
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                dataMap.clear()
                notifyDataChanged()
            }
        }
    }
}
