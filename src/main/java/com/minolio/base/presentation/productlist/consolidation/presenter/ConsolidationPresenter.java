/*
 * Loads one bundled-shipping product list from ReqConsolidationList and turns each response into
 * header data and model items for a ConsolidationView. loadListData builds the request from seven
 * positional strings plus every filter held by the FilterHelper, so setFilterHelper must be called
 * first. The target is "mobile_all" for the first page and "mobile_item" after it. The callback
 * reads the target back from the request and dispatches on it. A full response clears the list,
 * stores sibling and parent categories, formats the free-shipping amount, adds header types 1 and
 * 0, then appends the items. An item-only response just appends the items. The category fields and
 * mViewType it stores are exposed again through the ProductCategoryView getters.
 */
package com.minolio.base.presentation.productlist.consolidation.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.consolidation.ReqConsolidationList;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.bundle.ConsolidationList;
import com.minolio.base.data.entity.category.CommBrandProductListItem;
import com.minolio.base.data.entity.category.PriorCtgInfo;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter;
import com.minolio.base.presentation.productlist.common.entity.CommonProductsCategoryHeaderData;
import com.minolio.feature.search_old.data.entity.BundleInfo;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

import unnamed.BridgeCallback;
import unnamed.ConsolidationView;
import unnamed.FilterParamsBuilder;
import unnamed.FilterViewData;
import unnamed.ImageUrls;
import unnamed.ItemManager;
import unnamed.ProductCategoryView;
import unnamed.ProductUnitKt2;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.RxEventBus;
import unnamed.FilterHelper;
import unnamed.StringResourceIds;
import unnamed.StringUtils4;

public class ConsolidationPresenter extends FreezingListRefreshPresenter<ConsolidationView> implements ProductCategoryView {

    private FilterHelper mFilterHelper;
    private CommonProductsCategoryHeaderData mCommonCategoryHeaderData;
    private PriorCtgInfo mPreDispCtgInfo;//상위 카테고리
    private ArrayList<SiblingCtg> mSiblingCtgList;//형재 카테고리 리스트
    /**
     * Index in mSiblingCtgList of the sibling whose id matched the requested category. It keeps
     * its old value when no sibling matches.
     */
    private int mSiblingPos;//형제 카테고리 세팅한 포지션
    private final String TARGET_ALL = "mobile_all";//전체
    private final String TARGET_ITEM = "mobile_item";//상품 리스트
    private final String TARGET_DTL = "mobile_dtl";
    private final String mFromForFilter;
    /**
     * -1 means not chosen yet. It becomes 1 on the first non-empty item page, and either refresh
     * path resets it to 1.
     */
    private int mViewType = -1;

    public ConsolidationPresenter(@NonNull ConsolidationView view, ItemManager model, String from, int listViewType, BridgeCallback bridgeCallback) {
        super(view, model, bridgeCallback);
        mFromForFilter = from;
        this.mViewType = listViewType;
    }

