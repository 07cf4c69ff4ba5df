/*
 * Keeps list content as sections in a map sorted by integer key and flattens them into one ordered
 * list of holder entries that observers receive through LiveData. Subclasses implement loadInit,
 * loadApi and iRepository, and change sections through the add, set and remove methods. Those
 * methods only edit dataMap; nothing reaches observers until notifyDataChanged runs. So edits
 * belong inside a processVM action, which runs on the default dispatcher under the mutex and then
 * publishes. clearSectionList and onConfigurationChanged take the same mutex, and cancelNetwork
 * cancels repository tasks and the child jobs of viewModelScope.
 */
package com.minolio.feature.abcmm.presentation.abcmm.vm

import kotlin.Pair
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppDispatchers
import unnamed.AppPreferences2
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.CustomAlertDialog
import unnamed.DisplayMall
import unnamed.ItemFactory3
import unnamed.ScHolderInfo
import unnamed.SectionDebug
import unnamed.SectionHeaderViewHolder
import unnamed.ScSectionInfo
import unnamed.SectionStyle
import unnamed.ShowUnitState
import unnamed.TaskCanceller
import unnamed.safeAdd
import unnamed.safeAddAll
import unnamed.setOrPostValue
import unnamed.withContextMain
import unnamed.updateSpanItem

abstract class SCViewModel(val bridgeCallback: BridgeCallback) : ViewModel() {

    abstract fun loadInit()
    abstract fun loadApi()
    abstract val iRepository: TaskCanceller?

    val hasNext: LiveData<Boolean> get() = _hasNext
    /**
     * Starts false, so observers read "no next page" before any load has run.
     */
    val _hasNext: MutableLiveData<Boolean> = MutableLiveData(false)

    val isLoading: LiveData<Boolean> get() = _isLoading
    val _isLoading = MutableLiveData(false)

    val networkState: LiveData<ShowUnitState> get() = _networkState
    /**
     * Has no initial value, so observers get nothing until networkSuccess or networkFail is
     * called.
     */
    val _networkState = MutableLiveData<ShowUnitState>()


    val popup: LiveData<CustomAlertDialog.Builder> get() = _popup
    val _popup = MutableLiveData<CustomAlertDialog.Builder>()

    val finishPopup: LiveData<Pair<String, String?>> get() = _finishPopup
    val _finishPopup = MutableLiveData<Pair<String, String?>>()


    /**
     * Key, ScSectionInfo
     * 외부 접근이 불가능한 형태
     * 이것을 변환하여 dataList 로 변환 필요
     */
    private val dataMap: TreeMap<Int, ScSectionInfo> = TreeMap { s1, s2 -> s1 - s2 }

    /**
     * Section 및 Header, Footer 를 Merge 한 것
     */
    val dataList: LiveData<List<ScHolderInfo>> get() = _dataList
    /**
     * Starts as an empty list, so observers get an empty list before the first notifyDataChanged.
     */
    private val _dataList =
        MutableLiveData<List<ScHolderInfo>>(Collections.synchronizedList(ArrayList()))

    val displayMall: DisplayMall = bridgeCallback.displayMall

    /**
     * Serializes the processVM actions, clearSectionList and onConfigurationChanged, so one of
     * them cannot edit or flatten dataMap while another is partway through.
     */
    private val mutex = Mutex()

