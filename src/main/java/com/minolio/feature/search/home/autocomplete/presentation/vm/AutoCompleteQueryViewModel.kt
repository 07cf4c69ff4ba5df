/*
 * Routes search autocomplete requests to one of four workers, chosen by the mode held in
 * SearchInfo. All four workers are built eagerly when the view model is created and share the same
 * SearchInfo, viewModelScope, repository and bridge callback, so their coroutine work is tied to
 * this view model's scope. loadInit sends the initial query and onQueryChanged sends later input.
 * Each call hands the worker a callback that applies the returned holder list through processVM,
 * tagged with a suggestion type. DEFAULT mode drives two workers, each delivering its own list,
 * while MODULE, AD and SPCSHOP drive one worker each.
 */
package com.minolio.feature.search.home.autocomplete.presentation.vm

import androidx.lifecycle.viewModelScope

import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.AutoCompleteQueryShortcutWorker
import unnamed.AutoCompleteQueryTopKeywordApiWorker
import unnamed.AutoCompleteQueryWorker
import unnamed.AutoCompleteQueryWorker2
import unnamed.BridgeCallback
import unnamed.ScHolderInfo
import unnamed.SearchMode
import unnamed.AutoSearchDataSource
import unnamed.SearchSuggestType
import unnamed.TaskCanceller

/**
 * 검색어 자동완성 목록 노출을 담당하는 View Model
 * AutoComplete 를 담당하는 백그라운드 작업자를 초기화 한다.
 */
class AutoCompleteQueryViewModel(
    private val initialQuery: String?,
    private val searchInfo: SearchInfo,
    private val repository: AutoSearchDataSource,
    bridgeCallback: BridgeCallback
) : SCViewModel(bridgeCallback) {
    /**
     * AutoComplete 기능을 수행하는 Worker 들.
     * 생성 시점에 모두 초기화 하고, SearchInfo 의 Mode에 따라 필요한 Worker만 사용한다.
     */
    private val shortCutApiWorker: AutoCompleteQueryShortcutWorker =
        AutoCompleteQueryShortcutWorker(searchInfo, viewModelScope, repository, bridgeCallback)

    private val topKeywordApiWorker: AutoCompleteQueryTopKeywordApiWorker =
        AutoCompleteQueryTopKeywordApiWorker(searchInfo, viewModelScope, repository, bridgeCallback)

    private val spcShopApiWorker: AutoCompleteQueryWorker =
        AutoCompleteQueryWorker(searchInfo, viewModelScope, repository, bridgeCallback)

    private val modulePathApiWorker: AutoCompleteQueryWorker2 =
        AutoCompleteQueryWorker2(searchInfo, viewModelScope, repository, bridgeCallback)

    /**
     * The base class receives the same data source object that the workers were given, not a
     * separate canceller.
     */
    override val iRepository: TaskCanceller get() {
        return repository
    }

    /***
     * Mode에 따라 필요한 Worker의 초기 작업을 요청하고
     * 결과 목록을 뷰모델에 반영한다.
     */
    override fun loadInit() {
        // A null initialQuery becomes an empty string, so no worker receives null. Modes not
        // listed fall to the else branch and load nothing.
        when (searchInfo.mode) {
            SearchMode.MODULE -> {
                modulePathApiWorker.loadInit(initialQuery ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            // AD and SPCSHOP share one worker instance and the KEYWORD suggestion type.
            SearchMode.AD, SearchMode.SPCSHOP -> {
                spcShopApiWorker.loadInit(initialQuery ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            SearchMode.DEFAULT -> {
                // DEFAULT mode starts two workers in sequence. The shortcut worker's list is
                // applied as SHORTCUT and the top-keyword worker's list as KEYWORD, each through
                // its own callback.
                shortCutApiWorker.loadInit(initialQuery ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.SHORTCUT
                        )
                    }
                }
                topKeywordApiWorker.loadInit(initialQuery ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun loadApi() {
    }


    /**
     * 입력된 query로 autoComplete API 업데이트가 필요한 작업 요청 시 호출 된다.
     * 네트워크 취소 후 필요한 작업을 실행하도록 처리.
     */
    fun onQueryChanged(query: String?) {
        // Cancellation is requested before any worker is called, so requests started for this
        // query come after it. For example, typing "ab" and then "abc" cancels first and only then
        // dispatches "abc".
        cancelNetwork()

        // Uses the same mode routing and suggestion types as loadInit, so a change to one branch
        // must be mirrored in the other. For example, a null query in DEFAULT mode sends "" to
        // both the shortcut and the top-keyword worker.
        when (searchInfo.mode) {
            SearchMode.MODULE -> {
                modulePathApiWorker.onQueryChanged(query ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            SearchMode.AD, SearchMode.SPCSHOP -> {
                spcShopApiWorker.onQueryChanged(query ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            SearchMode.DEFAULT -> {
                // The shortcut result replaces the SHORTCUT list and the top-keyword result the
                // KEYWORD list, so the two kinds are applied separately.
                shortCutApiWorker.onQueryChanged(query ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.SHORTCUT
                        )
                    }
                }
                topKeywordApiWorker.onQueryChanged(query ?: "") { holderList: ArrayList<ScHolderInfo> ->
                    processVM {
                        setHolderInfoList(
                            holderList,
                            SearchSuggestType.KEYWORD
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
}