    @Override
    public void loadListData(int page, String... params) {
        // Requires exactly seven strings in this order: siteNo, itemSiteNo, grpAddrId, shppcstId,
        // dispCtgId, splVenId and reactingSection.
        if (params == null || params.length != 7) {
            throw new IllegalArgumentException("loadData() params size is not 8!!!!");
        }

        // Both callback paths clear this flag again, including a success that carries no data.
        setLoading(true);

        // Any page of 1 or less asks for the full payload with categories, bundle info and
        // filters. For example, page 2 asks only for "mobile_item" items.
        String target = TARGET_ALL;
        if (page > 1) {
            target = TARGET_ITEM;
        }

        String siteNo = params[0];
        String itemSiteNo = params[1];
        String grpAddrId = params[2];
        String shppcstId = params[3];
        String dispCtgId = params[4];
        String splVenId = params[5];
        String reactingSection = params[6];

        RequestParams requestParam = RequestParams.create();
        requestParam.put("siteNo", siteNo);
        requestParam.put("itemSiteNo", itemSiteNo);
        requestParam.put("shppcstId", shppcstId);
        requestParam.put("grpAddrId", grpAddrId);
        requestParam.put("target", target);
        // The page number sent comes from getCurrentPage(), not from the page argument, which only
        // chooses the target.
        requestParam.put("page", getCurrentPage());
        requestParam.put("itemImgSize", ImageUrls.getItemImageWidth());

        // An empty category or vendor id is left out of the request rather than sent as an empty
        // value.
        if(!TextUtils.isEmpty(dispCtgId)) requestParam.put("dispCtgId", dispCtgId);
        if(!TextUtils.isEmpty(splVenId)) requestParam.put("splVenId", splVenId);

        // Every filter call dereferences mFilterHelper, so a null helper fails here before any
        // request is sent.
        FilterParamsBuilder.appendFilterParams(mFilterHelper.getSelectedFilter(), requestParam, null);
        FilterParamsBuilder.appendDetailFilterParams(mFilterHelper.getSelectedFilter().getItemTagObjectList(), requestParam, null, null, null, null, null, "brandIds", null, null, "minPrc", "maxPrc", null);
        FilterParamsBuilder.appendFilterParams_Brand(mFilterHelper.getSelectedFilter().getBrandSearchIds(), requestParam, "brandIds");
        FilterParamsBuilder.appendFilterParams_STYLE(mFilterHelper.getSelectedFilter(), requestParam, "styleFilter");
        FilterParamsBuilder.appendFilterParams_TAG(mFilterHelper.getSelectedFilter(), requestParam, "tagNm");
        FilterParamsBuilder.appendFilterParams_Eco(mFilterHelper.getSelectedFilter(), requestParam, "ecoFilter");
        FilterParamsBuilder.appendFilterParams_Casamia(mFilterHelper.getDtlInfo().getCommonFilterList(), mFilterHelper.getSelectedFilter().getCasamiaFilter(), requestParam);

        // The site parameter comes from the display mall, separately from the siteNo value put
        // into the request params.
        new ReqConsolidationList().send(new ViewSiteParam(getDisplayMall().getSiteNo()), requestParam, new ResultCallback.EmptyResultCallback<ReqConsolidationList, GetCommonData<ConsolidationList>>() {

            @Override
            public boolean onResultError(ReqConsolidationList request, GetCommonData<ConsolidationList> response) {
                // 추가되었던 크리티컬영역을 해제한다.
                releaseScreen();
                // Cleared before the default error handling runs, so the list can load again after
                // a failure.
                setLoading(false);
                return super.onResultError(request, response);
            }

            @Override
            public void onResultSuccess(boolean success, ReqConsolidationList request, GetCommonData<ConsolidationList> response) {
                // 추가되었던 크리티컬영역을 해제한다.
                releaseScreen();

                if (response != null && response.getData() != null) {
                    ConsolidationList data = response.getData();
                    // The target is read from the request's own params rather than the local
                    // variable, so the branch matches what was actually sent.
                    JsonObject params = request.getRequestParam().getAsJsonObject("params");
                    String target = params.get("target").getAsString();

                    if (TextUtils.equals(target, TARGET_ALL)) {
                        processTargetAll(data, dispCtgId, reactingSection);
                    } else if (TextUtils.equals(target, TARGET_ITEM)) {
                        processTargetItem(data.getItem(), data.getDefaultViewType());
                    } else if (TextUtils.equals(target, TARGET_DTL)) {
                        processTargetDtl(data);
                    }
                }
                // Runs whether or not the response had data.
                setLoading(false);
            }
        });

        // Sent as soon as the request is dispatched, before any response, and reflects the filter
        // selection used for it.
        RxEventBus.get().send("UPDATE_SEARCH_LNB_RESET_BUTTON", Boolean.valueOf(mFilterHelper.isNewFilterSelected()));

    }

    private void processTargetDtl(ConsolidationList data) {
    }

