/*
 * Builds a list screen of items from a category header, a paged item list and a paged best list,
 * all held as sections of the inherited list. Four workers share viewModelScope and the
 * repository. Each worker reports back through callbacks that run inside processVM, which fills or
 * extends a section. The selected category in selDispCtg is shared state: changing it, or changing
 * the filter, resets paging, drops every section after FILTER and reloads from the first page. The
 * fragment receives one-off commands, scroll to top or open the editor, through _fragAction.
 */
package com.minolio.base.presentation.malltemplate.common.frequently.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.minolio.base.data.entity.DispCtgList
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel

import unnamed.ApiTaskCanceller
import unnamed.AppCookieManager
import unnamed.BridgeCallback
import unnamed.CategoryState
import unnamed.CtgTabEditListener
import unnamed.FrequentlyBestFilterLoader
import unnamed.FrequentlyBestItemApiWorker
import unnamed.FrequentlyCtgConstants
import unnamed.FrequentlyCtgHolder
import unnamed.FrequentlyCtgListApiWorker
import unnamed.FrequentlyCtgListUiData
import unnamed.FrequentlyTopTitleUiData
import unnamed.FrequentlyItemApiWorker
import unnamed.FrequentlyRepository
import unnamed.ListItemType
import unnamed.ViewAllTitleViewHolder
import unnamed.getTopTitleData
import unnamed.setOrPostValue

