/*
 * Loads a paged product list for one brand store sub-category and turns each response into list
 * rows. loadListData builds the request from moduleData, sortCd, the current page and the filter
 * helper's selection. Its success callback then routes page 1 through processTargetAll, which
 * clears the list and adds header, sub-category, filter bar and item rows, and later pages through
 * processTargetItem, which only appends items. initData and setFilterHelper must be called before
 * loading, because moduleData and mFilterHelper are dereferenced with !!. The footer methods
 * decide between a banner footer and a no-list footer by scanning the row view types in the model.
 */
package com.minolio.base.presentation.productlist.specialstore.presenter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.specialstore.ReqBrandStoreCategory
import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.specialstore.BrandStoreCategoryData
import com.minolio.base.data.entity.specialstore.CtgItemData
import com.minolio.base.data.entity.specialstore.MenuItem
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData
import com.minolio.base.presentation.productlist.specialstore.view.DetailWebViewFooterLayout
import com.minolio.feature.abcmm.presentation.module.ModuleData

import unnamed.BridgeCallback
import unnamed.FilterParamsBuilder
import unnamed.FilterViewData
import unnamed.IReacting
import unnamed.ItemManager
import unnamed.ListItem2
import unnamed.PageDataPresenter
import unnamed.RequestParams
import unnamed.ResultCallback
import unnamed.FilterHelper as SearchFilterManager3
import unnamed.SpanItemConfig
import unnamed.BrandStoreView
import unnamed.convertDataCtgChild
import unnamed.convertSiblingCtgData
import unnamed.getMenuBarData
import unnamed.of
import unnamed.getProductUnitList

/**
 * Presenter for the product list of a brand store sub-category.
 */
class BrandStoreSubCategoryPresenter(view: BrandStoreView, model: ItemManager?, bridgeCallback: BridgeCallback, private val isUniversalMode: Boolean) : FreezingListRefreshPresenter<BrandStoreView>(view, model, bridgeCallback), PageDataPresenter {
    /**
     * Rebuilt from the response's menuSibling on every page-1 load, and null when that menu is
     * missing.
     */
    var siblingCtgList: ArrayList<SiblingCtg>? = null
    private var currentDispCtgInfo: MenuItem? = null
    private var subCtgList: List<MenuItem>? = null
    var storeSub: BrandStoreCategoryData? = null
    private var mFrom: String? = null
    /**
     * Index of the sibling whose dispCtgId equals moduleData.ctgId; starts at -1 and keeps its
     * previous value when a later page-1 load finds no match.
     */
    var siblingPos: Int
    private var isHowdy = false
    private var mFilterHelper: SearchFilterManager3? = null
    private var moduleData: ModuleData.Special? = null
    private var mNoItem = false
    /**
     * Only the first entry is used; an empty list or an empty first URL means no banner footer.
     */
    private val mFooterUrls: ArrayList<String>
    /**
     * Stays -1 until the first page-1 response sets it to 1; it is passed to getProductUnitList
     * when items are converted.
     */
    private var mViewType: Int
    var iconType: String? = null
    /**
     * While empty, the request sends an empty sort and the next page-1 response fills in its
     * default sort type.
     */
    private var sortCd: String = ""

    /**
     * Starts as "Y" and becomes "N" through setDefaultSort once any sorting filter is selected;
     * nothing shown sets it back.
     */
    private var defaultSort = "Y"
    /**
     * Needs an attached view, since the context comes from view!!.
     */
    private fun makeHtmlBannerFooterView(): ViewGroup? {
        if (mFooterUrls.size != 0 && !TextUtils.isEmpty(mFooterUrls[0])) {
            val context: Context = view!!.context
            val contentsHtmlFooterView = DetailWebViewFooterLayout(context)
            contentsHtmlFooterView.setUrl(mFooterUrls[0])
            return contentsHtmlFooterView
        }
        return null
    }

