/*
 * Drives a two-mode memo screen: in note mode (UiState.Loading) the user edits a keyword list, and
 * in search mode (UiState.Loaded) those keywords are searched in batches of three and the results
 * are shown as sections. Screen content lives in sections of the inherited list, read with
 * getHolderInfoList and written with setHolderInfoList inside processVM blocks, and the UI is
 * driven through the memoAction event stream. Switching modes copies the sections being left into
 * cachedSection and restores the note sections from it when coming back. Each note edit changes
 * the local list first and then queues a sync or delete-all request, which startRequestQueue sends
 * one at a time.
 */
package com.minolio.base.presentation.memo.viewmodel

import kotlin.Pair
import androidx.lifecycle.viewModelScope
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.ItemFactory
import unnamed.KeywordFilterView
import unnamed.KeywordListUiData
import unnamed.MemoNoteRecommendInnerViewHolder
import unnamed.MemoBlankUiData
import unnamed.MemoBottomButtonUiData
import unnamed.MemoNoteAddUiData
import unnamed.MemoNoteDeleteWorker
import unnamed.MemoNoteFindViewModel
import unnamed.MemoNoteItem
import unnamed.MemoNoteRecommendInnerUiData
import unnamed.MemoNoteRecommendUiData
import unnamed.MemoNoteSyncApiWorker
import unnamed.MemoRepository
import unnamed.MemoSearchApiWorker
import unnamed.MemoSearchFilterInnerUiData
import unnamed.MemoSearchItemWorker
import unnamed.MemoTitleUiData
import unnamed.UiEvent
import unnamed.UiState
import unnamed.ReactBuilderHelper
import unnamed.BridgeCallback
import unnamed.SingleLiveEvent
import unnamed.HolderInfo
import unnamed.RecentQueryStore
import unnamed.ApiTaskCanceller
import unnamed.ReqMemoSearchItem2
import unnamed.MemoSection
import unnamed.MessageViewHolder
import unnamed.EmptyMessageUiData
import unnamed.setOrPostValue
import unnamed.toMemoNoteItemHolderInfoList
import unnamed.toNoteItemInnerList
import unnamed.toReqMemoNoteSearchItem
import java.util.LinkedList
import java.util.Queue
import kotlin.math.min

/**
 * 메모장 비지니스 로직 관련 ViewModel
 *
 * @param repository 메모장 API 리포지토리
 * @property reqSearchItemList. 메모장 검색 요청에 사용할 키값
 * @property loadedSearchIndex 메모장 검색 로딩 완료된 index
 * @property searchFilterData 메모장 검색 요청에 사용할 필터데이터
 * @property memoMode 메모장 모드 | 장보기, 장보기완료 모드 구분
 * @property noteRequestQueue 네트워크 동시 호출 방지를 위한 장보기 요청 대기 queue, Pair<장보기 아이템 동기화 요청 여부, 장보기 아이템 holder> | <false,null>은 전체 삭제 요청 의미, 요청 추가 시 같은 종류의 대기 요청은 삭제
 * @property isNoteRequestLoading 네트워크 동시 호출 방지를 위한 장보기 요청 대기 상태 flag
 * @property recommendKeywordList 장보기 추천어 정보
 * @property _memoAction 장보기 view 요청이벤트
 */
