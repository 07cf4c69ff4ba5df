/*
 * Loads the filter side panel for a search or category listing and maps the response into UI items
 * through a lazily built FilterSectionMapper. It publishes the result, progress state, sub-section
 * requests and brand lists through LiveData and SingleLiveEvent fields. The click listener built
 * here goes into the mapper, so every filter click comes back into this view model. Each click
 * toggles both the view's selection and the item's checked flag, sends a reacting log, and then
 * adds or deletes the item in FilterCacheController. The view model registers as that controller's
 * observer at construction, so controller changes return through update() and refresh().
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import kotlin.Pair
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.AlertDialogBuilder
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.BridgeCallback
import unnamed.ChildRecyclerState
import unnamed.CommunityItem
import unnamed.LnbFilterResearchSearchUiData
import unnamed.CustomAlertDialog
import unnamed.DepthFilterUiData
import unnamed.DisplayMall
import unnamed.SingleLiveEvent
import unnamed.ExpandCollapseHelper
import unnamed.FilterCacheController
import unnamed.FilterCategoryItem
import unnamed.FilterClickListener2
import unnamed.FilterColorItem
import unnamed.FilterItem2
import unnamed.FilterItem3
import unnamed.LnbFilterMainAdapter
import unnamed.SizeItemModel
import unnamed.FilterLogHelper
import unnamed.FilterObserver
import unnamed.FilterOrigin
import unnamed.FilterSectionMapper
import unnamed.FilterUnit
import unnamed.ListItem
import unnamed.LnbFilterModel
import unnamed.LnbFilterUseCase
import unnamed.LnbInfo
import unnamed.LnbMoreItemModel
import unnamed.LnbSmoothScroller
import unnamed.LoginClickListener
import unnamed.LoginManager
import unnamed.PriceFilterChildItem
import unnamed.PriceModel
import unnamed.ReactingBuilderFactory
import unnamed.Result4
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchFilterLnbItem
import unnamed.SearchFilterUtils
import unnamed.SearchMode
import unnamed.SizeFilterItem
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.UserInfoStore
import unnamed.WebResultListener
import unnamed.lnbClickedAccessAction
import unnamed.lnbClickedAccessActionRadio
import unnamed.ReactingLogger.sendReacting

/**
 * Takes its data source, logging helpers, the shared filter controller and the panel context.
 * lnbInfo decides between search and category requests, and dynamicUrl is passed unchanged into
 * every fetch.
 */
