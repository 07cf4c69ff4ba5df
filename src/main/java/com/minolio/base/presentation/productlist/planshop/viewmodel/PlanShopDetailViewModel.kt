/*
 * Drives a plan-shop detail screen: loadInit fetches the plan-shop info through
 * PlanShopInfoLoader, places the header and category holders, and then calls loadData unless the
 * plan shop has ended. Product pages come from PlanShopEndlessWorker, one theme at a time, and
 * each theme gets its own section key so that later pages of the same theme join the same section.
 * When a theme runs out of pages, the state moves on to the next theme. Screen effects leave as
 * PlanShopAction values on action. initPlanShopDetailState must run before any load, because every
 * worker call reads state.
 */
package com.minolio.base.presentation.productlist.planshop.viewmodel

import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.common.planshopdetail.GroupPlanShop
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import com.minolio.base.data.entity.result.Result
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.BridgeCallback
import unnamed.CategorySection
import unnamed.CategoryView2
import unnamed.HolderInfo
import unnamed.PlanShopAction
import unnamed.PlanShopApi
import unnamed.PlanShopDetailState
import unnamed.PlanShopEndlessWorker
import unnamed.PlanShopInfoLoader
import unnamed.ApiTaskCanceller
import unnamed.StringResourceIds
import unnamed.TabItemData
import unnamed.TabUiData
import unnamed.setOrPostValue