    /**
     * Order matters here: clearData empties the list first, the headers are added next, and the
     * items go last so they follow the headers.
     */
    private void processTargetAll(ConsolidationList data, String dispCtgId, String reactingSection) {
        if (data == null) {
            return;
        }

        //형제 카테고리 리스트
        mSiblingCtgList = data.getSiblingCtgList();

        mPreDispCtgInfo = data.getPriorCtgInfo();

        //전체 데이터 삭제
        clearData();

        //siblingcategory
        if (mSiblingCtgList != null) {
            for (SiblingCtg item : mSiblingCtgList) {
                // Sibling, parent and depth categories are all tagged with the caller's reacting
                // section, so later taps log under the same section.
                item.setReactingDepth1(reactingSection);
            }
        }

        if (mPreDispCtgInfo != null) {
            mPreDispCtgInfo.setReactingDepth1(reactingSection);
        }

        //BundleInfo
        BundleInfo bundleInfo = data.getBundleInfo();
        if (bundleInfo != null) {
            // Sets the screen title to the vendor name; ConsolidationLayerFragment overrides that
            // with its own fixed title.
            getView().setTitle(bundleInfo.getVenNm());

            if (!TextUtils.isEmpty(bundleInfo.getShppcstStrtCritnAmt())) {
                try {
                    int free_shpping_amount = Integer.valueOf(bundleInfo.getShppcstStrtCritnAmt());
                    // Whole multiples of 10000 are shown in 만원 units: "30000" becomes "<b>3" plus
                    // consolidate_man_won and "</b>" plus the free-shipping text. "25000" is
                    // comma-formatted instead, as "25,000" with the won suffix.
                    if (free_shpping_amount % 10000 == 0) {
                        free_shpping_amount = free_shpping_amount / 10000;
                        bundleInfo.setShppcstStrtCritnAmt("<b>" + free_shpping_amount + SsgApplication.getContext().getString(StringResourceIds.consolidate_man_won) + "</b>" + SsgApplication.getContext().getString(StringResourceIds.consolidate_free_shipping));
                    } else {
                        bundleInfo.setShppcstStrtCritnAmt("<b>" + StringUtils4.toCommaFormat(bundleInfo.getShppcstStrtCritnAmt(), SsgApplication.getContext().getString(StringResourceIds.consolidate_won)) + "</b>" + SsgApplication.getContext().getString(StringResourceIds.consolidate_free_shipping));
                    }
                } catch (Exception e) {
                }
            }
        }

        //depthCategory
        ArrayList<DispCtgList> dispCtgList = data.getDispCtgList();
        for (DispCtgList item : dispCtgList) {
            item.setReactingDepth1(reactingSection);
        }

        // When there is no parent category, an empty name is passed, and setCategory also blanks
        // it for level 0 or below.
        setCategory(mSiblingCtgList, Integer.valueOf(data.getDispCtgLvl()), data.getDispCtgNm(), mPreDispCtgInfo != null ? mPreDispCtgInfo.getDispCtgNm() : "", dispCtgList, dispCtgId);

        //Filter
        setFilterData(data);

        processTargetItem(data.getItem(), data.getDefaultViewType());
    }

    /**
     * Handles one page of items for both targets, appending to what is already in the model.
     */
    private void processTargetItem(CommBrandProductListItem data, String defaultViewType) {
        if (data == null) {
            return;
        }

        //HasNext
        setHasNext(data.getHasNext());

        //ItemList
        ArrayList<ItemUnit> itemList = data.getItemList();
        if (itemList != null && itemList.size() > 0) {
            // A view type still unset at the first non-empty page falls back to 1, and later pages
            // keep that value.
            if (mViewType == -1) {
                mViewType = 1;
            }

            for (ItemUnit unit : itemList) {
                if (unit == null) {
                    continue;
                }
                // Each unit is logged as "장바구니_배송비SAVE" only when this presenter was created with
                // that label; any other label logs as "묶음배송".
                getModel().addItem(
                        ProductUnitKt2.getProductUnit(
                                mViewType,
                                unit,
                                bridgeCallback
                                , mFromForFilter.equals("장바구니_배송비SAVE") ? "장바구니_배송비SAVE" :  "묶음배송"
                                , "상품_목록"));
            }

            //리스트 업데이트
            getView().updateListView(hasNext());

        } else {
            // The no-list footer appears only when the first page is empty. An empty later page
            // only refreshes the list.
            if (getIntCurrentPage() < 2) {
                setFooter_noList();
            }
            //리스트 업데이트
            getView().updateListView();
        }
    }

