/*
 * Builds and pages a list of entries in the screen's recycler model from ReqItemMarket responses.
 * loadInit adds, in order: a header row (type 15) with name and image, a filter row (type 16), one
 * type 17 row per entry and a type 18 row with the next-page text. In the filter row, the left
 * toggle sets the sort and the right spinner sets the filter. loadListData writes page, sort and
 * filter into the shared parameters and appends only 17 and 18 rows. A sort or filter change
 * stores the new value and calls refreshData.
 */
package com.minolio.feature.product.detail.presentation.common.itemmarket.fullscreen.presenter

import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.presentation.BaseListPresenter
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner
import com.minolio.feature.product.detail.data.datastore.ReqItemMarket
import com.minolio.feature.product.detail.data.entity.cmm.base.FilterColData
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.GetItemMarket

import java.util.ArrayList

import unnamed.BridgeCallback
import unnamed.DispTextFilterItem
import unnamed.GlobalFilterData
import unnamed.GlobalFilterSpinnerData
import unnamed.IReacting
import unnamed.ITMKView
import unnamed.ITMKInitData
import unnamed.ItemManager
import unnamed.ItemMarketContract
import unnamed.ItemFactory2
import unnamed.ItemFactory2.Companion.setReacting
import unnamed.ReactingParam
import unnamed.RequestParams
import unnamed.ResultCallback
import unnamed.StringResourceIds
import unnamed.getITMKWrapperData
import unnamed.ReactingLogger

