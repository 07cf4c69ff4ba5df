/*
 * Drives a list screen made of keyed sections. TemplateApiWorker performs every request, and each
 * callback applies its result inside processVM, mostly through addOrUpdateSectionList. The same
 * SectionKeyRegistry is handed to the worker and reset or trimmed here, so both sides share one
 * view of the section keys. loadInit resets the worker, the registry and the header flag before it
 * fetches the first page, and later pages arrive through loadApi. Tab, tag, filter and sort clicks
 * first trim the clicked section after the clicked item, then merge in the returned sections.
 */
package com.minolio.base.presentation.template.vm

import android.content.DialogInterface

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import com.minolio.feature.product.detail.data.entity.cmm.coupon.CouponDown

import unnamed.AddableItem
import unnamed.ApiTaskCanceller
import unnamed.BridgeCallback
import unnamed.TCategoryTabTagUiData
import unnamed.TCategoryTabUiData
import unnamed.ConvoyHeaderManager
import unnamed.TCouponUnitUiData
import unnamed.CustomAlertDialog
import unnamed.HolderInfo
import unnamed.HolderInfo.IndexInfo
import unnamed.ImageCategoryTabUiData
import unnamed.LiveNotiListener
import unnamed.MenuSiteInfo
import unnamed.ReactBuilderFactory2
import unnamed.ScreenState
import unnamed.ScreenUiState
import unnamed.SectionKeyRegistry
import unnamed.SsgLiveNotiUiData
import unnamed.StringResourceIds
import unnamed.SubTabUiData
import unnamed.TFilterUiData
import unnamed.TEmSortingTabUiData
import unnamed.TemplateApiWorker
import unnamed.TemplateAreaApi
import unnamed.TimeDealTabUiData
import unnamed.WebLauncher
import unnamed.isValid
import unnamed.setOrPostValue

/**
 * The apiUrl given here is only the starting endpoint for the worker; updateApiUrl can replace it
 * later. fragmentAction is passed straight to the worker and is not used anywhere else in this
 * class.
 */