    private void setCategory(ArrayList<SiblingCtg> siblingCtgList, int dispCtgLvl, String dispCtgNm, String upperDispCtgNm, ArrayList<DispCtgList> dispCtgList, String dispCtgId) {
        //pos
        if (siblingCtgList != null) {
            for (int i = 0; i < siblingCtgList.size(); i++) {
                SiblingCtg item = siblingCtgList.get(i);
                // The first sibling whose id equals the requested category supplies both the
                // displayed name and mSiblingPos.
                if (item.getDispCtgId().equals(dispCtgId)) {
                    dispCtgNm = item.getDispCtgNm();
                    mSiblingPos = i;
                    break;
                }
            }
        }

        // A top-level category with no name is shown with the filter_all label.
        if (TextUtils.isEmpty(dispCtgNm) && dispCtgLvl == 0) {
            dispCtgNm = getView().getContext().getString(StringResourceIds.filter_all);
        }

        // The header object is created once and then reused and overwritten on each full load.
        if (mCommonCategoryHeaderData == null) {
            mCommonCategoryHeaderData = new CommonProductsCategoryHeaderData();
        }
        mCommonCategoryHeaderData.setDispCtgLvl(dispCtgLvl);
        // For example, level 2 with parent "X" shows "X" as the previous category, while level 0
        // shows none.
        if (dispCtgLvl <= 0) {
            mCommonCategoryHeaderData.setPrevCategoryName("");
        } else {
            mCommonCategoryHeaderData.setPrevCategoryName(upperDispCtgNm);
        }
        mCommonCategoryHeaderData.setTitle(dispCtgNm);
        mCommonCategoryHeaderData.setDispCtgLists(dispCtgList);

        getView().addHeaderData(1, mCommonCategoryHeaderData);
    }

    private void setFilterData(ConsolidationList data) {
        //Total
        Total total = data.getTotal();
        CommBrandProductListItem item = data.getItem();
        String itemCount = "";
        // The item count stays "" when the item block or its count is missing.
        if (item != null && item.getItemCount() != null) {
            itemCount = item.getItemCount();
        }

        FilterViewData filterViewData = null;
        if (total != null) {
            mFilterHelper.setTotalFromCommon(total);

            filterViewData = new FilterViewData(mFromForFilter, total, itemCount);
            BundleInfo bundleInfo = data.getBundleInfo();
            filterViewData.setBundleInfo(bundleInfo);
        }
        // Header type 0 is added even when the total is absent, in which case filterViewData is
        // null.
        getView().addHeaderData(0, filterViewData);
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public void resumeFragment(Boolean isResume) {
        // Routes a resume or pause to the view; unboxing throws if isResume is null.
        if (isResume) {
            getView().onResumeFragment();
        } else {
            getView().onPauseFragment();
        }
    }

    @Override
    public PriorCtgInfo getPreDispCtgInfo() {
        return mPreDispCtgInfo;
    }

    @Override
    public ArrayList<SiblingCtg> getSiblingCtgList() {
        return mSiblingCtgList;
    }

    @Override
    public int getSiblingPos() {
        return mSiblingPos;
    }

    @Override
    public void setFilterHelper(FilterHelper helper) {
        mFilterHelper = helper;
    }

    @Override
    public void refreshData() {
        // Both refresh paths reset the view type to 1 before the base class reloads, so the
        // refreshed list uses view type 1 whatever the constructor was given.
        mViewType = 1;
        super.refreshData();
    }

    @Override
    public void refreshOnTheFreezingList() {
        mViewType = 1;
        super.refreshOnTheFreezingList();
    }

    @Override
    public void updateConsolidationView() {
        getView().updateListView();
    }
}
