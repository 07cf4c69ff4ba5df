/*
 * Keeps sections in a map keyed by enum constants in ordinal order and flattens them into one list
 * of holder entries that is published through dataList. Every method that changes the map takes
 * the mutex, edits the map, then republishes the result of linearize. The add, set and update
 * calls do this in a coroutine on Dispatchers.Default and return at once, while clear, remove and
 * configuration changes block the caller until the lock is taken. During flattening, each header,
 * body item and footer is stamped with its section key and position.
 */
package com.minolio.feature.legacy.recycler.dynamic.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.SortedMap
import java.util.TreeMap
import unnamed.AppPreferences2
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.DisplayMall
import unnamed.ItemFactory3
import unnamed.ScHolderInfo
import unnamed.SectionDebug
import unnamed.SectionHeaderViewHolder
import unnamed.ScSectionInfo
import unnamed.updateSpanItem
import unnamed.SectionStyle
import unnamed.setOrPostValue

abstract class SCGlobalViewModel<S : Enum<*>>(val bridgeCallback: BridgeCallback): ViewModel() {
    /**
     * The comparator subtracts ordinals, so sections are linearized in the enum's declaration
     * order, and keys with equal ordinals count as one entry.
     */
    private val dataMap = TreeMap<S, ScSectionInfo>() { o1, o2 -> o1.ordinal - o2.ordinal }
    private val _dataList: MutableLiveData<ArrayList<ScHolderInfo>> = MutableLiveData<ArrayList<ScHolderInfo>>(
        ArrayList()
    )
    val dataList: LiveData<ArrayList<ScHolderInfo>> get() = _dataList

    val displayMall: DisplayMall = bridgeCallback.displayMall

    /**
     * Every method here that modifies dataMap holds this lock across both the edit and the
     * publish, so two updates never interleave their map changes.
     */
    val mutex: Mutex = Mutex()
    enum class SectionKind {
        DATA
    }