    /**
     * Walks the sections in ascending key order and emits each one's header, then its body (only
     * when isDisplayBody), then its footer. Each holder gets the section key, the section index
     * and its position inside the section. With no header and two body items, the body gets
     * positions 0 and 1 and the footer gets 2. With a header and the body hidden, the header gets
     * 0 and the footer gets 1.
     */
    private fun linearize(map: SortedMap<Int, ScSectionInfo>): ArrayList<ScHolderInfo> {
        val list = arrayListOf<ScHolderInfo>()
        map.entries.forEachIndexed { index, entry ->
            val sectionInfo = entry.value

            // Section Key 값 처리
            if (sectionInfo.sectionKey == -1) {
                // A sectionKey of -1 is replaced by the key the section is stored under, so every
                // IndexInfo below carries the real map key.
                sectionInfo.sectionKey = entry.key
            }
            // The index is the section's rank, not its key: keys 2, 5 and 9 get indices 0, 1 and
            // 2.
            sectionInfo.indexInfo = ScSectionInfo.IndexInfo(index)

            // Only in debug builds with the preference on, extra SectionDebug rows are inserted.
            // They take list positions but are given no IndexInfo here, so list positions and
            // IndexInfo positions no longer line up.
            if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                list.add(
                    ScHolderInfo(
                        SectionHeaderViewHolder::class.java,
                        SectionDebug(
                            "Section ${sectionInfo.indexInfo.sectionIndex + 1} >> Key : ${sectionInfo.sectionKey}",
                            SectionStyle.SECTION
                        )
                    )
                )
            }

            // Header
            sectionInfo.headerInfo?.let { holderInfo ->
                holderInfo.indexInfo = ScHolderInfo.IndexInfo(
                    sectionInfo.sectionKey,
                    sectionInfo.indexInfo.sectionIndex,
                    0
                )

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    list.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug("Header", SectionStyle.HEADER)
                        )
                    )
                }

                list.add(holderInfo)
            }


            // Body
            if (sectionInfo.isDisplayBody) {

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    val size = sectionInfo.bodyList.size
                    list.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug("Body : Size(${size})", SectionStyle.BODY)
                        )
                    )
                }

                // Body positions start at 1 when a header exists, because the header holds
                // position 0.
                sectionInfo.bodyList.forEachIndexed { index, item ->
                    item.indexInfo = ScHolderInfo.IndexInfo(
                        sectionInfo.sectionKey,
                        sectionInfo.indexInfo.sectionIndex,
                        index + if (sectionInfo.headerInfo != null) 1 else 0
                    )

                    list.add(item)
                }
            }

            // Footer
            sectionInfo.footerInfo?.let { holderInfo ->
                holderInfo.indexInfo = ScHolderInfo.IndexInfo(
                    sectionInfo.sectionKey,
                    sectionInfo.indexInfo.sectionIndex,
                    if (sectionInfo.isDisplayBody) {
                        // With a header and three body items this gives 4, after the last body
                        // position.
                        sectionInfo.bodyList.size + (if (sectionInfo.headerInfo != null) 1 else 0)
                    } else {
                        // With the body hidden, the footer comes right after the header, or at 0
                        // if there is no header.
                        0 + (if (sectionInfo.headerInfo != null) 1 else 0)
                    }
                )

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    list.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug("Footer", SectionStyle.FOOTER)
                        )
                    )
                }

                list.add(holderInfo)
            }
        }

        return list
    }

    /**
     * Pairs each published list with the hasNext given to notifyDataChanged. That value is null on
     * every path that passes none.
     */
    private val _listAndHasNext = MutableLiveData<Pair<List<ScHolderInfo>, Boolean?>>()
    val listAndHasNext: LiveData<Pair<List<ScHolderInfo>, Boolean?>> get() = _listAndHasNext


    /**
     * Collections.synchronizedSortedMap returns a view backed by dataMap, not a copy, so linearize
     * reads the live map and writes index data into its sections. The flattening runs on the
     * calling coroutine's dispatcher. Both LiveData are then set on the main thread with the same
     * list instance.
     */
    private suspend fun notifyDataChanged(hasNext: Boolean? = null) {
        val newDataMap = Collections.synchronizedSortedMap(dataMap)
        val list = linearize(newDataMap)
        withContextMain {
            _dataList.value = list
            _listAndHasNext.value = Pair(list, hasNext)
        }
    }

    /**
     * Cancels before clearing, so jobs started earlier are cancelled instead of writing into the
     * emptied map. clearSectionList only launches its work, so loadInit is called before the clear
     * has finished.
     */
    @CallSuper
    open fun refreshData() {
        cancelNetwork() // 쓰레드 기반 작업 취소
        clearSectionList() // UI 초기화
        loadInit() // 데이터 로딩 재시작
    }
    /**
     * toList takes a snapshot of the children first, because each launch below adds a new child to
     * the same job. The launched coroutines belong to viewModelScope, not to runBlocking, so
     * runBlocking does not wait for them. UNDISPATCHED runs each one at once up to its first
     * suspension, so the cancel request is made before launch returns.
     */
    @CallSuper
    open fun cancelNetwork() {
        // 네트워크 작업 취소
        iRepository?.removeTasks()
        // 코루틴 작업 취소
        runBlocking(AppDispatchers.default) {
             viewModelScope.coroutineContext.job.children.toList().forEach { job ->
                 viewModelScope.launch(AppDispatchers.default,CoroutineStart.UNDISPATCHED){
                     // 현재 컨텍스트의 Job id와 동일한 경우 join만 대기 (자기 자신은 Cancel 불가)
                    if (job != coroutineContext.job) job.cancelAndJoin()
                    // 자기 자신만 대기하고 취소하지 않음
                    else job.join()
                 }
             }
        }
    }

    /**
     * Declared as a member extension, so it can only be called inside SCViewModel or a subclass.
     * The action runs under the mutex, and the result is published only if the action finishes. A
     * cancellation is swallowed, so a job cancelled by cancelNetwork ends without publishing a
     * partly applied change.
     */
    fun SCViewModel.processVM(
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(AppDispatchers.default) {
            mutex.withLock {
                try {
                    // 데이터 변경 후, UI 업데이트
                    action()
                    notifyDataChanged()
                } catch (e: CancellationException) {
                    // job was cancelled
                }
            }
        }
    }

    /**
     * Empties every section and publishes the empty list under the same mutex, so it cannot
     * interleave with a running processVM action.
     */
    fun clearSectionList() {
        viewModelScope.launch(AppDispatchers.default) {
            mutex.withLock {
                try {
                    dataMap.clear()
                    notifyDataChanged()
                }catch (e:CancellationException){
                    // job was cancelled
                }
            }
        }
    }


    /**
     * Behaves like the other processVM, but hasNext reaches only listAndHasNext; _hasNext is not
     * changed here.
     */
    fun SCViewModel.processVM(
        hasNext: Boolean,
        action: suspend () -> Unit
    ) {
        viewModelScope.launch(AppDispatchers.default) {
            mutex.withLock {
                try {
                    // 데이터 변경 후, UI 업데이트
                    action()
                    notifyDataChanged(hasNext)
                }catch (e:CancellationException){
                    // job was cancelled
                }

            }
        }
    }

    fun showLoading() {
        _isLoading.setOrPostValue(true)
    }

    fun hideLoading() {
        _isLoading.setOrPostValue(false)
    }

    fun networkSuccess() {
        _networkState.setOrPostValue(ShowUnitState.ShowUnitStateOne)
    }

    fun networkFail() {
        _networkState.setOrPostValue(ShowUnitState.ShowUnitStateTwo)
    }

    /**
     * Enum overloads use the ordinal as the key, so sections sort in the order the enum constants
     * are declared. The enum and Int keys also share one key space: ordinal 2 and Int 2 address
     * the same section.
     */
    fun addHolderInfo(holderInfo: ScHolderInfo?, key: Enum<*> , index: Int = -1) {
        addHolderInfo(holderInfo, key.ordinal, index)
    }


    /**
     * A null holder is ignored. For a new key a section is built from the holder and index is not
     * used; for an existing key the holder is added to the body at index.
     */
    fun addHolderInfo(holderInfo: ScHolderInfo?, key: Int , index: Int = -1) {
        holderInfo?.let { new_info ->
            // dataMap에 해당 key가 있는 경우
            if (dataMap.containsKey(key)) {
                dataMap[key]?.bodyList?.let {
                    it.safeAdd(index , new_info)
                }
            } else {
                // 해당 key가 없으면 새 ScSectionInfo 생성
                dataMap[key] = ItemFactory3.toSectionInfo(new_info, key)
            }
        }
    }

    fun addHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>?, key: Enum<*> , index: Int = -1) {
        addHolderInfoList(holderInfoList, key.ordinal, index)
    }


    /**
     * A null or empty list changes nothing, so no empty section is ever created here.
     */
    fun addHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>?, key: Int , index: Int = -1) {
        holderInfoList?.let { new_infoList ->

            if (new_infoList.isNotEmpty()) {
                // dataMap에 해당 key가 있는 경우
                if (dataMap.containsKey(key)) {
                    dataMap[key]?.bodyList?.let {
                        it.safeAddAll(index , new_infoList)
                    }
                } else {
                    // 해당 key가 없으면 새 ScSectionInfo 생성
                    dataMap[key] = ItemFactory3.toSectionInfo(new_infoList, key)
                }
            }
        }
    }

    /**
     * Only the body is searched, so headers and footers cannot be removed this way. A missing key
     * is ignored.
     */
    fun removeHolderInfo(holderInfo: ScHolderInfo, key: Int) {
        // 해당 key의 ScSectionInfo가 있을 경우
        if (dataMap.containsKey(key)) {
            dataMap[key]?.bodyList?.remove(holderInfo)
        }
    }

    fun removeHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>, key: Int) {
        // 해당 key의 ScSectionInfo가 있을 경우
        if (dataMap.containsKey(key)) {
            // removeAll drops every body element equal to any given holder, including duplicates.
            dataMap[key]?.bodyList?.removeAll(
                holderInfoList.toSet()
            )
        }
    }

    fun removeHolderInfo(holderInfo: ScHolderInfo, key: Enum<*>) {
        removeHolderInfo(holderInfo, key.ordinal)
    }

    fun removeHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>, key: Enum<*>) {
        removeHolderInfoList(holderInfoList,key.ordinal)
    }

    fun setHolderInfo(holderInfo: ScHolderInfo?, key: Enum<*>) {
        setHolderInfo(holderInfo,key.ordinal)
    }

    fun setHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>?, key: Enum<*>) {
        setHolderInfoList(holderInfoList, key.ordinal)
    }

    /**
     * Replaces the whole body with the single holder. A null holder empties the body but keeps the
     * section with its header and footer. A null holder for a missing key does nothing.
     */
    fun setHolderInfo(holderInfo: ScHolderInfo?, key: Int) {
        holderInfo?.let {
            if (dataMap.containsKey(key)) {
                // 해당키/값 으로 값 등록
                dataMap[key]?.bodyList?.clear()
                dataMap[key]?.bodyList?.add(holderInfo)
            } else {
                dataMap[key] = ItemFactory3.toSectionInfo(holderInfo, key)
            }
        } ?: run {
            dataMap[key]?.bodyList?.clear()
        }
    }

    /**
     * A null or empty list clears an existing body. The return keeps the final clear from wiping a
     * body that was just set.
     */
    fun setHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>?, key: Int) {
        holderInfoList?.let {
            if (it.isNotEmpty()) {
                if (dataMap.containsKey(key)) {
                    // 해당키/값 으로 값 등록
                    dataMap[key]?.bodyList?.clear()
                    dataMap[key]?.bodyList?.addAll(holderInfoList)
                } else {
                    dataMap[key] = ItemFactory3.toSectionInfo(holderInfoList, key)
                }
                return
            }
        }

        dataMap[key]?.bodyList?.clear()
    }

    fun findSection(key: Int): ScSectionInfo? = dataMap[key]
    fun findSection(key: Enum<*>): ScSectionInfo? {
        return findSection(key.ordinal)
    }

    /**
     * Tests the sections in ascending key order and returns the first match. The key is passed as
     * a boxed Int.
     */
    fun findSection(predicate: (Any, ScSectionInfo) -> Boolean): ScSectionInfo? {
        dataMap.forEach { sectionInfo ->
            if (predicate(sectionInfo.key, sectionInfo.value)) {
                return sectionInfo.value
            }
        }

        return null
    }

    fun addOrUpdateSection(sectionInfo: ScSectionInfo, key: Enum<*>) {
        addOrUpdateSection(sectionInfo, key.ordinal)
    }

    /**
     * Replaces the whole section stored under the key, including its header and footer.
     */
    fun addOrUpdateSection(sectionInfo: ScSectionInfo, key: Int) {
        dataMap[key] = sectionInfo
    }

    /**
     * Keys come from each section's own sectionKey, so a section still at -1 is stored under -1
     * and sorts before every non-negative key. For an existing key the header and footer are
     * overwritten, even with null, and the body is appended to.
     */
    fun addOrUpdateSectionList(sectionList: ArrayList<ScSectionInfo>) {
        sectionList.forEach { section ->
            val sectionKey = section.sectionKey
            if (dataMap.containsKey(sectionKey)) {
                dataMap[sectionKey]?.let {
                    it.headerInfo = section.headerInfo
                    it.bodyList.addAll(section.bodyList)
                    it.footerInfo = section.footerInfo
                }
            } else {
                dataMap[sectionKey] = section
            }
        }
    }

    /**
     * Only body items are flagged as changed, not the header or footer, and nothing is published
     * until notifyDataChanged runs.
     */
    fun updateSection(sectionKey: Int) {

        if (dataMap.containsKey(sectionKey)) {
            dataMap[sectionKey]?.bodyList?.forEach { item ->
                item.changed = true
            }
        }
    }

    fun updateSection(sectionKey: Enum<*>) {
        updateSection(sectionKey.ordinal)
    }

    fun removeSection(key: Int) {
        dataMap.remove(key)
    }

    /**
     * Removes only keys strictly greater than key: with keys 1, 3 and 5 and key 3, only 5 goes.
     * Walking from the end means each removal leaves the entries at lower positions where they
     * were. Each removed section is also cleared.
     */
    fun removeSectionAfter(key: Int) {
        val entries = dataMap.entries
        // 뒤에서부터 순회하며 key 이후의 Section 제거
        for (i in entries.size - 1 downTo 0) {
            val entry = entries.elementAt(i)
            if (entry.key > key) {
                dataMap.remove(entry.key)?.clear()
            }
        }
    }

    fun removeSectionAfter(key: Enum<*>) {
        removeSectionAfter(key.ordinal)
    }

    /**
     * Unlike removeSectionAfter, this does not call clear on the removed section.
     */
    fun removeSection(key: Enum<*>) {
        dataMap.remove(key.ordinal)
    }

    /**
     * Cancels repository tasks and child coroutines before the ViewModel is torn down.
     */
    @CallSuper
    public override fun onCleared() {
        cancelNetwork()
        super.onCleared()
    }


    /**
     * Only sets the flag; the change reaches observers on the next notifyDataChanged.
     */
    fun updateHolderInfo(holderInfo: ScHolderInfo) {
        holderInfo.changed = true
    }

    fun loadData() {
        loadApi()
    }

    /**
     * Reads the screen mode on the calling thread before launching. It then rewrites spanItem
     * through each section's applyAll under the mutex and publishes the result.
     */
    fun onConfigurationChanged() {

        val updateSpan = bridgeCallback.screen.isUniversalMode()

        viewModelScope.launch(AppDispatchers.default) {
            mutex.withLock {
                try {
                    dataMap.forEach { entry ->
                        entry.value.applyAll {
                            it.spanItem = updateSpanItem(it.spanItem, updateSpan)
                        }
                    }

                    notifyDataChanged()
                }catch (e: CancellationException){
                   // job was cancelled
                }
            }
        }
    }
}