class FrequentlyViewModel(
    private val repository: FrequentlyRepository,
    bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback), CtgTabEditListener {

    /**
     * The category worker is handed filterStateChanged as its callback; its workerState is also
     * read by loadItem and getMoreDataReacting, so the sort setting lives there.
     */
    private val ctgListApiWorker =
        FrequentlyCtgListApiWorker(
            viewModelScope,
            repository,
            bridgeCallback,
            ::filterStateChanged
        )
    private val bestItemApiWorker =
        FrequentlyBestItemApiWorker(viewModelScope, repository, bridgeCallback)
    private val itemApiWorker = FrequentlyItemApiWorker(viewModelScope, repository, bridgeCallback)
    private val bestFilterApiWorker =
        FrequentlyBestFilterLoader(viewModelScope, repository, bridgeCallback)
    private val _fragAction = MutableLiveData<CategoryState>()

    fun getFragAction(): LiveData<CategoryState> = _fragAction

    var selDispCtg: DispCtgList? = null

    override val iRepository: ApiTaskCanceller get() = repository

    /**
     * Resets paging before removing sections so the reload with isInit true starts from the first
     * item page.
     */
    internal fun filterStateChanged() {
        processVM {
            resetApi()
            removeSectionAfter(ListItemType.FILTER)
            loadItemWithCtgTab(true)
        }
    }

    /**
     * Clears the selection and every worker's state; refreshData runs this before the base refresh
     * so the reload starts from nothing.
     */
    private fun initVariable() {
        selDispCtg = null
        ctgListApiWorker.init()
        itemApiWorker.init()
        bestItemApiWorker.init()
        bestFilterApiWorker.init()
    }

    override fun loadApi() {
        loadItemWithCtgTab(false)
    }

    /**
     * The category list must arrive first: its success callback fills HEADER and only then
     * requests items, so the items never load ahead of the header.
     */
    override fun loadInit() {
        ctgListApiWorker.loadCtgList(
            { itemList, _ ->
                processVM {
                    networkSuccess()
                    hideLoading()
                    setHolderInfoList(itemList, ListItemType.HEADER)
                    loadItemWithCtgTab(true)
                }
            }, { showLoading() }, { networkFail() }
        )
    }

    override fun onCtgTabClick(dispCtgList: DispCtgList) {
        // The CTG_ALL tab is stored as no selection, so later loads pass a null category id and
        // the top title is built from a null name.
        val dispCtg = if (dispCtgList.dispCtgId == FrequentlyCtgConstants.CTG_ALL) null else dispCtgList
        selDispCtg = dispCtg
        _fragAction.setOrPostValue(CategoryState.ScrollTop)
        processVM {
            //헤더의 맨 위 타이틀 Update
            findSection(ListItemType.HEADER)?.bodyList?.let {
                it.forEach {
                    // Only title entries backed by FrequentlyTopTitleUiData are retitled;
                    // isChanged flags them so the list redraws them.
                    if(it.clazz == ViewAllTitleViewHolder::class.java && it.data is FrequentlyTopTitleUiData) {
                        (it.data as FrequentlyTopTitleUiData).title = getTopTitleData(selDispCtg?.dispCtgNm)
                        it.isChanged = true
                    }
                }
            }
            resetApi()
            removeSectionAfter(ListItemType.FILTER)
            loadItemWithCtgTab(true)
        }
    }

    /**
     * Used by the fragment's own tab bar: it syncs the header tab holder to the clicked category,
     * then runs the same reload as onCtgTabClick.
     */
    fun onCtgTabClicked(dispCtgList: DispCtgList) {
        processVM {
            //프래그먼트 카테고리 탭 전용
            findSection(ListItemType.HEADER)?.let { section ->
                section.bodyList?.takeIf { it.isNotEmpty() }?.let {
                    for (info in it) {
                        if(info.clazz == FrequentlyCtgHolder::class.java) {
                            // The holder entry is looked up again in dataList by equality, and the
                            // copy found there is the one edited and passed to updateHolderInfo.
                            val value = dataList.value ?: continue
                            val holderInfo = value[value.indexOf(info)]
                            if (holderInfo.data is FrequentlyCtgListUiData) {
                                (holderInfo.data as FrequentlyCtgListUiData).apply {
                                    selDispCtgId = dispCtgList.dispCtgId
                                    val indexOf = origin.indexOf(dispCtgList)
                                    // Falls back to 0 when the category is missing from origin;
                                    // with origin [All, A, B], clicking B gives pos 2.
                                    pos = if (indexOf == -1) 0 else indexOf
                                }
                            }
                            updateHolderInfo(holderInfo)
                            break
                        }
                    }
                }
            }
            onCtgTabClick(dispCtgList)
        }
    }

    override fun openEditFragment() {
        ctgListApiWorker.dispCtgList?.run {
            // The editor receives the full category list and the index of the current selection,
            // or 0 when nothing is selected.
            _fragAction.setOrPostValue(CategoryState.Edit(this, selDispCtg?.let { indexOf(it) } ?: 0))
        }
    }

    private fun loadBest(isInit: Boolean, dispCtgId: String? = "") {
        // On the first best page the best filter loads first and its callback then loads the best
        // items; later pages skip the filter.
        if(bestItemApiWorker.currentPage == 1) {
            loadBestFilter(isInit, dispCtgId)
        }
        else {
            loadBestItem(isInit, dispCtgId)
        }
    }

    private fun loadBestFilter(isInit: Boolean, dispCtgId: String? = "") {
        bestFilterApiWorker.loadBestFilter(
            { filterList ->
                processVM {
                    hideLoading()
                    setHolderInfoList(filterList, ListItemType.BEST_FILTER)
                    loadBestItem(isInit, dispCtgId)
                }
            }, { showLoading() }, { hideLoading() }
        )
    }

    internal fun loadBestItem(isInit: Boolean, dispCtgId: String? = "") = bestItemApiWorker.loadBestItem(
        dispCtgId, { list, _, isEnded ->
            processVM (hasNext = isEnded) {
                hideLoading()
                if (isInit) {
                    setHolderInfoList(list, ListItemType.BEST_ITEM)
                } else {
                    addHolderInfoList(list, ListItemType.BEST_ITEM)
                }
            }
        }, { showLoading() }, { hideLoading() })

    private fun loadItem(isInit: Boolean, dispCtgId: String? = "") {
        // The worker state from the category worker carries the current sort into the request.
        // With isInit true the section is replaced; with false the new page is appended.
        itemApiWorker.loadItem(dispCtgId, ctgListApiWorker.workerState, { itemList, hasNext, _ ->
            processVM (hasNext = hasNext) {
                if (isInit) {
                    setHolderInfoList(itemList, ListItemType.ITEM)
                } else {
                    addHolderInfoList(itemList, ListItemType.ITEM)
                }
                if (!hasNext) {
                    // When the item list has no further pages, loading stays shown and the best
                    // list is appended below it, so scrolling continues into best items.
                    loadBest(false, dispCtgId)
                }else{
                    hideLoading()
                }
            }
        }, { showLoading() }, { hideLoading() }
        )

    }


    internal fun loadItemWithCtgTab(isInit: Boolean) = loadTabItems(isInit, selDispCtg?.dispCtgId)

    /**
     * Decides the next load. Without login, only best items load. On init, the first item page
     * loads. Once item pages are used up, best pages follow. Otherwise the next item page loads.
     * For example, a logged-in user scrolling past the last item page gets loadBest(false), and on
     * best page 1 the filter loads first.
     */
    private fun loadTabItems(isInit: Boolean, dispCtgId: String? = "") {
        when {
            !AppCookieManager.isLogin() -> {
                loadBest(isInit, dispCtgId)
            }
            isInit -> {
                loadItem(true, dispCtgId)
            }
            !itemApiWorker.hasNext -> {
                loadBest(false, dispCtgId)
            }
            else -> {
                loadItem(false, dispCtgId)
            }
        }
    }

    /**
     * The best worker is fully reset, but the item worker only has its page reset.
     */
    private fun resetApi() {
        bestItemApiWorker.init()
        itemApiWorker.initPage()
    }

    override fun refreshData() {
        initVariable()
        super.refreshData()
    }

    /**
     * Maps the sort position to one of three fixed label strings; every value other than 0 or 1
     * gets the third.
     */
    fun getMoreDataReacting(): String =
        when (ctgListApiWorker.workerState.sortPos) {
            0 -> "통합_자주구매|자주구매_상품_목록|더보기"
            1 -> "통합_자주구매|최신구매_상품_목록|더보기"
            else -> "통합_자주구매|할인율순_상품_목록|더보기"
        }

}