    init {
        // The observer does nothing except unregister itself when the view lifecycle owner is
        // destroyed.
        bridgeCallback.getViewLifecycleOwner().lifecycle.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * The cast is unchecked because S is erased, so it does not fail here. Each add, set or update
     * call stores its key here, and later calls that omit the key reuse it.
     */
    private var lastKey: S = SectionKind.DATA as S

    /**
     * Mutates every section it visits, overwriting sectionKey and index info, and returns a fresh
     * list in ascending key order.
     */
    private fun linearize(map: SortedMap<S, ScSectionInfo>): ArrayList<ScHolderInfo> {
        val result: ArrayList<ScHolderInfo> = ArrayList<ScHolderInfo>()
        for (entry in map.entries) {
            val sectionInfo: ScSectionInfo = entry.value

            // 섹션을 추가한다.
            sectionInfo.sectionKey = entry.key.ordinal
            // The section index is the key's ordinal, not the section's position in the map, so a
            // map holding only ordinal 3 labels its debug row "Section 4".
            sectionInfo.indexInfo = ScSectionInfo.IndexInfo(entry.key.ordinal)
            // Debug marker rows are inserted into the result only when both flags hold; they shift
            // list positions but not any stamped index.
            if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                result.add(
                    ScHolderInfo(
                        SectionHeaderViewHolder::class.java,
                        SectionDebug(
                            "Section ${sectionInfo.indexInfo.sectionIndex + 1} >> Key : ${sectionInfo.sectionKey}",
                            SectionStyle.SECTION
                        )
                    )
                )
            }

            // 섹션 헤더를 처리한다.
            sectionInfo.headerInfo?.let {
                it.indexInfo = ScHolderInfo.IndexInfo(
                    sectionInfo.sectionKey,
                    sectionInfo.indexInfo.sectionIndex,
                    0
                )
                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    result.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug("Header", SectionStyle.HEADER)
                        )
                    )
                }
                result.add(it)
            }

            // 데이터 리스트를 처리한다.
            if (sectionInfo.isDisplayBody) {
                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    result.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug(
                                "Body : Size(${sectionInfo.bodyList.size})",
                                SectionStyle.BODY
                            )
                        )
                    )
                }
                // Body positions start after the header. With a header and three items, the items
                // get positions 1, 2 and 3, and the header keeps 0.
                sectionInfo.bodyList.forEachIndexed { index, scHolderInfo ->
                    scHolderInfo.indexInfo = ScHolderInfo.IndexInfo(
                        sectionInfo.sectionKey,
                        sectionInfo.indexInfo.sectionIndex,
                        index + (if (sectionInfo.headerInfo != null) 1 else 0)
                    )
                    result.add(scHolderInfo)
                }
            }

            // 푸터를 처리한다.
            sectionInfo.footerInfo?.let {
                // Footer position: with the body shown it equals bodyList.size, so three items
                // give 3. With the body hidden it is 1 if a header exists, otherwise 0.
                var count = 0
                if (sectionInfo.isDisplayBody)
                    count = sectionInfo.bodyList.size
                else if (sectionInfo.headerInfo != null)
                    count++
                it.indexInfo = ScHolderInfo.IndexInfo(sectionInfo.sectionKey, sectionInfo.indexInfo.sectionIndex, count)

                if (BuildConfig.DEBUG && AppPreferences2.isShowingSectionInfo()) {
                    result.add(
                        ScHolderInfo(
                            SectionHeaderViewHolder::class.java,
                            SectionDebug("Footer", SectionStyle.FOOTER)
                        )
                    )
                }
                result.add(it)
            }
        }

        return result
    }

    /**
     * Appends to an existing section's body, or builds a new section through ItemFactory3 when the
     * key is absent. lastKey changes at call time, before the launched update takes the lock.
     */
    fun addHolderInfo(holderInfo: ScHolderInfo, key: S = lastKey) {
        lastKey = key
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                // The synchronized wrapper only wraps the same TreeMap for iteration inside
                // linearize; the edit itself happens on dataMap under the mutex.
                _dataList.setOrPostValue(linearize(dataMap.apply {
                    if (containsKey(key))
                        dataMap[key]?.bodyList?.add(holderInfo)
                    else
                        dataMap[key] = ItemFactory3.toSectionInfo(holderInfo)
                }.let { Collections.synchronizedSortedMap(it) }))
            }
        }
    }

    /**
     * Same as addHolderInfo but appends a whole list, or builds a section from the list when the
     * key is new.
     */
    fun addHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>, key: S = lastKey) {
        lastKey = key
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                _dataList.setOrPostValue(linearize(dataMap.apply {
                    if (containsKey(key))
                        dataMap[key]?.bodyList?.addAll(holderInfoList)
                    else
                        dataMap[key] = ItemFactory3.toSectionInfo(holderInfoList)
                }.let { Collections.synchronizedSortedMap(it) }))
            }
        }
    }

    /**
     * Replaces whatever section was stored at the key, including its header, footer and body, with
     * the given one.
     */
    fun addOrUpdateSection(sectionInfo: ScSectionInfo, key: S = lastKey) {
        lastKey = key
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                _dataList.setOrPostValue(linearize(dataMap.apply {
                    dataMap[key] = sectionInfo
                }.let { Collections.synchronizedSortedMap(it) }))
            }
        }
    }

    /**
     * Runs synchronously under the mutex, though an update that was launched earlier and has not
     * yet taken the lock can still finish afterwards and repopulate the list.
     */
    fun clearSectionList() {
        runBlocking {
            mutex.withLock {
                dataMap.clear()
                _dataList.setOrPostValue(arrayListOf())
            }
        }
    }

    /**
     * Returns null when no section is stored under the key.
     */
    fun findSection(sectionKey: S) = dataMap[sectionKey]

    /**
     * Scans sections in ordinal order and returns the first one for which isContainingData reports
     * the value.
     */
    fun findSection(data: Any?): ScSectionInfo? {
        dataMap.forEach { (_, sectionInfo) -> if (sectionInfo.isContainingData(data)) return sectionInfo }
        return null
    }

    /**
     * Recomputes spanItem for every holder in every section from the current full-screen mode,
     * then republishes while blocking the caller.
     */
    fun onConfigurationChanged() {
        val isFullScreen = bridgeCallback.screen.isUniversalMode()
        runBlocking {
            mutex.withLock {
                _dataList.setOrPostValue(linearize(dataMap.apply {
                    forEach { (_, sectionInfo) -> sectionInfo.applyAll { it.spanItem = updateSpanItem(it.spanItem, isFullScreen) } }
                }))
            }
        }
    }

    /**
     * Republishes only when the key exists; if the holder is not in that body, the list is still
     * republished unchanged.
     */
    fun removeHolderInfo(holderInfo: ScHolderInfo, key: S) {
        runBlocking {
            mutex.withLock {
                dataMap.keys.find { it == key }?.let {
                    _dataList.setOrPostValue(linearize(dataMap.apply {
                        dataMap[key]?.bodyList?.remove(holderInfo)
                    }.let { Collections.synchronizedSortedMap(it) }))
                }
            }
        }
    }

    /**
     * Creates a new section through ItemFactory3 when the key is absent; otherwise the body is
     * emptied before the new items are added.
     */
    fun setHolderInfoList(holderInfoList: ArrayList<ScHolderInfo>, key: S = lastKey) {
        lastKey = key
        viewModelScope.launch(Dispatchers.Default) {
            mutex.withLock {
                _dataList.setOrPostValue(linearize(dataMap.apply {
                    // Keeps the existing ScSectionInfo with its header and footer and swaps only the
                    // body contents.
                    if (containsKey(key)) {
                        dataMap[key]?.bodyList?.clear()
                        dataMap[key]?.bodyList?.addAll(holderInfoList)
                    } else
                        dataMap[key] = ItemFactory3.toSectionInfo(holderInfoList)
                }.let { Collections.synchronizedSortedMap(it) }))
            }
        }
    }
}