class ITMKPresenter(
    v: ITMKView,
    model: ItemManager?,
    bridgeCallback: BridgeCallback,
    val parameters: RequestParams
) : BaseListPresenter<ITMKView>(
    v, model, bridgeCallback
), ItemMarketContract {

    private val reqItemMarket = ReqItemMarket()
    /**
     * Both are null until the user picks a sort or filter. loadListData writes them into every
     * page request, so a chosen value stays in force for later pages.
     */
    private var mCurSortCol: String? = null
    private var mCurFilterCol: String? = null


    /**
     * Finds the first type 16 row and removes every row after it, going from last to first so
     * earlier indexes stay valid. For rows [15, 16, 17, 17, 18] the filter row is at 1, so index
     * becomes 2 and rows 4, 3 and 2 go, leaving [15, 16]. With no filter row the whole model is
     * cleared.
     */
    override fun clearAndNotifyOnChange() {
        var index = -1
        val count = model.count
        if (count >= 0) {
            for (i in 0 until count) {
                val li = model.getItems()[i]
                // 16: 필터 영역
                if (li.viewType == 16) {
                    index = i + 1
                    break
                }
            }
        }

        if (index == -1) {
            model?.clearItems()
        } else {
            // 필터 아래의 아이템만 삭제
            for (i in count - 1 downTo index) {
                model?.removeAtList(i)
            }
        }
        if (isNotifyOnChange) {
            view?.updateListView()
        }
    }

    fun loadInit() {
        reqItemMarket.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), parameters, object :
            ResultCallback.EmptyResultCallback<ReqItemMarket, GetCommonData<GetItemMarket>>() {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqItemMarket,
                response: GetCommonData<GetItemMarket>?
            ) {
                // Nothing is added or refreshed when the response, its data or itemSsgColect is
                // null. A missing title falls back to the itmk_title string.
                response?.data?.itemSsgColect?.let { item ->
                    view?.setTitle(item.title ?: SsgApplication.getContext().getString(StringResourceIds.itmk_title))
                    model.addItem(ItemFactory2.create(15, ITMKInitData(item.itemNm, item.itemImgUrl)))
                    model.addItem(
                        ItemFactory2.create(16, getFilterData(item.filterColList)).setReacting(
                            "쓱컬렉션", "필터_영역", "", "", ReactingParam.Builder(
                                displayMall.siteNo
                            ).toParam()
                        )
                    )
                    // The type 18 row is added only when the entry list is present, even if that
                    // list is empty.
                    item.itemSsgColectList?.let {
                        for (citem in it) {
                            model.addItem(
                                ItemFactory2.create(17, getITMKWrapperData(citem)).setReacting(
                                    "쓱컬렉션",
                                    "판매자_목록",
                                    "",
                                    "",
                                    ReactingParam.Builder(displayMall.siteNo).toParam()
                                )
                            )
                        }
                        model.addItem(ItemFactory2.create(18, item.hasNextTxt))
                    }
                    view?.updateListView()
                }
            }

            override fun onResultError(request: ReqItemMarket, response: GetCommonData<GetItemMarket>): Boolean {
                return false
            }
        })
    }

    override fun loadListData(currentPage: Int, vararg reqParams: String) {
        // These writes change the same RequestParams the fragment holds, and the values stay in it
        // for later sends, loadInit included.
        parameters.put("page", currentPage.toString())
        parameters.put("sortCol", mCurSortCol)
        parameters.put("filterCol", mCurFilterCol)
        // A single ReqItemMarket is shared by loadInit and every page, so its current task is
        // removed before the next send.
        reqItemMarket.removeTask()
        reqItemMarket.send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), parameters, object :
            ResultCallback.EmptyResultCallback<ReqItemMarket, GetCommonData<GetItemMarket>>() {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqItemMarket,
                response: GetCommonData<GetItemMarket>?
            ) {
                response?.data?.itemSsgColect?.let { item ->
                    item.itemSsgColectList?.let {
                        for (citem in it) {
                            model.addItem(ItemFactory2.create(17, getITMKWrapperData(citem)))
                        }
                        model.addItem(ItemFactory2.create(18, item.hasNextTxt))
                    }
                    view?.updateListView()
                }
            }

            override fun onResultError(request: ReqItemMarket, response: GetCommonData<GetItemMarket>): Boolean {
                return false
            }
        })
    }

    override fun onFilterChanged(filterCol: String?) {
        // A null filter code is ignored, leaving the current filter and list as they are.
        // Otherwise the stored load parameters are emptied before refreshData runs.
        filterCol?.let {
            mCurFilterCol = it
            mLoadDataParams = arrayOf()
            refreshData()
        }
    }

    override fun onSortChanged(sortCol: String) {
        // The left toggle passes "04" when checked and an empty string when unchecked; either
        // value replaces the previous sort.
        mCurSortCol = sortCol
        mLoadDataParams = arrayOf()
        refreshData()
    }


    private fun getFilterData(
        filterList: ArrayList<FilterColData>?
    ): GlobalFilterData {
        // The left side has a single toggle labelled with the itmk_sort_low_price string. The
        // right side lists filterList as given, which may be null.
        return GlobalFilterData.Builder()
            .addSpinnerToLeft(
                GlobalFilterSpinnerData(
                    arrayListOf(
                        DispTextFilterItem(
                            SsgApplication.sActivityContext.getString(
                                StringResourceIds.itmk_sort_low_price
                            )
                        )
                    )
                )
                    .apply {
                        checkChangedListener = object : GlobalFilterView.CheckChangedListener {
                            override fun onCheckChanged(
                                container: CheckableSpinner,
                                isChecked: Boolean,
                                data: Any?,
                                position: Int,
                                iReacting: IReacting?
                            ) {
                                ReactingLogger.sendReactingOld(
                                    iReacting?.reactingDepth1, iReacting?.reactingDepth2,
                                    data?.toString(), "", iReacting?.reactingParam
                                )
                                // The click is logged before onSortChanged runs.
                                onSortChanged(if (isChecked) "04" else "")
                            }
                        }
                    }
            )
            .addSpinnerToRight(
                GlobalFilterSpinnerData(filterList).apply {
                    itemSelectedListener = object : GlobalFilterView.ItemSelectedListener {
                        override fun onItemSelected(
                            isChecked: Boolean,
                            data: Any?,
                            position: Int,
                            iReacting: IReacting?
                        ) {
                            (data as? FilterColData)?.apply {
                                // Only a FilterColData selection is logged and applied, and its
                                // filterCol passes to onFilterChanged. Any other data is ignored.
                                ReactingLogger.sendReactingOld(
                                    iReacting?.reactingDepth1, iReacting?.reactingDepth2,
                                    "필터_선택", filterColNm, iReacting?.reactingParam
                                )
                                onFilterChanged(filterCol)
                            }
                        }
                    }
                }
            )
            .get()
    }
}