class TemplateViewModel(
    private val repository: TemplateAreaApi,
    apiUrl: String,
    bridgeCallback: BridgeCallback,
    logProvider : ReactBuilderFactory2,
    fragmentAction: MutableLiveData<ScreenUiState>,
) : GlobalViewModel(bridgeCallback) , LiveNotiListener {

    /**
     * This one instance is shared with apiWorker. loadInit resets it, and onClickSubTab cuts it
     * down to the clicked index before requesting.
     */
    private val sectionHelper : SectionKeyRegistry = SectionKeyRegistry()
    private val apiWorker : TemplateApiWorker = TemplateApiWorker(
        sectionHelper,
        logProvider,
        viewModelScope,
        repository,
        fragmentAction,
        apiUrl,
        bridgeCallback,
    )
    /**
     * Holds the header item that setConvoyHeaderData supplies. Only the initial load passes
     * results through procOuter.
     */
    val outerWorker : ConvoyHeaderManager = ConvoyHeaderManager()

    /**
     * Gives the base class the repository under its ApiTaskCanceller type.
     */
    override val iRepository: ApiTaskCanceller get() = repository

    /**
     * Requests the next page with the initial-load flag set to false. The sections that come back
     * are merged into the list, and the loading flag follows the worker's second callback.
     */
    override fun loadApi() {
        apiWorker.loadApi(false, { result, isRefreshing ->
            processVM(isRefreshing) {
                addOrUpdateSectionList(result)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    /**
     * The order matters here: the header's isAdded flag is cleared and both the worker and the
     * registry are reset before the request is sent. On success the header is processed before the
     * sections are merged, and only then is LoadedState posted. The worker's fourth callback posts
     * EmptyState instead.
     */
    override fun loadInit() {
        outerWorker.convoyHeaderData?.let {
            it.isAdded = false
        }

        apiWorker.reset()
        sectionHelper.reset()

        apiWorker.loadApi(true, { result, isRefreshing ->
            processVM(isRefreshing) {
                outerWorker.procOuter(result)
                addOrUpdateSectionList(result)
            }

            _networkState.setOrPostValue(ScreenState.LoadedState)
        }, {
            _isLoading.setOrPostValue(it)
        }, {
            _networkState.setOrPostValue(ScreenState.EmptyState)
        })
    }

    /**
     * The two branches rebuild the list differently. An endless category replaces the clicked
     * section and everything after it. Any other category trims the section in place and then
     * appends the result.
     */
    override fun onClickCategoryTab(data: TCategoryTabUiData, indexInfo: IndexInfo) {
        if (data.origin.isEndless()) {
            cancelNetwork()
            // Pending requests are cancelled through cancelNetwork before this request goes out.
            // This happens only in the endless branch.
            apiWorker.onClickCategoryEndlessTab(data, { result, isRefreshing ->
                processVM(isRefreshing) {
                    //찾아서
                    findSection(indexInfo.sectionKey)?.let { section ->
                        //갯수만큼 지우고 나머지 삭제
                        removeSectionAfter(section.sectionKey)

                        //keepList담고
                        val keepHolderInfoList = ArrayList<HolderInfo>()
                        // An item is kept if its index is at or before the clicked index. An item
                        // after it is kept only when its data equals the object that filterRef
                        // points to. Example: itemIndex 1 with five items keeps items 0 and 1,
                        // plus whichever of items 2 to 4 holds that filter.
                        section.bodyList.forEachIndexed { index, holderInfo ->
                            if (index <= indexInfo.itemIndex) {
                                keepHolderInfoList.add(holderInfo)
                            }
                            else {
                                if (holderInfo.data == data.filterRef?.get()) {
                                    keepHolderInfoList.add(holderInfo)
                                }
                            }
                        }

                        //결과에서 맨 첫번재로
                        result.firstOrNull()?.let { firstSection ->
                            section.clear()
                            // When the result has a first section, the old section is cleared and
                            // removed, and the kept items are marked changed and put at the front
                            // of that first result section. If the result is empty, the old
                            // section stays as it was, but every section after it has already been
                            // removed.
                            removeSection(indexInfo.sectionKey)

                            keepHolderInfoList.forEach { holderInfo ->
                                holderInfo.isChanged = true
                            }
                            firstSection.bodyList.addAll(0, keepHolderInfoList)
                            keepHolderInfoList.clear()
                        }
                        addOrUpdateSectionList(result)
                    }
                }
            }, {
                _isLoading.setOrPostValue(it)
            })
        }
        else {
            // Non-endless category: the clicked section keeps its key and is trimmed after the
            // clicked item. The returned sections are then merged.
            apiWorker.onClickCategoryTab(data, indexInfo.sectionKey, { result, isRefreshing ->
                processVM(isRefreshing) {
                    val section = findSection(indexInfo.sectionKey)
                    if (section != null) {
                        section.bodyList?.let { bodyList ->
                            //뒤에서부터 지워야 인덱스가 밀리지 않음
                            for (index in bodyList.size - 1 downTo 0) {
                                val holderInfo = bodyList.elementAt(index)
                                // Items past the clicked index are removed unless their data is
                                // the referenced filter. Example: size 5 and itemIndex 2 check
                                // indices 4 and 3, in that order.
                                if (index > indexInfo.itemIndex) {
                                    if (holderInfo.data != data.filterRef?.get()) {
                                        section.bodyList.remove(holderInfo)
                                    }
                                }
                            }
                        }
                    }

                    //기존 섹션의 footer를 결과의 마지막 섹션에 넘긴다
                    result.lastOrNull()?.footerInfo = section?.footerInfo
                    // If the section is not found, section is null, so the last result section
                    // gets a null footer.
                    addOrUpdateSectionList(result)
                }
            }, {
                _isLoading.setOrPostValue(it)
            })
        }
    }

    /**
     * Tag click: every item after the clicked index is removed, with no filter exception, and then
     * the result is merged.
     */
    override fun onClickCategoryTabTag(data: TCategoryTabTagUiData, indexInfo: IndexInfo) {
        apiWorker.onClickCategoryTabTag(data, indexInfo.sectionKey, { result, isRefreshing ->
            processVM(isRefreshing) {
                findSection(indexInfo.sectionKey)?.let { section ->
                    section.bodyList?.let { bodyList ->
                        //뒤에서부터 지워야 인덱스가 밀리지 않음
                        for (index in bodyList.size - 1 downTo 0) {
                            val holderInfo = bodyList.elementAt(index)
                            if (index > indexInfo.itemIndex) {
                                section.bodyList.remove(holderInfo)
                            }
                        }
                    }
                }

                addOrUpdateSectionList(result)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    //쿠폰받기
    override fun onClickCouponDownload(data: TCouponUnitUiData) {
        // If the result or its data is null, no popup is shown. When a non-blank callbackUrl
        // exists, the popup asks for confirmation and OK opens that URL. Otherwise the popup only
        // shows the message. On failure a popup appears only when the error message exists and
        // passes isValid.
        apiWorker.onClickCouponDownload(data, { result ->
            result?.data?.let { data ->
                val callbackUrl = data.callbackUrl
                if (!callbackUrl.isNullOrBlank()) {
                    _popup.setOrPostValue(CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
                        .setMessage(data.message)
                        .setPositiveButton(StringResourceIds.ok) { dialog, which ->
                            openCallbackUrl(data, dialog, which)
                        }
                        .setNegativeButton(StringResourceIds.cancel, null)
                        .setCancelable(true))
                }
                else {
                    _popup.setOrPostValue(CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
                            .setMessage(data.message)
                            .setPositiveButton(StringResourceIds.ok))
                }
            }
        }, {
            it?.msg?.let { error ->
                if (error.isValid())
                    _popup.setOrPostValue(CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
                        .setMessage(error)
                        .setPositiveButton(StringResourceIds.ok))
            }
        })
    }

    /**
     * The dialog and button arguments are present only to match the click-listener shape, and they
     * are not read. The URL was already checked as non-blank before this listener was attached.
     */
    private fun openCallbackUrl(couponDown : CouponDown, di : DialogInterface, i: Int) {
        WebLauncher.get().loadUrl(couponDown.callbackUrl)
    }


    /**
     * Network cancellation depends on whether the category behind the filter is endless. The
     * filter request is sent in either case.
     */
    override fun onClickFilter(data: TFilterUiData, indexInfo: IndexInfo) {
        data.ctgRef?.get()?.let { ctgRef ->
            if (ctgRef.origin.isEndless()) {
                //일단 끊어 놓자.
                cancelNetwork()
            }
        }

        requestFilter(data, indexInfo)
    }

    private fun requestFilter(tabData: TFilterUiData, indexInfo: IndexInfo) {
        apiWorker.onClickFilter(tabData, indexInfo.sectionKey, { result, isRefreshing ->
            processVM(isRefreshing) {
                // Endlessness is checked again when the result arrives, not when the click
                // happens. If ctgRef or its get() yields null, the comparison is false and the
                // in-place trim path runs.
                val isEndless = tabData.ctgRef?.get()?.origin?.isEndless() == true
                if (isEndless) {
                    //찾아서
                    findSection(indexInfo.sectionKey)?.let { section ->
                        //갯수만큼 지우고 나머지 삭제
                        removeSectionAfter(section.sectionKey)

                        //keepList담고
                        val keepHolderInfoList = ArrayList<HolderInfo>()
                        // Unlike the endless category tab, only items up to the clicked index are
                        // kept. Items after it are all dropped, including any filter item.
                        section.bodyList.forEachIndexed { index, holderInfo ->
                            if (index <= indexInfo.itemIndex) {
                                keepHolderInfoList.add(holderInfo)
                            }
                        }

                        //결과에서 맨 첫번재로
                        result.firstOrNull()?.let { firstSection ->
                            section.clear()
                            // Same rebuild as the category tab: the kept items become the head of
                            // the first result section. If the result is empty, nothing is moved.
                            removeSection(indexInfo.sectionKey)

                            keepHolderInfoList.forEach { holderInfo ->
                                holderInfo.isChanged = true
                            }
                            firstSection.bodyList.addAll(0, keepHolderInfoList)
                            keepHolderInfoList.clear()
                        }
                        addOrUpdateSectionList(result)
                    }
                }
                else {
                    // Non-endless filter: items after the clicked index are removed, and the
                    // section keeps its footer because no footer is handed over here.
                    findSection(indexInfo.sectionKey)?.let { section ->
                        section.bodyList?.let { bodyList ->
                            //뒤에서부터 지워야 인덱스가 밀리지 않음
                            for (index in bodyList.size - 1 downTo 0) {
                                val holderInfo = bodyList.elementAt(index)
                                if (index > indexInfo.itemIndex) {
                                    section.bodyList.remove(holderInfo)
                                }
                            }
                        }
                    }

                    addOrUpdateSectionList(result)
                }
            }

        }, {
            _isLoading.setOrPostValue(it)
        })
    }


    /**
     * Trims items after the clicked index with no filter exception. It then moves the old footer
     * to the last result section, which gets null if the section was not found.
     */
    override fun onClickImageCategoryTab(data: ImageCategoryTabUiData<*>, indexInfo: IndexInfo) {
        apiWorker.onClickImageCategoryTab(data, indexInfo.sectionKey, { result, isRefreshing ->
            processVM(isRefreshing) {
                val section = findSection(indexInfo.sectionKey)
                if (section != null) {
                    section.bodyList?.let { bodyList ->
                        //뒤에서부터 지워야 인덱스가 밀리지 않음
                        for (index in bodyList.size - 1 downTo 0) {
                            val holderInfo = bodyList.elementAt(index)
                            if (index > indexInfo.itemIndex) {
                                section.bodyList.remove(holderInfo)
                            }
                        }
                    }
                }

                //기존 섹션의 footer를 결과의 마지막 섹션에 넘긴다
                result.lastOrNull()?.footerInfo = section?.footerInfo
                addOrUpdateSectionList(result)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    /**
     * Sorting applies the same trim-then-merge as a tag click.
     */
    override fun onClickSortingTab(data: TEmSortingTabUiData, indexInfo: IndexInfo) {
        apiWorker.onClickSortingTab(data, indexInfo.sectionKey, { result, isRefreshing ->
            processVM(isRefreshing) {
                findSection(indexInfo.sectionKey)?.let { section ->
                    section.bodyList?.let { bodyList ->
                        //뒤에서부터 지워야 인덱스가 밀리지 않음
                        for (index in bodyList.size - 1 downTo 0) {
                            val holderInfo = bodyList.elementAt(index)
                            if (index > indexInfo.itemIndex) {
                                section.bodyList.remove(holderInfo)
                            }
                        }
                    }
                }

                addOrUpdateSectionList(result)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }


    /**
     * Only the first item whose data equals the clicked data is updated: its button state becomes
     * CANCELED and the holder is refreshed. If the section or the item is missing, nothing
     * changes.
     */
    override fun onClickSsgLiveNotiCancel(data : SsgLiveNotiUiData, indexInfo: IndexInfo) {
        apiWorker.onClickSsgLiveNotiCancel(data, {
            processVM {
                findSection(indexInfo.sectionKey)?.let { section ->
                    val target = section.bodyList?.firstOrNull { it.data == data }

                    target?.let {
                        (it.data as? SsgLiveNotiUiData)?.btnState = SsgLiveNotiUiData.ButtonState.CANCELED
                        updateHolderInfo(it)
                    }

                }
            }
        })
    }



    /**
     * Unlike the other tabs, pending requests are cancelled and the registry is cut down to the
     * clicked index before the request is sent, not when the result arrives.
     */
    override fun onClickSubTab(data: SubTabUiData<*>, indexInfo: IndexInfo) {
        cancelNetwork()
        sectionHelper.removeAllExcept(indexInfo)

        apiWorker.onClickSubTab(data, { result, isRefreshing ->
            processVM(isRefreshing) {
                findSection(indexInfo.sectionKey)?.let { section ->
                    //갯수만큼 지우고 나머지 삭제
                    removeSectionAfter(section.sectionKey)

                    //keepList담고
                    val keepHolderInfoList = ArrayList<HolderInfo>()
                    section.bodyList.forEachIndexed { index, holderInfo ->
                        if (index <= indexInfo.itemIndex) {
                            keepHolderInfoList.add(holderInfo)
                        }
                    }

                    // The body is rewritten in place with its first itemIndex + 1 items. Example:
                    // itemIndex 0 leaves only the tab item.
                    section.bodyList.clear()
                    section.bodyList.addAll(keepHolderInfoList)
                    keepHolderInfoList.clear()

                    //tab이후것을 다 지우면 해당사가 empty가 됨.
                    if (section.isEmpty) {
                        // An empty section is removed before the result is merged, so no empty
                        // section key is left behind.
                        removeSection(indexInfo.sectionKey)
                    }

                    // Merging happens only if the section was found. Otherwise the result is
                    // dropped, even though the registry was already trimmed.
                    addOrUpdateSectionList(result)
                }
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    /**
     * Time-deal tabs trim everything after the clicked item and then merge the returned sections.
     */
    override fun onClickTimeDealTab(data: TimeDealTabUiData, indexInfo: IndexInfo) {
        apiWorker.onClickTimeDealTab(data, indexInfo.sectionKey, { result, isRefreshing ->
            processVM(isRefreshing) {
                findSection(indexInfo.sectionKey)?.let { section ->
                    section.bodyList?.let { bodyList ->
                        //뒤에서부터 지워야 인덱스가 밀리지 않음
                        for (index in bodyList.size - 1 downTo 0) {
                            val holderInfo = bodyList.elementAt(index)
                            if (index > indexInfo.itemIndex) {
                                section.bodyList.remove(holderInfo)
                            }
                        }
                    }
                }

                addOrUpdateSectionList(result)
            }
        }, {
            _isLoading.setOrPostValue(it)
        })
    }

    /**
     * The worker keeps this value. Null is accepted and overwrites any earlier value.
     */
    fun setConvoyApiData(data : MenuSiteInfo?) {
        apiWorker.convoyData = data
    }

    /**
     * loadInit clears the isAdded flag on this item before each reload.
     */
    fun setConvoyHeaderData(data : AddableItem?) {
        outerWorker.convoyHeaderData = data
    }

    /**
     * The given items are removed from the section identified by the index info.
     */
    override fun onCollapse(holderInfo: ArrayList<HolderInfo>, indexInfo: IndexInfo) {
        processVM {
            removeHolderInfoList(holderInfo, indexInfo.sectionKey)
        }
    }

    override fun onExpand(holderInfo: ArrayList<HolderInfo>, indexInfo: IndexInfo) {
        processVM {
            // Items go in right after the clicked item. Example: itemIndex 3 inserts at position
            // 4.
            addHolderInfoList(holderInfo, indexInfo.sectionKey, indexInfo.itemIndex + 1)
        }
    }

    fun updateApiUrl(apiUrl : String?) {
        // A null or empty URL is ignored, so the worker keeps its current endpoint.
        apiUrl?.let {
            if (it.isNotEmpty())
                apiWorker.apiUrl = it
        }
    }

}