class MemoViewModel(
    private val repository: MemoRepository,
    bridgeCallback: BridgeCallback,
    logProvider: ReactBuilderHelper,
) :  GlobalViewModel(bridgeCallback), KeywordFilterView {
    /**
     * Keywords for the current search. They are rebuilt from the cached note items whenever a
     * search starts from its first batch, and pages are taken from them in order.
     */
    private var reqSearchItemList: ArrayList<ReqMemoSearchItem2>? = null
    /**
     * Last index of reqSearchItemList already searched. -1 means no batch has loaded yet, and
     * requestSearchItemApi refuses to page until this becomes 0 or more.
     */
    internal var loadedSearchIndex: Int = -1
    /**
     * Filter key and value sent with every search call. It is cleared on entering search mode and
     * replaced by selectFilter.
     */
    private var searchFilterData: MemoSearchFilterInnerUiData? = null

    /**
     * Loads the saved note. Its onCacheSection callback writes straight into cachedSection, so
     * sections can be restored later without a reload.
     */
    private val memoNoteFindApiWorker = MemoNoteFindViewModel(
        viewModelScope = viewModelScope,
        repository = repository,
        bridgeCallback = bridgeCallback,
        logProvider = logProvider,
        onCacheSection = { sectionType: Enum<MemoSection>,  holderInfoList :List<HolderInfo> -> setCachedSection(sectionType,  holderInfoList) }
    )
    /**
     * The sync and delete-all workers are called from startRequestQueue, which keeps note writes
     * from overlapping.
     */
    private val memoNoteSyncApiWorker = MemoNoteSyncApiWorker(
        viewModelScope = viewModelScope,
        repository = repository,
        bridgeCallback = bridgeCallback,
    )
    private val memoNoteDeleteApiWorker = MemoNoteDeleteWorker(
        viewModelScope = viewModelScope,
        repository = repository,
        bridgeCallback = bridgeCallback,
    )
    /**
     * This worker loads the first search batch, whose results replace sections; the item worker
     * below loads later batches, whose results are appended.
     */
    private val memoSearchApiWorker = MemoSearchApiWorker(
        viewModelScope = viewModelScope,
        repository = repository,
        bridgeCallback = bridgeCallback,
        logProvider = logProvider,
    )
    private val memoSearchItemApiWorker = MemoSearchItemWorker(
        viewModelScope = viewModelScope,
        repository = repository,
        bridgeCallback = bridgeCallback,
        logProvider = logProvider,
    )

    /**
     * Event stream the screen observes for dialogs, scrolling, positioning, keyboard and
     * bottom-button state.
     */
    private val _memoAction: SingleLiveEvent<UiEvent> = SingleLiveEvent()
    val memoAction: SingleLiveEvent<UiEvent>
        get() = _memoAction

    /**
     * Current mode, starting in note mode. Failure handlers check it, so note-save error alerts
     * appear only while in note mode.
     */
    var memoMode: UiState = UiState.Loading

    /**
     * Copies of section lists, keyed by section. Each value is a fresh ArrayList, but it holds the
     * same HolderInfo objects, so changing a holder's data also changes its cached copy.
     */
    private var cachedSection: MutableMap<Enum<MemoSection>, ArrayList<HolderInfo>> = mutableMapOf()
    /**
     * True while one sync or delete call is outstanding. startRequestQueue does nothing until a
     * callback or restartNoteRequestQueue clears it.
     */
    private var isNoteRequestLoading = false
    /**
     * Last request taken off the queue. It is not cleared after completion, so it is meaningful
     * only while isNoteRequestLoading is true.
     */
    private var noteRequestInFlight: Pair<Boolean, HolderInfo?>? = null
    /**
     * Recommendation keywords fetched once at construction. updateNoteRecommendView filters this
     * list against the current note on every refresh.
     */
    private val recommendKeywordList = RecentQueryStore.getQueries(displayMall.origin)
    /**
     * Pending note writes. A first value of true is a sync carrying the note holder to send; false
     * is delete-all. Each request method drops queued entries of its own kind before adding, so at
     * most one sync and one delete wait at once.
     */
    private var noteRequestQueue: Queue<Pair<Boolean, HolderInfo?>> = LinkedList()


    override val iRepository: ApiTaskCanceller
        get() = repository

    /**
     * Prepends new keywords to the current note list. The numbers of the existing items are passed
     * to toNoteItemInnerList with the new keywords; when the note is empty or absent, the keywords
     * are converted without them. The rebuilt list is written back as the whole NOTE_ITEM section.
     */
    private fun addNoteItemList(addKeywordList: List<String>) {
        val noteItemList = getNoteItemInnerList()?.toMutableList()
        val cachedKeywordList = noteItemList
            ?.map { it.number }
            ?.let { ArrayList(it) }
        val reqAddKeywordList = addKeywordList.toNoteItemInnerList(cachedKeywordList)
        val newKeywordList = if(!noteItemList.isNullOrEmpty()) {
            noteItemList.apply {
                // Index 0 puts the newest keywords at the top, ahead of existing items.
                addAll(0, reqAddKeywordList)
            }
        } else {
            addKeywordList.toNoteItemInnerList()
        }
        setHolderInfoList(ArrayList(newKeywordList.toMemoNoteItemHolderInfoList()),MemoSection.NOTE_ITEM.ordinal)
    }

    /**
     * Runs when a delete from the search screen is confirmed. It removes the matching search
     * result, then removes the keyword from the first holder of the cached note and syncs that
     * holder, because the note sections are not on screen in search mode.
     */
    private fun deleteKeywordOnSearchAlertOkAction(number: String) {
        processVM {
            // HolderNumberMatcher(number) is the removal predicate, so every matching holder is
            // removed, not just the first.
            getHolderInfoList(MemoSection.SEARCH_ITEM)?.removeAll(HolderNumberMatcher(number))
            updateSection(MemoSection.SEARCH_ITEM)
            val reqSynNoteItemHolderList = getCachedSection(MemoSection.NOTE_ITEM)?.toMutableList()?.firstOrNull()
            val reqDeleteKeywordList = reqSynNoteItemHolderList?.data?.let { data ->  (data as? KeywordListUiData)?.list }
            reqDeleteKeywordList?.let { keywordList ->
                keywordList.removeAll { it.number == number }
                // With no keyword left there is nothing to search, so confirming the alert returns
                // to note mode. The sync below still runs with the empty list.
                if (keywordList.size < 1) {
                    showAlert("검색어가 없습니다.\n메모에 검색어를 추가하고, 다시 시도해주세요.", "확인", {
                        changeMemoMode(UiState.Loading, null)
                    }, null, null)
                }
            }
            requestSyncNoteApi(reqSynNoteItemHolderList)
        }
    }

    /**
     * Removes one item from the live note list in place. If that empties the list, the NOTE_ITEM
     * section is removed too, so the following requestSyncNoteApi(null) finds no holder and queues
     * a (true, null) entry, which startRequestQueue sends as delete-all.
     */
    private fun deleteNoteItem(data: MemoNoteItem) {
        getNoteItemInnerList()?.let { list ->
            if(list.isEmpty()) return
            list.remove(data)
            if(list.isEmpty()) {
                removeSection(MemoSection.NOTE_ITEM)
            }
        }
    }

    /**
     * Copy of the items in the cached note. It is used to build search keywords while the live
     * note section is removed, and it is an empty list if nothing is cached.
     */
    private fun getCachedNoteItemInnerList(): ArrayList<MemoNoteItem> {
        return getCachedSection(MemoSection.NOTE_ITEM)?.getOrNull(0)?.data?.let { (it as? KeywordListUiData)?.list }?.let { ArrayList(it) } ?: ArrayList()
    }

    /**
     * Returns null for a section that was never cached, as distinct from an empty list for a
     * section cached while empty.
     */
    internal fun getCachedSection(key: Enum<MemoSection>): ArrayList<HolderInfo>? {
        return if(cachedSection.containsKey(key)) {
            cachedSection[key]
        } else {
            null
        }
    }

    internal fun getHolderInfoList(key: Enum<MemoSection>): ArrayList<HolderInfo>? {
        return findSection(key)?.bodyList
    }

    /**
     * The note is one holder whose KeywordListUiData.list holds every item. This returns that live
     * list, so edits to it change the screen data directly.
     */
    internal fun getNoteItemInnerList(): ArrayList<MemoNoteItem>? {
        return getHolderInfoList(MemoSection.NOTE_ITEM)?.firstOrNull()?.data?.let { (it as? KeywordListUiData)?.list }
    }

    internal fun getNoteItemInnerListSize(): Int {
        return getNoteItemInnerList()?.size ?: 0
    }

    /**
     * Picks the next batch of up to three search keywords and the index of its last one. Example
     * with seven keywords: the first call gives indexes 0..2 and returns 2. Once loadedSearchIndex
     * is 2, the next call gives 3..5, then 6..6. When loadedSearchIndex is 6, start is 7 and end
     * stays 6, so subList(7, 7) is empty and the caller stops.
     */
    private fun getReqSearchItemAndLoadedEndIndex(firstInit: Boolean? = null): Pair<List<ReqMemoSearchItem2>, Int> {
        if(firstInit == true) {
            // Only a first call re-reads the cached note and resets progress, so a new search or
            // filter always restarts from keyword 0.
            reqSearchItemList = getCachedNoteItemInnerList().toReqMemoNoteSearchItem()
            loadedSearchIndex = -1
        }
        val reqSearchItemList = reqSearchItemList?.toMutableList() ?: ArrayList()
        val startIndex = if (firstInit==true) 0 else (loadedSearchIndex + 1)
        // min keeps the last batch inside the list, and the -1 turns the exclusive size bound into
        // an inclusive index.
        val endIndex = min ((startIndex + 3), reqSearchItemList.size) - 1
        return (reqSearchItemList.subList(startIndex, endIndex + 1)) to endIndex
    }

    /**
     * Tells the screen to show the note view with the current bottom-button state. The keyboard is
     * raised only when noteKeyboardShow is exactly true.
     */
    private fun goToNote(noteKeyboardShow: Boolean?) {
        val bottomButtonUiData
                = MemoBottomButtonUiData(memoMode,getNoteItemInnerListSize())
        _memoAction.setOrPostValue(UiEvent.KeyboardContentEvent(bottomButtonUiData, noteKeyboardShow == true))
    }

    private fun goToSearch() {
        val bottomButtonUiData
                = MemoBottomButtonUiData(memoMode,getNoteItemInnerListSize())
        _memoAction.setOrPostValue(UiEvent.DataEvent(bottomButtonUiData))
    }

    /**
     * Example: 28 items plus 3 new gives 31 > 30, so the add is refused; 27 plus 3 is allowed.
     */
    private fun isNoteCountOverMaxCount(addKeywordSize: Int): Boolean {
        return getNoteItemInnerListSize() + addKeywordSize > NOTE_ITEM_MAX_COUNT
    }

    /**
     * Drops any waiting delete-all (entries whose first is false) and queues a fresh one behind
     * any waiting sync, so their order is kept.
     */
    internal fun requestDeleteAllNoteApi() {
        // The filtered set is removed from the same queue object, which is then assigned back to
        // itself.
        noteRequestQueue = noteRequestQueue.filter { it.first.not() }.toSet().let {
            noteRequestQueue.removeAll(it)
            noteRequestQueue
        }
        noteRequestQueue.add(Pair(false, null))
        startRequestQueue()
    }

    /**
     * Loads the saved note. On status "200", each returned section replaces its section by index
     * and the note views refresh; any other status or an error shows a retry alert that calls this
     * again.
     */
    internal fun requestFindNoteApi() {
        memoNoteFindApiWorker.loadNoteFind(
            onSuccess = { apiResult: String?, searchResultPairList: java.util.ArrayList<Pair<Int, ArrayList<HolderInfo>>> ->
                if(apiResult == "200") {
                    processVM {
                        searchResultPairList.forEach { (sectionIndex, holderInfoList) ->
                            setHolderInfoList(holderInfoList, sectionIndex)
                        }
                        updateNoteItemView()
                    }
                } else {
                    processVM {
                        showApiErrorRetryAlert {
                            requestFindNoteApi()
                        }
                    }
                }
            },
            onLoading = {
                showLoading()
            },
            onError = {
                processVM {
                    showApiErrorRetryAlert {
                        requestFindNoteApi()
                    }
                }
            }
        )
    }

    /**
     * Starts a search from the first batch of keywords, replacing the result sections, and does
     * nothing if the note is empty. The hasNext value passed to processVM tells the list whether
     * more batches remain.
     */
    internal fun requestSearchApi() {
        val (searchItemList, loadedEndIndex) = getReqSearchItemAndLoadedEndIndex(true)
        if(searchItemList.isEmpty()) {
            return
        }
        memoSearchApiWorker.loadSearch(
            keywordList = searchItemList,
            key = searchFilterData?.key,
            value = searchFilterData?.value,
            count = SEARCH_API_REQUEST_COUNT,
            onSuccess = { status, searchResultPairList ->
                if(status == "200") {
                    processVM(
                        hasNext = searchHasNext(loadedEndIndex),
                    ) {
                        loadedSearchIndex = loadedEndIndex
                        searchResultPairList.forEach { (sectionIndex, holderInfoList) ->
                            setHolderInfoList(holderInfoList, sectionIndex)
                        }
                    }
                } else {
                    showApiErrorRetryAlert {
                        requestSearchApi()
                    }
                }
            },
            onLoading = {
                showLoading()
            },
            onError = {
                processVM {
                    showApiErrorRetryAlert {
                        requestSearchApi()
                    }
                }
            }
        )
    }

    /**
     * Loads the next batch for paging and appends it to sections already shown instead of
     * replacing them. It returns early until the first batch has loaded, and again once every
     * keyword is done.
     */
    internal fun requestSearchItemApi() {
        if(loadedSearchIndex < 0) return
        val (searchItemList, loadedEndIndex)
                = getReqSearchItemAndLoadedEndIndex(null)
        if(searchItemList.isEmpty()) {
            return
        }
        memoSearchItemApiWorker.loadSearchItem(
            keywordList = searchItemList,
            key = searchFilterData?.key,
            value = searchFilterData?.value,
            count = SEARCH_API_REQUEST_COUNT,
            onSuccess = { status, searchResultPairList ->
                if(status == "200") {
                    processVM(
                        hasNext = searchHasNext(loadedEndIndex),
                    ) {
                        // Progress moves only on success, so a failed page leaves
                        // loadedSearchIndex unchanged and the retry asks for the same keywords.
                        loadedSearchIndex = loadedEndIndex
                        // Null lists and null entries are skipped, and a section index with no
                        // section on screen receives nothing.
                        searchResultPairList.forEach { (sectionIndex, holderInfoList) ->
                            holderInfoList?.let { getHolderInfoList(sectionIndex)?.addAll(it.filterNotNull()) }
                        }
                    }
                } else {
                    showApiErrorRetryAlert {
                        requestSearchItemApi()
                    }
                }
            },
            onLoading = {

            },
            onError = {
                processVM {
                    showApiErrorRetryAlert {
                        requestSearchItemApi()
                    }
                }
            }
        )
    }

    /**
     * Queues a save of the whole note and replaces any waiting sync, because the newest holder
     * already carries the full list. Without an explicit holder it takes the live NOTE_ITEM
     * holder, which is null when that section is gone.
     */
    private fun requestSyncNoteApi(reqSynNoteItemHolderList: HolderInfo? = null) {
        noteRequestQueue = noteRequestQueue.filter { it.first }.toSet().let {
            noteRequestQueue.removeAll(it)
            noteRequestQueue
        }
        noteRequestQueue.add(
            Pair(
                true,
                reqSynNoteItemHolderList ?: getHolderInfoList(MemoSection.NOTE_ITEM)?.firstOrNull()
            )
        )
        startRequestQueue()
    }

    /**
     * Example with seven keywords (lastIndex 6): after the batch ending at 5 this is true, and
     * after 6 it is false. With no list it compares against 0.
     */
    private fun searchHasNext(loadedIndex: Int): Boolean {
        return (reqSearchItemList?.lastIndex ?: 0) > loadedIndex
    }

    /**
     * Snapshots a section's current on-screen list. An absent section is cached as empty.
     */
    internal fun setCachedSection(key: Enum<MemoSection>) {
        setCachedSection(key, getHolderInfoList(key)?.toMutableList() ?: ArrayList())
    }

    /**
     * Caches the sections of the mode being left. Entering note mode saves the search results and
     * filter; entering search mode saves every note section, which later feeds both the search
     * keywords and the restore on return.
     */
    private fun setPreDataCached(newMemoMode: UiState) {
        when(newMemoMode) {
            UiState.Loading -> {
                setCachedSection(MemoSection.SEARCH_ITEM)
                setCachedSection(MemoSection.SEARCH_FILTER)
            }
            UiState.Loaded -> {
                setCachedSection(MemoSection.NOTE_ADD)
                setCachedSection(MemoSection.NOTE_RECOMMEND)
                setCachedSection(MemoSection.NOTE_EMPTY)
                setCachedSection(MemoSection.NOTE_ITEM)
            }
        }
    }

    /**
     * Emits a two-button dialog only when both cancel text and cancel action are given; otherwise
     * it emits a single OK dialog running okAction.
     */
    internal fun showAlert(msg: String, oktext: String, okAction: () -> Unit, cancelBtnText: String? = null, cancelAction: (() -> Unit)? = null) {
        if (cancelAction != null && cancelBtnText != null) {
            _memoAction.setOrPostValue(UiEvent.TwoButtonDialogEvent(msg, oktext, okAction, cancelBtnText, cancelAction))
        } else {
            _memoAction.setOrPostValue(UiEvent.OkDialogEvent(msg, oktext, okAction))
        }
    }

    /**
     * Shown when saving the note fails. Its callers pass an action that re-enters note mode.
     */
    private fun showApiErrorAlert(cancelAction: () -> Unit) {
        showAlert("네트워크 문제로\n변경내용 저장에 실패했습니다.\n다시 시도해주세요!", "확인", cancelAction, null, null)
    }

    /**
     * Retry dialog whose close button does nothing.
     */
    private fun showApiErrorRetryAlert(okAction: () -> Unit) {
        showAlert("네트워크에 연결할 수 없습니다.", "재시도", okAction, "닫기", {})
    }

    /**
     * Sends the next queued note write if none is in flight. A sync entry with a holder sends the
     * queries of that holder's items; any other entry, including a sync with no holder, calls
     * delete-all. Every success and error callback clears the flag and calls this again, so the
     * queue drains one call at a time.
     */
    private fun startRequestQueue() {
        if(isNoteRequestLoading) return
        val request = noteRequestQueue.poll() ?: return
        isNoteRequestLoading = true
        noteRequestInFlight = request
        val holder = request.second
        if(request.first && holder != null) {
            //등록 요청
            val reqKeywordList : ArrayList<String> =  holder.data?.let { (it as? KeywordListUiData)?.list}?.map { it.query }?.let { ArrayList(it) } ?: ArrayList()
            memoNoteSyncApiWorker.loadNoteSync(
                note = reqKeywordList,
                onSuccess = { it ->
                    if(it == "200") {
                        // The cache becomes the holder just saved, so leaving and re-entering note
                        // mode shows the server-confirmed list.
                        setCachedSection(MemoSection.NOTE_ITEM, arrayListOf(holder))
                    } else {
                        // The alert appears only in note mode. Its OK reruns
                        // changeMemoMode(Loading), which rebuilds the note sections from
                        // cachedSection rather than from the unsaved live list.
                        if(memoMode == UiState.Loading) {
                            showApiErrorAlert {
                                changeMemoMode(UiState.Loading, null)
                            }
                        }
                    }
                    isNoteRequestLoading = false
                    startRequestQueue()
                },
                onLoading = {

                },
                onError = {
                    if(memoMode == UiState.Loading) {
                        showApiErrorAlert {
                            changeMemoMode(UiState.Loading, null)
                        }
                    }
                    isNoteRequestLoading = false
                    startRequestQueue()
                }
            )
        } else {
            //전체 삭제 요청
            memoNoteDeleteApiWorker.loadNoteDelete(
                onSuccess = { it ->
                    if(it == "200") {
                        // A successful delete-all leaves an empty cached note.
                        setCachedSection(MemoSection.NOTE_ITEM, arrayListOf())
                    } else {
                        if(memoMode == UiState.Loading) {
                            showApiErrorAlert {
                                changeMemoMode(UiState.Loading, null)
                            }
                        }
                    }
                    isNoteRequestLoading = false
                    startRequestQueue()
                },
                onLoading = {

                },
                onError = {
                    if(memoMode == UiState.Loading) {
                        showApiErrorAlert {
                            changeMemoMode(UiState.Loading, null)
                        }
                    }
                    isNoteRequestLoading = false
                    startRequestQueue()
                }
            )
        }
    }

    /**
     * Called after cancelNetwork. If a write was outstanding, it is put back at the head of the
     * queue and the flag is cleared, so that write is sent again before newer ones.
     */
    private fun restartNoteRequestQueue() {
        if(isNoteRequestLoading) {
            noteRequestInFlight?.let { noteRequestQueue = LinkedList(listOf(it) + noteRequestQueue) }
        }
        isNoteRequestLoading = false
        startRequestQueue()
    }

    /**
     * The bottom button reflects the mode and the current item count.
     */
    internal fun updateBottomButtonView() {
        val noteItemInnerListSize = getNoteItemInnerListSize()
        val bottomInfoUiData = MemoBottomButtonUiData(
            memoMode = memoMode,
            noteItemCount = noteItemInnerListSize
        )
        _memoAction.setOrPostValue(UiEvent.ContentEvent(bottomInfoUiData))
    }

    /**
     * Blank space follows the mode: 0 in note mode, 152 in search mode.
     */
    private fun updateMemoBlankView() {
        getHolderInfoList(MemoSection.BLANK)?.getOrNull(0)?.let { holderInfo ->
            (holderInfo.data as? MemoBlankUiData)?.let { data ->
                data.spaceDp = when(memoMode) {
                    UiState.Loading -> 0
                    UiState.Loaded -> 152
                }
            }
            // Each of these view updates mutates the holder's data in place and then calls
            // updateHolderInfo so the row redraws.
            updateHolderInfo(holderInfo)
        }
    }

    private fun updateMemoTitleView() {
        getHolderInfoList(MemoSection.TITLE)?.getOrNull(0)?.let { holderInfo ->
            (holderInfo.data as? MemoTitleUiData)?.let { data ->
                data.memoMode = memoMode
            }
            updateHolderInfo(holderInfo)
        }
    }

    private fun updateNoteAddView(editTextFocus: Boolean) {
        getHolderInfoList(MemoSection.NOTE_ADD)?.getOrNull(0)?.let { holderInfo ->
            (holderInfo.data as? MemoNoteAddUiData)?.let { data ->
                data.editTextFocus = editTextFocus
            }
            updateHolderInfo(holderInfo)
        }
    }

    /**
     * Shows the empty-message holder when the note has no items and empties the section otherwise.
     * updateSection pushes the change either way.
     */
    private fun updateNoteEmptyView() {
        if(getNoteItemInnerListSize() == 0) {
            setHolderInfoList(arrayListOf(
                ItemFactory.create(
                    MessageViewHolder::class.java,
                    EmptyMessageUiData(
                        emptyMessage1 = "자주 사는 아이템은 미리 메모해두고,\n여러 아이템을 한번에 검색까지!",
                        emptyMessage2 = "목록을 추가해서 메모를 시작해보세요!"
                    )
                )
            ),MemoSection.NOTE_EMPTY.ordinal)
        } else {
            getHolderInfoList(MemoSection.NOTE_EMPTY)?.clear()
        }
        updateSection(MemoSection.NOTE_EMPTY)
    }

    /**
     * Refreshes everything that depends on the note list and is called after any change to it. The
     * item section goes first, then the views derived from the item count and queries.
     */
    internal fun updateNoteItemView() {
        updateSection(MemoSection.NOTE_ITEM)
        updateNoteEmptyView()
        updateNoteRecommendView()
        updateNoteToolTipView()
        updateBottomButtonView()
    }

    //장보기 리스트가 변경될 때마다 recommendKeywordList를 매번 필터링
    private fun updateNoteRecommendView() {
        // If the note list is absent, contains yields null, which is not true, so every
        // recommendation is kept.
        val currentNoteItemInnerKeywordList = getNoteItemInnerList()?.map { it.query }
        val newNoteRecommendInnerList = recommendKeywordList.filter {
            currentNoteItemInnerKeywordList?.contains(it.query) != true
        }.map { ItemFactory.create(MemoNoteRecommendInnerViewHolder::class.java, MemoNoteRecommendInnerUiData(keyword = it.query ?: "")) }

        getHolderInfoList(MemoSection.NOTE_RECOMMEND)?.getOrNull(0)?.let { holderInfo ->
            (holderInfo.data as? MemoNoteRecommendUiData)?.list?.apply {
                clear()
                addAll(newNoteRecommendInnerList)
            }
            updateHolderInfo(holderInfo)
        }
    }

    private fun updateNoteToolTipView() {
        if(getNoteItemInnerListSize() == 0) {
            //장보기 모드, 장보기 리스트가 없을 경우 tooltip에 대한 내용 삭제 처리
            setHolderInfoList(arrayListOf(),MemoSection.NOTE_TOOLTIP.ordinal)
        } else {
            //장보기 모드, 장보기 리스트가 있을 경우 tooltip에 대한 내용 처리
            setHolderInfoList(getCachedSection(MemoSection.NOTE_TOOLTIP)?.toCollection(ArrayList()),MemoSection.NOTE_TOOLTIP)
        }
        updateSection(MemoSection.NOTE_TOOLTIP)
    }

    /**
     * Title and blank follow the new mode first; then the other mode's sections are removed. Only
     * note mode restores its sections from the cache; search sections come back through
     * requestSearchApi.
     */
    private fun updateView(newMode: UiState) {
        updateMemoTitleView()
        updateMemoBlankView()
        when(newMode) {
            UiState.Loading -> {
                removeSection(MemoSection.SEARCH_ITEM)
                removeSection(MemoSection.SEARCH_FILTER)
                setHolderInfoList(getCachedSection(MemoSection.NOTE_ADD),MemoSection.NOTE_ADD)
                setHolderInfoList(getCachedSection(MemoSection.NOTE_RECOMMEND),MemoSection.NOTE_RECOMMEND)
                setHolderInfoList(getCachedSection(MemoSection.NOTE_EMPTY),MemoSection.NOTE_EMPTY)
                setHolderInfoList(getCachedSection(MemoSection.NOTE_ITEM),MemoSection.NOTE_ITEM)
                updateNoteItemView()
            }
            UiState.Loaded -> {
                removeSection(MemoSection.NOTE_ADD)
                removeSection(MemoSection.NOTE_RECOMMEND)
                removeSection(MemoSection.NOTE_TOOLTIP)
                removeSection(MemoSection.NOTE_EMPTY)
                removeSection(MemoSection.NOTE_ITEM)
            }
        }
    }

    /**
     * Adds keywords to the top of the note unless the total would pass NOTE_ITEM_MAX_COUNT, then
     * refreshes the views and queues a sync.
     */
    override fun addKeyword(keywordList: ArrayList<String>?) {
        if(keywordList.isNullOrEmpty()) return
        if(isNoteCountOverMaxCount(keywordList.size)) {
            showAlert("작성 가능한 개수 30개를 초과했습니다.\n이전 메모 삭제 후 추가해주세요.", "확인", {}, null, null)
        } else {
            processVM {
                addNoteItemList(keywordList)
                updateNoteItemView()
                requestSyncNoteApi(null)
            }
        }
    }

    /**
     * Replaces the note items in place with the reordered list, so the same holder is kept and
     * then synced.
     */
    override fun changeKeywordOrder(list: ArrayList<MemoNoteItem>) {
        processVM {
            getNoteItemInnerList()?.apply {
                clear()
                addAll(list)
            }
            updateNoteItemView()
            requestSyncNoteApi(null)
        }
    }

    /**
     * Search mode needs at least one note item. Before switching, outstanding calls are cancelled
     * and any interrupted note write is requeued. Order inside processVM matters: memoMode must be
     * set before updateView reads it for the title and blank, and setPreDataCached must copy
     * sections before updateView removes them.
     */
    override fun changeMemoMode(memoMode: UiState, noteKeyboardShow: Boolean?) {
        if( memoMode == UiState.Loaded
            && getNoteItemInnerListSize() < 1
        ) {
            showAlert("장보기 목록이 없습니다.\n목록을 추가한 후 다시 시도해주세요.", "확인", {}, null, null)
            return
        }
        cancelNetwork()
        restartNoteRequestQueue()
        hideLoading()
        processVM {
            this@MemoViewModel.memoMode = memoMode
            setPreDataCached(memoMode)
            updateView(memoMode)
            when(memoMode) {
                UiState.Loading -> {
                    goToNote(noteKeyboardShow)
                }
                UiState.Loaded -> {
                    // Each new search-mode session starts unfiltered and from the first batch.
                    searchFilterData = null
                    requestSearchApi()
                    goToSearch()
                }
            }
        }
    }

    /**
     * After confirmation, the note section is removed locally right away, and then delete-all is
     * queued.
     */
    override fun deleteAllKeyword() {
        showAlert("장보기 목록을\n전체 삭제하시겠습니까?", "삭제", {
            processVM {
                removeSection(MemoSection.NOTE_ITEM)
                updateNoteItemView()
                requestDeleteAllNoteApi()
            }
        }, "취소", {})
    }

    override fun deleteKeyword(data: MemoNoteItem) {
        processVM {
            deleteNoteItem(data)
            updateNoteItemView()
            requestSyncNoteApi(null)
        }
    }

    /**
     * Asks for confirmation first; the deletion itself happens in
     * deleteKeywordOnSearchAlertOkAction.
     */
    override fun deleteKeywordOnSearch(number: String) {
        showAlert("메모한 아이템을\n삭제하시겠습니까?", "삭제", {
            deleteKeywordOnSearchAlertOkAction(number)
        }, "취소", {  })
    }

    /**
     * loadApi pages only in search mode.
     */
    override fun loadApi() {
        if(memoMode is UiState.Loaded) {
            requestSearchItemApi()
        }
    }

    override fun loadInit() {
        requestFindNoteApi()
    }

    override fun scrollToDy(dy: Int) {
        _memoAction.setOrPostValue(UiEvent.ScrollEvent(dy))
    }

    /**
     * Switching filter cancels current calls, requeues any interrupted note write, moves the
     * screen to the clicked filter and restarts the search from the first batch. indexOfFirst
     * yields -1 if no holder matches; 0 is used only when the list value is null.
     */
    override fun selectFilter(filterData: MemoSearchFilterInnerUiData?, index: HolderInfo.IndexInfo) {
        cancelNetwork()
        restartNoteRequestQueue()
        hideLoading()
        val clickTargetIndex = (listAndHasNext.value?.first?.indexOfFirst {
            it.indexInfo.sectionIndex == index.sectionIndex && it.indexInfo.itemIndex == index.itemIndex
        }) ?: 0
        _memoAction.value = UiEvent.PositionEvent(clickTargetIndex)
        searchFilterData = filterData
        requestSearchApi()
    }

    fun setNoteAddEditTextFocus(editTextFocus: Boolean) {
        processVM {
            updateNoteAddView(editTextFocus)
        }
    }

    /**
     * Section lookup by index, used for search results that arrive keyed by section index.
     */
    internal fun getHolderInfoList(key: Int): ArrayList<HolderInfo>? {
        return findSection(key)?.bodyList
    }

    /**
     * Stores a new ArrayList copy, so later edits to the section's list don't change the cache,
     * though the holders inside stay shared.
     */
    internal fun setCachedSection(key: Enum<MemoSection>, list: List<HolderInfo>?) {
        cachedSection[key] = ArrayList(list?.toMutableList() ?: ArrayList())
    }

    /**
     * NOTE_ITEM_MAX_COUNT caps the note items, and SEARCH_API_REQUEST_COUNT is passed as count on
     * every search call.
     */
    companion object {
        private const val SEARCH_API_REQUEST_KEYWORD_LIST_SIZE = 3
        private const val SEARCH_API_REQUEST_COUNT = 80
        private const val NOTE_ITEM_MAX_COUNT = 30
    }
}
