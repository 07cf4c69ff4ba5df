/*
 * Builds an SSG TV screen's list of holders by passing one shared SsgTvState to four API workers
 * and turning their results into numbered sections. loadInit fills the first page, loadApi appends
 * later pages, and the category and sub tab callbacks replace everything after the tapped section.
 * Each holder added takes the next value of sectionkey, so section keys rise in display order. Tab
 * changes write the selection into the state and reset endless paging before loading, and
 * refreshData rewinds the state, the paging and the counter before the base reload.
 */
package com.minolio.base.presentation.malltemplate.ssg.ssgtv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel

import java.util.concurrent.atomic.AtomicInteger

import unnamed.BlankState
import unnamed.BridgeCallback
import unnamed.CtgListWorker
import unnamed.VodTabSelectionListener
import unnamed.HolderInfo
import unnamed.ApiTaskCanceller
import unnamed.SsgTvEndlessLoader
import unnamed.SsgTvMainApiWorker
import unnamed.SsgTvApi
import unnamed.SsgTvState
import unnamed.SsgTvSubTabLoader
import unnamed.SubTabChannelUiData
import unnamed.SubTabData
import unnamed.TabUiData
import unnamed.getCurTabUiData
import unnamed.setOrPostValue

class SsgTvViewModel(
    private val repository: SsgTvApi,
    bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback), VodTabSelectionListener {

    /**
     * The four workers share the view model's coroutine scope, the repository and the bridge
     * callback, so their requests are tied to this view model's scope.
     */
    private var mainApiWorker = SsgTvMainApiWorker(viewModelScope, repository, bridgeCallback)
    private var subTabApiWorker = SsgTvSubTabLoader(viewModelScope, repository, bridgeCallback)
    private var endlessApiWorker = SsgTvEndlessLoader(viewModelScope, repository, bridgeCallback)
    private var ctgListApiWorker = CtgListWorker(viewModelScope, repository, bridgeCallback)

    private val ssgTvState = SsgTvState()
    /**
     * Counts the section keys handed out, and incrementAndGet means the first holder added after a
     * reset to 0 gets key 1.
     */
    val sectionkey = AtomicInteger(0)

    override val iRepository: ApiTaskCanceller
        get() = repository

    // Action-Event Bind
    private val _ssgTvAction = MutableLiveData<BlankState>()
    val ssgTvAction: LiveData<BlankState> get() = _ssgTvAction

    override fun loadApi() {
        // Each item of a page becomes its own section with the next key, and the second callback
        // only hides the loading indicator.
        endlessApiWorker.loadEndless(ssgTvState, { items, disableScroll ->
            hideLoading()

            processVM(disableScroll) {
                for (item in items) {
                    addHolderInfoList(item, sectionkey.incrementAndGet())
                }
            }

        }, {
            hideLoading()
        })
    }

    override fun loadInit() {
        // Here the second callback shows loading and the third reports the failure through
        // networkFail.
        mainApiWorker.loadMain(ssgTvState, { holderInfoList, disableScroll ->
            networkSuccess()
            hideLoading()

            processVM(disableScroll) {
                for (item in holderInfoList) {
                    addHolderInfoList(item, sectionkey.incrementAndGet())
                }
            }
        }, {
            showLoading()
        }, {
            networkFail()
        })
    }

    override fun onCtgListSelected(cmmTabUiData: TabUiData<DispCtgList>, indexInfo: HolderInfo.IndexInfo) {
        // The chosen category is stored before the load so the worker can read it from ssgTvState,
        // and the page reset makes later endless loads start over for this category.
        ssgTvState.curDispCtgList = getCurTabUiData(cmmTabUiData)
        endlessApiWorker.resetPage()

        ctgListApiWorker.loadCtgList(ssgTvState, { itemList, disableScroll ->
            hideLoading()

            processVM(disableScroll) {
                // Trimming after the tapped section and rewinding the counter to its key lets new
                // sections continue from there. For a tab at key 3, the new content gets key 4 and
                // later endless pages get 5, 6 and so on.
                removeSectionAfter(indexInfo.sectionKey)
                sectionkey.set(indexInfo.sectionKey)
                // Unlike the sub tab path, the whole list goes in under a single key.
                addHolderInfoList(itemList, sectionkey.incrementAndGet())
            }
        }, {
            showLoading()
        }, {
            hideLoading()
        })
    }

    override fun onSubTabSelected(index: Int, data: SsgTvSubTabItemDiData, indexInfo: HolderInfo.IndexInfo) {
        ssgTvState.curSsgTvSubTabChannel = data
        endlessApiWorker.resetPage()

        subTabApiWorker.loadSubTab(ssgTvState, { list, disableScroll ->
            hideLoading()

            processVM(disableScroll) {
                removeSectionAfter(indexInfo.sectionKey)
                sectionkey.set(indexInfo.sectionKey)
                // With a null list, the screen ends at the tab section.
                list?.run {
                    for (item in this) {
                        addHolderInfoList(item, sectionkey.incrementAndGet())
                    }
                }
            }

            // Posted after the processVM call returns, as a Reset signal for observers of
            // ssgTvAction.
            _ssgTvAction.setOrPostValue(BlankState.Reset)
        }, {
            showLoading()
        }, {
            hideLoading()
        })
    }

    /**
     * Selects a sub tab channel by its broadcast id, as if its chip had been tapped in the list.
     */
    override fun onSubTabSelectedOuter(dispVodcBrocId: String) {
        var index = -1
        var channelData: SsgTvSubTabItemDiData? = null
        var indexInfo: HolderInfo.IndexInfo? = null

        processVM {
            // Nothing happens while the list has no value.
            val realDataList = dataList.value as List<HolderInfo>? ?: return@processVM

            for ((i, data) in realDataList.withIndex()) {
                if (data.data !is SubTabData) continue

                val curData = data.data

                val channelDataList = curData.subTabList ?: continue
                // Only the first matching channel in each SubTabData holder is selected, and its
                // position is written into selectedPos before the holder is refreshed.
                channelLoop@ for ((k, innerItem) in channelDataList.withIndex()) {
                    val cur = (innerItem.item as? SubTabChannelUiData)?.origin

                    if (cur is SsgTvSubTabItemDiData) {
                        if (cur.dispVodcBrocId == dispVodcBrocId) {
                            curData.selectedPos = k

                            // call updateHolderInfo
                            index = i
                            channelData = cur
                            indexInfo = data.indexInfo
                            updateHolderInfo(data) // 1. 먼저 값 처리 후 업데이트

                            break@channelLoop
                        }
                    }
                }
            }

            // onSubTabSelected
            if (channelData != null && index != -1 && indexInfo != null) { // 2. 그 이후에 onSubTabSelected 수행!
                // Runs inside processVM, which works off the calling thread, so the match above is
                // known here; the sub tab's own processVM waits for this one to finish.
                onSubTabSelected(index, channelData!!, indexInfo!!)
            }
        }
    }

    override fun refreshData() {
        // Clearing the state and paging and setting the counter to 0 before super.refreshData lets
        // the reload number sections from 1 again.
        ssgTvState.clear()
        endlessApiWorker.resetPage()
        sectionkey.set(0)
        super.refreshData()
    }

    fun setDispVodcBrocId(dispVodcBrocId: String?) {
        // The id is kept in the shared state that each worker call receives.
        ssgTvState.inflowDispCtgId = dispVodcBrocId
    }
}