class PlanShopDetailViewModel(
    private val repository: PlanShopApi,
    bridgeCallback: BridgeCallback
) : GlobalViewModel(bridgeCallback), CategoryView2{


    val LOG = "PlanShopDetailViewModel"
    /**
     * Reading this before initPlanShopDetailState throws UninitializedPropertyAccessException.
     */
    lateinit var state: PlanShopDetailState

    var planShopInfo: PlanShopInfo? = null

    val action: LiveData<PlanShopAction>
        get() = _action
    private val _action = MutableLiveData<PlanShopAction>()

    override val iRepository: ApiTaskCanceller
        get() = repository

    private fun insertHistoryAction() {

        // Uses the plan-shop site number when isForcedSiteNo is set, and the display mall's site
        // number otherwise.
        val siteNo =
            if(state.isForcedSiteNo) {
                state.planShopSiteNo
            } else {
                displayMall.siteNo
            }
    }

    /**
     * True only when the flag equals "true" in any letter case; a null info or a null flag gives
     * false.
     */
    internal fun isEndPlanShop(planShopInfo: PlanShopInfo?): Boolean {
        val endYn = planShopInfo?.isShowEndPlanshopLayer
        return "true".equals(endYn, ignoreCase = true) // 기획전 종료
    }

    private val planShopInfoWorker = PlanShopInfoLoader(viewModelScope, repository, bridgeCallback)
    private val planShopEndlessWorker = PlanShopEndlessWorker(viewModelScope, repository, bridgeCallback)

    /**
     * Maps a theme id (cornrSetId) to the section key that holds its items; new keys always count
     * up from just above CTG_LIST's ordinal.
     */
    internal val endlessSectionKeyMap = ArrayMap<String, Int>()

    override fun getThemeIdBySectionKey(sectionKey: Int): String? {
        // Does a linear reverse lookup over the map; it returns null when no theme owns the key.
        return endlessSectionKeyMap.entries.find { it.value == sectionKey }?.key
    }

    fun initPlanShopDetailState(planShopSiteNo: String?,
                                dispCmptId: String?,
                                themeId: String?,
                                isForcedSiteNo: Boolean,
                                url: String?
    ) {
        // Replaces the whole state object, so only these five values carry over; the theme index,
        // theme list and fields written by updateState are not copied.
        state = PlanShopDetailState(
            planShopSiteNo = planShopSiteNo,
            dispCmptId = dispCmptId,
            themeId = themeId,
            isForcedSiteNo = isForcedSiteNo,
            url = url
        )
    }

    override fun loadApi() {
        loadEndlessApi()
    }

    override fun loadInit() {
        planShopInfoWorker.loadPlanShopInfo(
            state,
            onSuccess = { headerHolderInfo, categoryHolderInfo, planShopDetailInfo ->
                networkSuccess()
                processVM {
                    setHolderInfo(headerHolderInfo, CategorySection.HEADER)
                    if (isEndPlanShop(planShopDetailInfo)) {
                        hideLoading()
                    } else {
                        setHolderInfo(categoryHolderInfo, CategorySection.CTG_LIST)
                        loadData()
                    }
                }
            },
            onLoading = {
                showLoading()
            },
            onError = {
                hideLoading()
                if ( false == processResultError(it)) {
                    networkFail()
                }
            },
            updatePlanShopInfo = {
                updateState(it)
                updateTitleBarViewAction(it)
                showEndPlanShopLayerAction(it)
                insertHistoryAction()
            }
        )
    }

    /**
     * When resetSections is true, every section after CTG_LIST is removed before the new page is
     * added, which a tab switch needs.
     */
    private fun loadEndlessApi(resetSections: Boolean = false) {
        planShopEndlessWorker.loadEndlessDataInfo(
            state,
            onSuccess = { headerInfo, items, planShopItemInfo ->
                var hasNext = planShopItemInfo.hasNext == "true"
                if (planShopItemInfo.hasNext != "true") {
                    // With no theme list there is no next theme, so the index stays where it is
                    // when a page reports no next page.
                    val maxThemeSize = state.themeList?.size ?: 0
                    // Example: with three themes at index 1, a last page moves the index to 2,
                    // resets paging and forces hasNext to true so that loading continues. At index
                    // 2 nothing changes and hasNext stays false.
                    if (state.currentThemeIndex < maxThemeSize - 1) {
                        state.currentThemeIndex++
                        planShopEndlessWorker.resetPage()
                        hasNext = true
                    }
                } else {
                    // The page counter advances only while the current theme still has pages.
                    planShopEndlessWorker.updatePage()
                }

                processVM(hasNext = hasNext) {
                    if (resetSections) {
                        removeSectionAfter(CategorySection.CTG_LIST)
                    }

                    val themeCd = planShopItemInfo.cornrSetId
                    val mapData = endlessSectionKeyMap[themeCd]
                    // Example: the first theme seen gets CTG_LIST.ordinal + 1, and the next new
                    // theme gets one more than the largest key so far. A theme seen again reuses
                    // its stored key.
                    val sectionKey: Int = if (mapData == null) {
                        val lastSectionKey = endlessSectionKeyMap.values.maxOrNull() ?: CategorySection.CTG_LIST.ordinal
                        (lastSectionKey + 1).also {
                            endlessSectionKeyMap[themeCd] = it
                        }
                    } else {
                        mapData
                    }

                    addHolderInfo(headerInfo, sectionKey)
                    addHolderInfoList(items,sectionKey)
                }

                hideLoading()
            },
            onError = {
                hideLoading()
                processResultError(it)
            }
        )
    }

    private fun resetData() {
        initPlanShopDetailState(
            state.planShopSiteNo,
            state.dispCmptId,
            state.themeId,
            state.isForcedSiteNo,
            state.url
        )
        // Clears the map so that section keys start over after CTG_LIST on the next load.
        endlessSectionKeyMap.clear()
        planShopEndlessWorker.resetPage()
    }

    private fun processResultError(result: Result?): Boolean {
        result ?: return false
        // Returns true when the code was shown to the user. 601 and 604 raise an alert, and only a
        // 601 with a blank message falls back to the end-of-plan-shop string. 603 raises an error,
        // and any other code returns false.
        return when (result.code) {
            "601", "604" -> {
                val message: String? = if(result.msg.isNullOrBlank() && result.code == "601") {
                    SsgApplication.getContext().getString(StringResourceIds.planshop_detail_end_msg)
                } else {
                    result.msg
                }
                _action.setOrPostValue(PlanShopAction.ShowAlert(message))
                true
            }
            "603" -> {
                _action.setOrPostValue(PlanShopAction.ShowError(result.msg))
                true
            }
            else -> {
                false
            }
        }
    }

    private fun showEndPlanShopLayerAction(model: PlanShopInfo): Boolean = when {
        isEndPlanShop(model) -> {
            // Setting value directly requires the main thread, unlike the setOrPostValue calls
            // used for error results.
            _action.value = PlanShopAction.ShowEndPlanShopLayer(model)
            true
        }

        else -> {
            false
        }
    }

    /**
     * Keeps the latest info and copies the display component id and site list into state for later
     * requests.
     */
    private fun updateState(model: PlanShopInfo) {
        planShopInfo = model
        state.dispCmptId = model.dispCmptId
        state.apiSiteNoList = model.aplSiteNoList
    }

    private fun updateTitleBarViewAction(model: PlanShopInfo) {
        _action.value = PlanShopAction.UpdateTitleBar(
            model
        )
    }

    override fun loadWebViewUrl(url: String?) {
        _action.value = PlanShopAction.LoadWebView(url )
    }

    override fun onClickCategoryTab(
        data: TabUiData<TabItemData>,
        indexInfo: HolderInfo.IndexInfo,
        isBottomSheet: Boolean,
        isAttachedToStickyHolder: Boolean
    ) {
        if (isLoading.value != true) {
            showLoading()
        }

        // In-flight jobs and network calls are cancelled before the map and page are reset, so
        // that a stale response cannot add sections under the new tab.
        planShopEndlessWorker.cancelJobAll()
        cancelNetwork()
        endlessSectionKeyMap.clear()
        planShopEndlessWorker.resetPage()

        // The selected tab position becomes the theme index that the next endless request loads.
        state.currentThemeIndex = data.selectedPos
        // 카테고리 펼치기 창에서 선택한 경우 sticky 상태가 아니면 상단 이동하지 않음
        if (!isBottomSheet || isAttachedToStickyHolder) {
            val categorySectionData = findSection(CategorySection.CTG_LIST)
            categorySectionData?.apply {
                scrollToPosition(this.indexInfo.sectionIndex)
            }
        }
        // Passes true so that the old theme sections are cleared when the new page arrives.
        loadEndlessApi(true)
    }

    override fun showCategoryExpandView(view: View, isOpen: Boolean) {
        _action.value = PlanShopAction.ShowCategoryExpand(view, isOpen)
    }

    override fun refreshData() {
        // State, section keys and paging are reset before the base refresh starts loading again.
        resetData()
        super.refreshData()
    }

    override fun scrollToPosition(position: Int, offset: Int) {
        _action.setOrPostValue(PlanShopAction.ScrollToPosition(position, offset))
    }

    override fun showRelatedPlanShopPopup(groupPlanShop: ArrayList<GroupPlanShop?>?) {
        // Null entries are dropped into a new list; a null input passes null through.
        _action.value = PlanShopAction.ShowRelatedPlanShop(groupPlanShop?.filterNotNullTo(ArrayList()))
    }

}