class LnbFilterMainViewModel constructor(
    private val lnbFilterUseCase: LnbFilterUseCase,
    var bridgeCallback: BridgeCallback,
    private val reacting: ReactingBuilderFactory,
    private val logDataGetter: CommunityItem,
    private val filterManager: FilterCacheController,
    private val lnbInfo: LnbInfo,
    private val dynamicUrl: String
) : ViewModel(), FilterObserver {

    /**
     * Taken from each successful module response in generateUiData. loadBrandData does nothing
     * while this is null or blank, so brand lookups only work after a successful fetch.
     */
    private var brandUrl: String? = null

    /**
     * Set with value inside coroutines launched on viewModelScope, and posted from setLoading so
     * that method can be called off the main thread.
     */
    private val _progressBar = MutableLiveData<Boolean>()
    val progressBar: LiveData<Boolean> = _progressBar

    private val _popup = MutableLiveData<Pair<String, String>>()
    val popup: LiveData<Pair<String, String>> = _popup

    /**
     * Built on first use, which is generateUiData on the IO dispatcher or loadData(false). The
     * listener it receives is an anonymous object that closes over this view model.
     */
    private val mLnbFilterParser by lazy {
        FilterSectionMapper(
            bridgeCallback,
            reacting,
            logDataGetter,
            filterManager,
            getUiModelClickListener()
        )
    }

    /**
     * Holds the mapped panel model. hasGeneratedValidFilterData and loadData(false) both read its
     * current value, not only its observers.
     */
    private val _filterLiveData = SingleLiveEvent<LnbFilterModel>()
    /**
     * Carries one event per controller change reported through update().
     */
    private val _updateFilterData = SingleLiveEvent<UpdateFilter>()
    /**
     * Receives the item whose sub-section should open, from more clicks and category clicks.
     */
    private val _addSubLnbData = SingleLiveEvent<FilterItem2>()

    private val _getBrandData = SingleLiveEvent<ArrayList<String>>()

    init {
        // Registration makes the controller call update() and refresh() on this instance.
        filterManager.addObserver(this)
    }

    /**
     * Typed as the SingleLiveEvent itself rather than LiveData, so holders get the same mutable
     * object.
     */
    val addSubLnbData = _addSubLnbData

    val filterLiveData: SingleLiveEvent<LnbFilterModel>
        get() = _filterLiveData

    val getBrandData: SingleLiveEvent<ArrayList<String>>
        get() {
            return _getBrandData
        }

    val updateFilterData = _updateFilterData

    /**
     * Becomes true once a successful fetch has published a model. A failed fetch does not publish,
     * so it stays false until a later one succeeds.
     */
    fun hasGeneratedValidFilterData(): Boolean = filterLiveData.value != null

    /**
     * A Search context gives FilterType.AD only for SearchMode.AD and SEARCH for every other mode,
     * with the query as the third argument. A Category context sends dispCtgId there. For example,
     * Search(mode AD, query "shoes") gives Params(AD, displayMall, "shoes", dynamicUrl).
     */
    private fun createParams(): LnbFilterUseCase.Params = when (lnbInfo) {
        is LnbInfo.Search -> LnbFilterUseCase.Params(
            when (lnbInfo.mode) {
                SearchMode.AD -> LnbFilterUseCase.FilterType.AD
                else -> LnbFilterUseCase.FilterType.SEARCH
            },
            bridgeCallback.displayMall,
            lnbInfo.query,
            dynamicUrl
        )
        is LnbInfo.Category -> LnbFilterUseCase.Params(
            LnbFilterUseCase.FilterType.CATEGORY,
            bridgeCallback.displayMall,
            lnbInfo.dispCtgId,
            dynamicUrl
        )
    }

    /**
     * flowOn moves the use case and the generateUiData mapping to IO, while collection and the
     * LiveData writes stay on the main dispatcher. Only Success results replace the model, so a
     * failed emission keeps the previous one. Progress is cleared after every emission and also
     * when an exception ends the coroutine.
     */
    private fun fetchLnbModuleData(): Job = viewModelScope.launch {
        try {
            _progressBar.value = true

            val params = createParams()

            lnbFilterUseCase.invoke(params)
                .map {
                    generateUiData(it)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    if(it is Result4.Success) {
                        // The Success produced by generateUiData wraps the mapper output, which
                        // this cast expects to be an LnbFilterModel.
                        _filterLiveData.value = it.data as LnbFilterModel
                    }
                    _progressBar.value = false
                }
        } catch (e:Exception) {
            _progressBar.value = false

        }
    }

    /**
     * postValue is used so this method can be called from any thread.
     */
    fun setLoading(visible: Boolean) {
        _progressBar.postValue(visible)
    }

    /**
     * Runs on IO inside the fetch flow. On success it records brandUrl and wraps the mapped list
     * in a new Success. If the data is null, brandUrl becomes null and the mapper receives a null
     * list. Any other result is returned unchanged, and the collector ignores it.
     */
    internal fun generateUiData(response: Result4<LnbFilterModule<ModuleLnbData>>): Result4<*> {
        if(response is Result4.Success) {
            brandUrl = response.data?.brandUrl
            return Result4.success(mLnbFilterParser.mapToPresentation(response.data?.dataList, bridgeCallback) )
        }

        return response
    }


    /**
     * Each callback changes the item's checked flag before updateFilterManager runs, because that
     * method chooses between add and delete from checked alone.
     */
    private fun getUiModelClickListener(): FilterClickListener2 {
        return object : FilterClickListener2 {
            override fun onColorClicked(
                v: View,
                checkStroke: View,
                checkArrowView: View,
                nameView: View,
                filterUiData: FilterColorItem
            ) {
                // The new state comes from the name view's selection, and all four views are set
                // from that one value so they stay in step.
                val selected = !nameView.isSelected
                val options = FilterLogHelper.createFilterReactLogData(
                    filterUiData.logData,
                    filterUiData,
                    selected
                )
                if (options != null) {
                    sendReacting("t00027", options)
                }

                filterUiData.checked = selected
                nameView.isSelected = selected
                v.isSelected = selected
                // Whether the stroke border is selected and visible is decided by the color item
                // for the new state.
                checkStroke.isSelected = filterUiData.strokeBorderSelected(selected)
                checkStroke.visibility = if (filterUiData.strokeBorderVisible(selected))
                    View.VISIBLE
                else View.GONE

                checkArrowView.visibility =
                    if (selected) View.VISIBLE else View.GONE

                lnbClickedAccessAction(v, filterUiData)
                updateFilterManager(filterUiData)
            }

            override fun onItemClicked(
                v: View,
                filterUiData: FilterItem2,
                adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
            ) {
                // Toggles from the clicked view's own selection, unlike the color path.
                val isChecked = !v.isSelected

                filterUiData.checked = isChecked
                v.isSelected = isChecked

                val options = FilterLogHelper.createFilterReactLogData(
                    filterUiData.logData,
                    filterUiData,
                    isChecked
                )
                if (options != null) {
                    sendReacting("t00027", options)
                }

                lnbClickedAccessAction(v, filterUiData)
                updateFilterManager(filterUiData)

                // 하위 섹션 업데이트
                updateRecyclerExpand(filterUiData)

                // Only image items trigger a full rebind of the dependent adapter.
                if (filterUiData.hasImage) {
                    adapterDependency.notifyDataSetChanged()
                }
            }

            override fun onRecyclerTabFilterClicked(
                v: View,
                filterUiData: FilterItem3,
                position: Int,
                adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>?
            ) {
                // No-op
            }

            /**
             * The item's own log data is sent unchanged, and the item is then published as the
             * sub-section to open.
             */
            override fun onMoreClicked( v: View, filterMoreUiData: LnbMoreItemModel ) {
                // 로깅
                sendReacting("t00004", filterMoreUiData.logData)

                // 하위 섹션으로 이동
                _addSubLnbData.value = filterMoreUiData
            }

            override fun onCategoryClicked(
                v: View,
                filterUiData: FilterCategoryItem,
                adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
            ) {
                // 카테고리 클릭
                val dispCtgId = when (lnbInfo) {
                    is LnbInfo.Category -> lnbInfo.dispCtgId
                    is LnbInfo.Search -> lnbInfo.query
                }

                // 로깅
                val options = FilterLogHelper.createFilterReactLogData(
                    filterUiData.logData,
                    filterUiData)
                if (options != null) {
                    sendReacting("t00027", options)
                }

                // 브랜드 : 카테고리가 선택 될 때마다 open API 호출
                loadBrandData(dispCtgId, filterUiData.id, filterUiData.dispCtgLvl)

                // 이전에 선택했던 상위 카테고리 해제
                filterManager.uncheckCategoryCacheList()

                // 클릭한 카테고리 선택
                filterUiData.checked = true
                v.isSelected = true
                lnbClickedAccessAction(v, filterUiData)
                filterManager.addFilter(FilterOrigin.NO_ITEM, filterUiData)

                // 하위 섹션으로 이동
                _addSubLnbData.value = filterUiData
            }

            override fun onRootFilterClicked(
                v: View,
                model: SearchFilterLnbItem,
                position: Int,
                adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
            ) {
                // Root filters only expand or collapse their children and are never added to the
                // filter controller.
                val isChecked = !v.isSelected

                model.checked = isChecked
                v.isSelected = isChecked

                // 로깅
                val options = model.logData?.apply {
                    tarea_dtl_info?.apply {
                        unit_type = "text"
                        setUnitTexts(arrayListOf(
                            UnitTextInfo("text", model.name),
                            UnitTextInfo("tarea_addt_val", if (isChecked) "펼침" else "닫힘")
                        ))
                    }
                }

                sendReacting("t00070", options)

                lnbClickedAccessAction(v, model)

                // 하위 섹션 업데이트
                updateRecyclerExpand(model, position, adapterDependency)
            }

            override fun onPriceItemClicked(
                v: View,
                model: ListItem,
                filterUiData: FilterItem3,
                minPrice: String?,
                maxPrice: String?
            ) {
                val isChecked = !v.isSelected
                filterUiData.checked = isChecked
                v.isSelected = isChecked

                // A child price item works like a radio option. Unchecking also clears the radio
                // access state, and then the item is added or deleted according to checked.
                // v.isSelected equals isChecked when the log is built.
                if (filterUiData is PriceFilterChildItem) {
                    if (!filterUiData.checked) {
                        lnbClickedAccessActionRadio(v, filterUiData, false)
                    }
                    updateFilterManager(filterUiData)

                    val options = FilterLogHelper.createFilterReactLogData(
                        filterUiData.logData,
                        filterUiData,
                        v.isSelected
                    )
                    if (options != null) {
                        sendReacting("t00027", options)
                    }

                } else {
                    (filterUiData as? PriceModel)?.apply {
                        if (!minPrice.isNullOrEmpty() && !maxPrice.isNullOrEmpty()) {
                            updatePrice(minPrice, maxPrice)
                            filterManager.addFilter(FilterOrigin.NO_ITEM, this)
                        }
                    }
                }

            }

            override fun onMySizeClicked(
                v: View,
                filterUiData: SizeFilterItem,
                checked: Boolean
            ) {
                // 로깅
                val logData = filterUiData.logData?.apply {
                    tarea_dtl_info?.setUnitText(UnitTextInfo("tarea_addt_val", "내_사이즈_보기"))
                }
                sendReacting("t00060", logData)

                // True when at least one child is marked isMySize; a null state or list gives
                // false. Every child is cast to SizeItemModel.
                val hasMySize = !filterUiData.childRecyclerViewState?.currentList?.filter {
                    (it as SizeItemModel).isMySize
                }.isNullOrEmpty()

                if (LoginManager.isLogin()) {
                    if (hasMySize) {
                        // The new state is the inverse of the checked argument, not of the view.
                        filterUiData.mySizeChecked = !checked

                        v.isSelected = filterUiData.mySizeChecked
                        lnbClickedAccessAction(v, filterUiData)

                        // Turning my size on first unchecks and removes every size that is not the
                        // user's, so setMyShoeSizeFilter leaves only the user's sizes selected.
                        if (v.isSelected) {
                            filterUiData.childRecyclerViewState?.currentList?.forEach { item ->
                                val sizeModel = item as SizeItemModel
                                if (!sizeModel.isMySize) {
                                    sizeModel.checked = false
                                    filterManager.deleteFilter(FilterOrigin.NO_ITEM, sizeModel)
                                }
                            }
                            filterUiData.updateRecyclerView(false)
                        }

                        setMyShoeSizeFilter(filterUiData.mySizeChecked, filterUiData)
                    } else {
                        showShoeSizeAlert(filterUiData)
                    }
                } else {
                    showLoginAlert(filterUiData)
                }
            }

            override fun onMySizeSettingClicked(filterUiData: SizeFilterItem) {
                // 로깅
                val logData = filterUiData.logData?.apply {
                    tarea_dtl_info?.setUnitText(UnitTextInfo("tarea_addt_val", "내_사이즈_설정"))
                }
                sendReacting("t00060", logData)

                // The settings page opens only for a logged-in user; otherwise the login prompt is
                // shown.
                if (LoginManager.isLogin()) {
                    openShoeSizeSettingPage(filterUiData)
                } else {
                    showLoginAlert(filterUiData)
                }
            }

            override fun onResearchSearchClicked(v: View, model: LnbFilterResearchSearchUiData) {
                // 추천연관검색어 로깅
                val options = FilterLogHelper.createFilterReactLogData(
                    model.logData,
                    model,
                    true
                )
                if (options != null) {
                    sendReacting("t00027", options)
                }

                // Goes through addResearchFilter rather than addFilter.
                filterManager.addResearchFilter(FilterOrigin.NO_ITEM, model)

                // 연관검색 필터링한 상태로 화면 닫기
                bridgeCallback.screen.onBackPressed()

            }

            /**
             * Every item is synced with the controller, but only DepthFilterUiData items are
             * logged.
             */
            override fun updateFilter(filterUiData: FilterItem3) {

                if(filterUiData is DepthFilterUiData) {
                    val options = FilterLogHelper.createFilterReactLogData(
                        filterUiData.logData,
                        filterUiData)

                    if (options != null) {
                        sendReacting("t00027", options)
                    }
                }
                updateFilterManager(filterUiData)
            }
        }
    }

    private fun goShoesSizeSettingPage(displayMall: DisplayMall, resultListener: WebResultListener?) {
        // An empty URL from UserInfoStore falls back to the shoe size URL in AppConfig. The page
        // opens with the GNB and app bar hidden, using the application's activity context.
        val baseUrl = UserInfoStore.getUrlCommonUrlInfo("sizesetting")
        val weblinkplaceDataBundle = BaseFragment.createBundle(displayMall).apply {
            putString("URL", baseUrl.ifEmpty {
                AppConfig.getInstance().shoesSizeSettingUrl
            })
            putBoolean("showGnb", false)
            putBoolean("showAppBar", false)
        }

        ScreenStack.showWebViewFragment(SsgApplication.sActivityContext, weblinkplaceDataBundle, resultListener)
    }


    // 신발 사이즈 설정 페이지로 이동 (페이지 오픈과 리스너 붙일 땐 여기서)
    private fun openShoeSizeSettingPage(sizeFilterHermesModel: SizeFilterItem) {
        // Only option code 1 with a String result is handled. A value of "250,260" splits into
        // ids, and each child's isMySize becomes true only if its id is listed. An empty string
        // marks none. The user's sizes are then applied as from the settings page, and
        // mySizeChecked is reset to false.
        goShoesSizeSettingPage(bridgeCallback.displayMall) { optionCode, returnValue ->
            if (optionCode == 1 && (returnValue is String)) {

                val sizeList = if (returnValue.isNotEmpty()) returnValue.split(',') else null

                sizeFilterHermesModel.childRecyclerViewState?.currentList?.forEach { item ->
                    val sizeModel = item as SizeItemModel
                    sizeModel.isMySize = sizeList != null && sizeList.contains(sizeModel.id)
                }
                setMyShoeSizeFilter(true, sizeFilterHermesModel, true)
                sizeFilterHermesModel.mySizeChecked = false
                sizeFilterHermesModel.updateBinding()
            }
        }
    }


    private fun removeAllSizeFilter(sizeFilterHermesModel: SizeFilterItem) {
        // The first child is used only to name the filter type whose entries are deleted from the
        // controller.
        sizeFilterHermesModel.updateRecyclerView(false)

        sizeFilterHermesModel.childRecyclerViewState?.currentList?.get(0)?.let {
            filterManager.deleteFilterType(FilterOrigin.NO_ITEM, it as FilterItem3)
        }
    }

    /**
     * When on, each child is checked only if it is the user's size and enabled. Checked children
     * are added unless a selected filter with the same key and id already exists; all others are
     * deleted. For example, my sizes 250 (enabled) and 260 (disabled) check and add 250, delete
     * 260, and show the no-size alert. When off, the whole size type is removed.
     */
    private fun setMyShoeSizeFilter(
        isMySizeChecked: Boolean,
        sizeFilterHermesModel: SizeFilterItem,
        fromSetting: Boolean = false
    ) {
        if (isMySizeChecked) {
            sizeFilterHermesModel.childRecyclerViewState?.currentList?.forEach { item ->
                val sizeModel = item as SizeItemModel
                sizeModel.checked = sizeModel.isMySize && sizeModel.enable

                if (sizeModel.checked) {
                    // Matching on key and id keeps a size that is already selected from being
                    // added twice.
                    if (!filterManager.selectedAllFilter
                            .any { it.key == sizeModel.key && it.id == sizeModel.id }
                    ) {
                        filterManager.addFilter(FilterOrigin.NO_ITEM, sizeModel)
                    }
                } else {
                    filterManager.deleteFilter(FilterOrigin.NO_ITEM, sizeModel)
                }
            }

            sizeFilterHermesModel.updateRecyclerView(fromSetting)

            // Looks for any user size that is disabled in this listing; a null list counts as
            // none.
            val hasFalseSize = sizeFilterHermesModel.childRecyclerViewState?.currentList?.any {
                val sizeModel = it as SizeItemModel
                sizeModel.isMySize && !sizeModel.enable
            } ?: false

            if (hasFalseSize) {
                val dialog = CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(StringResourceIds.search_lnb_no_size)
                    .setPositiveButton(StringResourceIds.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .create()

                // Keeps the soft keyboard hidden while the alert is shown.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                dialog.show()
            }
        } else {
            removeAllSizeFilter(sizeFilterHermesModel)
        }
    }

    private fun showLoginAlert(sizeFilterHermesModel: SizeFilterItem) {
        // Confirming in the dialog opens the login screen with the application's activity context.
        SearchFilterUtils.showMoveLoginPageConfirmDialog(object : LoginClickListener {
            override fun onLoginClick() {
                ScreenStack.showLoginScreen(SsgApplication.sActivityContext)
            }
        })
    }

    private fun showShoeSizeAlert(sizeFilterHermesModel: SizeFilterItem) {
        // Login is checked again when the positive button is pressed, and the settings page opens
        // only then. The negative button just closes the dialog.
        AlertDialogBuilder(SsgApplication.sActivityContext)
            .setMessage(StringResourceIds.search_try_size_setting_msg)
            .setPositiveButton(StringResourceIds.search_try_size_setting_btn) { _, _ ->
                if (LoginManager.isLogin()) {
                    openShoeSizeSettingPage(sizeFilterHermesModel)
                }
            }
            .setNegativeButton(StringResourceIds.close) { _, _ -> }
            .show()
    }

    /**
     * Callers must set checked before calling this. The FilterOrigin is always NO_ITEM, so
     * update() handles the change in its NO_ITEM branch.
     */
    private fun updateFilterManager(filterItem: FilterItem3) {
        if (filterItem.checked) {
            filterManager.addFilter(FilterOrigin.NO_ITEM, filterItem)
        } else {
            filterManager.deleteFilter(FilterOrigin.NO_ITEM, filterItem)
        }
    }

    private fun updateRecyclerExpand(
        hermesModel: ListItem,
        position: Int? = null,
        adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>? = null
    ) {
        // Nothing happens when the item has no child state or the child RecyclerView is not
        // available.
        hermesModel.childRecyclerViewState?.let { childRecyclerViewState ->
            val recyclerView = childRecyclerViewState.getRecyclerView()
            if (recyclerView != null) {
                // Expansion needs an attached child RecyclerView. A closed list is opened (only when
                // a position is given), an open one is closed.
                when(childRecyclerViewState.itemState) {
                    ChildRecyclerState.ItemState.ClosedState -> {
                        // Expanding happens only when a position is given; calls without one, as
                        // from onItemClicked, leave a closed list closed.
                        position?.let {
                            childRecyclerViewState.setExpand(true)
                            // Scrolling applies only when the dependent adapter is an
                            // LnbFilterMainAdapter with a RecyclerView.
                            if (adapterDependency is LnbFilterMainAdapter) {
                                // 펼쳤을 때 해당 item의 위치를 top으로 이동
                                adapterDependency.recyclerView?.let { recyclerView ->
                                    LnbSmoothScroller.scrollTopPosition(recyclerView, it)
                                }
                            }
                            ExpandCollapseHelper.expand(recyclerView)
                        }
                    }
                    ChildRecyclerState.ItemState.OpenedState -> {
                        // The expand flag is cleared inside the callback given to collapse, while
                        // expansion sets it before the animation starts.
                        ExpandCollapseHelper.collapse(recyclerView) {
                            childRecyclerViewState.setExpand(false)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * true fetches the data again. false re-maps the current model through refreshLnbFilterData
     * and posts it, which needs a model from an earlier fetch because the cast of the current
     * value expects a non-null LnbFilterModel.
     */
    fun loadData(isFetch: Boolean = true) {
        if (isFetch) {
            fetchLnbModuleData()
        } else {
            // select 정보수정을 통한 갱신
            _filterLiveData.postValue( mLnbFilterParser.refreshLnbFilterData(_filterLiveData.value as LnbFilterModel))
        }
    }

    /**
     * A refresh request from the controller reloads the whole panel from the data source.
     */
    override fun refresh() {
        fetchLnbModuleData()
    }

    /**
     * END_ITEM, SEARCH_FILTER and NO_ITEM post the same payload, NO_ITEM first logs the
     * controller's params, and any other origin is ignored.
     */
    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        AppLogger.d(
            TAG,
            "update() filter : ${filterUiData.name}, from : $from"
        )

        // The item's type is cast to FilterUnit, so every item sent to update() must carry one.
        val filter = filterUiData.type as FilterUnit

        when (from) {
            FilterOrigin.END_ITEM, FilterOrigin.SEARCH_FILTER -> {
                _updateFilterData.postValue(
                    UpdateFilter(
                        filter,
                        filterUiData,
                        filterManager.getSelectedFilter(filterUiData)
                    )
                )
            }
            FilterOrigin.NO_ITEM -> {
                AppLogger.d(
                    TAG,
                    "params(): ${filterManager.getParams()}"
                )
                _updateFilterData.postValue(
                    UpdateFilter(
                        filter,
                        filterUiData,
                        filterManager.getSelectedFilter(filterUiData)
                    )
                )
            }
            else -> {}
        }
    }

    companion object {
        const val TAG: String = "FilterLog_LNB"
    }

    /**
     * Pairs the changed item and its FilterUnit with the controller's selected-filter string for
     * that item.
     */
    data class UpdateFilter(
        val ssgFilter: FilterUnit,
        val filterUiData: FilterItem3,
        val selectedFilterList: String
    )


    fun loadBrandData(query: String, ctgId: String, ctgLvl: String) {
        /**
         * Skipped entirely when brandUrl is null or blank. The try block covers only starting the
         * coroutine; errors in the flow upstream are handled by catch, which clears progress.
         */
        brandUrl.takeUnless { it.isNullOrBlank() }?.let {
            try {
                _progressBar.value = true

                viewModelScope.launch {
                    lnbFilterUseCase.getBrand(bridgeCallback.
                    displayMall,
                        brandUrl ?: "",
                        query,
                        ctgId,
                        ctgLvl)
                        .map {
                            when (it) {
                                is Result4.Success -> Result4.success( (it.data as LnbFilterModule<ModuleFilterData>?)?.dataList?.map{
                                    it.value
                                })
                                else -> it
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .catch {
                            _progressBar.value = false

                        }
                        .collect {
                            when (it) {
                                is Result4.Success -> {
                                    AppLogger.d("testBrandApi", " result.data " + it.data)

                                    // as? gives null when the mapped list is not an ArrayList, and
                                    // that null is still published.
                                    _getBrandData.value = it.data as? ArrayList<String>

                                }
                                else -> {

                                }
                            }
                            // Progress is cleared after every emitted result, whether it is a
                            // success or not.
                            _progressBar.value = false
                        }
                    }
            } catch (e: Exception) {
                _progressBar.value = false

            }

        }
    }

}