    /**
     * A null sort code is stored as an empty string, so the first page-1 response supplies the
     * default sort.
     */
    fun initData(special: ModuleData.Special?, from: String?, cSortCd: String?) {
        moduleData = special
        mFrom = from
        sortCd = cSortCd ?: ""
    }

    /**
     * The page sent is read from getCurrentPage(), not from the currentPage argument.
     */
    public override fun loadListData(currentPage: Int, vararg reqParams: String) {
        setLoading(true)
        val requestParam = RequestParams.create()
        requestParam.put("spcshopId", moduleData!!.shopId)
        requestParam.put("dispCtgId", moduleData!!.ctgId)

        //카테고리 커스텀 정렬
        requestParam.put("sort", sortCd)
        requestParam.put("page", getCurrentPage())
        requestParam.put("target", "mobile_all")
        // Throws if setFilterHelper was not called with a non-null helper first.
        FilterParamsBuilder.appendFilterParams(mFilterHelper!!.selectedFilter, requestParam, null)
        FilterParamsBuilder.addClsFilterParams(if (mFilterHelper != null) mFilterHelper!!.selectedFilter else null, requestParam, "cls")
        // Any selected sorting filter marks the sort as no longer the default.
        if (mFilterHelper!!.selectedFilter.sortingFilter != null) setDefaultSort()
        FilterParamsBuilder.appendDetailFilterParams(mFilterHelper!!.selectedFilter.itemTagObjectList, requestParam, null, "dispCtgId", "dispCtgLvl", null, null, "brandIds", "filterSiteNo", "benefit", "minPrc", "maxPrc", null)
        val param = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        ReqBrandStoreCategory().send(param, requestParam, object : ResultCallback.EmptyResultCallback<ReqBrandStoreCategory, GetCommonData<BrandStoreCategoryData>>() {
            override fun onRetryCancel() {
                // After the view is detached, cancelling the retry ends without touching any UI
                // state.
                if (isDettachView) return
                releaseScreen()
                setLoading(false)
            }

            override fun onResultError(
                request: ReqBrandStoreCategory,
                response: GetCommonData<BrandStoreCategoryData>?
            ): Boolean {
                // Screen and loading state are released before the superclass decides the error
                // result.
                if (!isDettachView) {
                    releaseScreen()
                    setLoading(false)
                }
                return super.onResultError(request, response)
            }

            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqBrandStoreCategory,
                response: GetCommonData<BrandStoreCategoryData>?
            ) {
                // On success, as on the error paths, no UI state is touched once the view is
                // detached.
                if (isDettachView) return
                releaseScreen()
                var brandStoreCategoryData: BrandStoreCategoryData? = null
                // A null response or null data skips all row building; only the loading flag is
                // cleared.
                if (response != null) {
                    brandStoreCategoryData = response.data
                }
                if (brandStoreCategoryData != null) {
                    view!!.setMenuBarView(getMenuBarData(brandStoreCategoryData, moduleData?.shopId))
                    if (TextUtils.isEmpty(moduleData!!.name)) moduleData!!.name = brandStoreCategoryData.spcshopNm
                    val pageItemTarget = brandStoreCategoryData.ctgItemData // 아이템 데이터
                    // Treated as no items when the item data, its list, or the list content is
                    // missing.
                    mNoItem = if (pageItemTarget != null && pageItemTarget.ctgItemList != null) pageItemTarget.ctgItemList!!.isEmpty() else true
                    // A missing page counts as 1, so the whole list is rebuilt; for example page
                    // "3" only appends items, and a page of 0 or below matches neither branch and
                    // adds nothing.
                    val parsePage = if (pageItemTarget != null && pageItemTarget.page != null) pageItemTarget.page.toInt() else 1

                    if (parsePage == 1) {
                        processTargetAll(brandStoreCategoryData)
                    } else if (parsePage > 1) {
                        processTargetItem(brandStoreCategoryData.ctgItemData)
                    }
                }
                setLoading(false)
            }
        })
    }

    private fun processTargetAll(brandStoreCategoryData: BrandStoreCategoryData?) {
        if (brandStoreCategoryData == null) return
        storeSub = brandStoreCategoryData
        // The response's default sort type is adopted only while no sort code has been set.
        if (TextUtils.isEmpty(sortCd)) {
            sortCd = brandStoreCategoryData.option?.defaultItemSortType?.value1.toString()
        }
        mViewType = 1
        val cFlag = brandStoreCategoryData.spcshopDivCd
        if (brandStoreCategoryData.option?.iconType != null && !TextUtils.isEmpty(
                brandStoreCategoryData.option?.iconType?.value1
            )
        ) {
            iconType = brandStoreCategoryData.option?.iconType?.value1
        }
        // Each sibling is converted to SiblingCtg and then tagged below with the top-category
        // reacting depth.
        siblingCtgList = brandStoreCategoryData.menuSibling?.mapTo(ArrayList()) { SiblingCtg().convertSiblingCtgData(it) }
        currentDispCtgInfo = brandStoreCategoryData.menuCurrent
        subCtgList = brandStoreCategoryData.menuSub
        if (siblingCtgList != null && !siblingCtgList!!.isEmpty()) {
            for (sibling in siblingCtgList!!) {
                sibling.setReactingDepth1(getReactingDepth1("|카테고리_상단|"))
            }
        }
        // The filter bar view is updated before the old rows are cleared.
        view!!.updateLnbFilterView(mFilterHelper!!.isNewFilterSelected)
        // Clearing first makes page 1 replace the list; rows are then added in order: category
        // header, sub-category row, filter bar, and then items.
        clearData()
        setCategoryTitle(brandStoreCategoryData, siblingCtgList, currentDispCtgInfo)
        setFilterData(brandStoreCategoryData)
        if (!mNoItem) {
            processTargetItem(brandStoreCategoryData.ctgItemData)
        } else {
            // With no items, paging stops and the list is redrawn showing only the header rows.
            setHasNext(false)
            updateListView()
        }
    }

    private fun processTargetItem(ctgItemData: CtgItemData?) {
        if (ctgItemData == null) return
        // hasNext is applied even when the item list turns out to be empty.
        val hasNext = ctgItemData.hasNext
        setHasNext(hasNext)

        // Only a non-empty item list is converted, appended to the model and redrawn.
        if (!ctgItemData.ctgItemList.isNullOrEmpty() == true && ctgItemData.ctgItemList!!.size > 0) {
            model.addItems(
                getProductUnitList(
                    mViewType,
                    ctgItemData.ctgItemList,
                    bridgeCallback,
                    getReactingDepth1(""),
                    "상품_목록",
                    -1,
                    -1,
                    { },
                    isUniversalMode
                )
            )
            updateListView()
        }
    }


    /**
     * Records siblingPos and adds the header and sub-category rows; both rows are added even when
     * brandStoreCategoryData is null, with null data.
     */
    private fun setCategoryTitle(brandStoreCategoryData: BrandStoreCategoryData?, siblingList: ArrayList<SiblingCtg>?, currentDispCtgInfo: MenuItem?) {
        if (siblingList != null) {
            for (i in siblingList.indices) {
                val ctg = siblingList[i]
                if (ctg.dispCtgId == moduleData!!.ctgId) {
                    siblingPos = i
                    break
                }
            }
        }
        //카테고리 타이틀
        val data = if (brandStoreCategoryData == null) null else SpecialCategoryHeaderData().of(brandStoreCategoryData)
        // View types 15 and 16 are among the types that setFooter_completeDataLoading does not
        // count as list content.
        val categoryHeader = ListItem2(15, data)
        categoryHeader.spanItem = SpanItemConfig.UniversalSpanA(isUniversalMode)
        model.addItem(categoryHeader)
        val data2 = convertDataCtgChild(if (brandStoreCategoryData == null) null else brandStoreCategoryData.menuSub)
        val subCtg = ListItem2(16, data2)
        subCtg.spanItem = SpanItemConfig.UniversalSpanA(isUniversalMode)
        model.addItem(subCtg)
    }

    /**
     * The filter bar row is added only when the response has a total; the item count text defaults
     * to empty.
     */
    private fun setFilterData(productList: BrandStoreCategoryData) {
        var optionTotCnt = ""
        val data = productList.ctgItemData
        if (data != null && data.itemCount != null) optionTotCnt = data.itemCount
        val total = productList.total
        var viewData: FilterViewData? = null
        if (total != null) {
            // The total is also handed to the filter helper.
            mFilterHelper!!.setTotalFromCommon(total)
            viewData = FilterViewData("브랜드관", total, optionTotCnt)
            // The top margin is shown unless isHowdy is set.
            viewData.showTopMargin = !isHowdy
        }
        if (viewData != null) {
            val filterBar = ListItem2(19, viewData)
            filterBar.spanItem = SpanItemConfig.UniversalSpanA(isUniversalMode)
            // The filter bar reports the sub-category reacting depth with an empty suffix, plus
            // its own fixed second-level label.
            filterBar.iReacting = object : IReacting {
                override fun getReactingDepth1(): String {
                    return this@BrandStoreSubCategoryPresenter.getReactingDepth1("")
                }

                override fun getReactingDepth2(): String {
                    return "상세옵션바"
                }
            }
            model.addItem(filterBar)
        }
    }

    /**
     * Appends depth2 to reactingDepth1; for a store named X and depth2 "|카테고리_상단|" this gives
     * "X_공식브랜드관_서브|카테고리_상단|", and a null or empty depth2 returns the base alone.
     */
    fun getReactingDepth1(depth2: String?): String {
        return reactingDepth1 + if (TextUtils.isEmpty(depth2)) "" else depth2
    }

    /**
     * Empty string when the module name is null or empty; otherwise the name itself.
     */
    val reactingDepth1_forFilter: String
        get() = if (TextUtils.isEmpty(moduleData!!.name)) "" else moduleData!!.name!!
    /**
     * Recomputed on each read from the current module name, so a name filled in from the response
     * is picked up.
     */
    val reactingDepth1: String
        get() = String.format("%s_공식브랜드관_서브", spcShopNm)
    val spcShopNm: String?
        get() = moduleData!!.name

    override val pervCtgId: String?
        get() = ""

    fun setDefaultSort() {
        defaultSort = "N"
    }

    fun setFilterHelper(filterHelper: SearchFilterManager3?) {
        mFilterHelper = filterHelper
    }

    /**
     * Rows are scanned until the first one whose type is not 13, 14, 15, 16 or 19; for example
     * rows of types [15, 16, 19] count as empty and get the no-list footer, while any other type
     * gets the banner footer in mode 2.
     */
    override fun setFooter_completeDataLoading() {
        var isItemEmpty = true
        var position = 0
        val totalCount = model.count
        while (position < totalCount) {
            // header, sub-category and filter bar rows do not count as list content
            when (model.getItemAtDataArea(position).viewType) {
                13, 14, 15, 16, 19 -> {}
                else -> {
                    isItemEmpty = false
                    break
                }
            }
            position++
        }
        if (isItemEmpty) setFooter_noList() else {
            val footerView = makeHtmlBannerFooterView()
            view!!.setFooterView(footerView, 2)
        }
    }

    /**
     * Uses the same banner view as the filled-list case, but with footer mode 4; a null banner is
     * passed as it is.
     */
    override fun setFooter_noList() {
        val footerView = makeHtmlBannerFooterView()
        view!!.setFooterView(footerView, 4)
    }

    /**
     * Gives the three properties declared without initializers their starting values: no sibling
     * selected, no footer URLs and no item view type yet.
     */
    init {
        siblingPos = -1
        mFooterUrls = ArrayList()
        mViewType = -1
    }
}
