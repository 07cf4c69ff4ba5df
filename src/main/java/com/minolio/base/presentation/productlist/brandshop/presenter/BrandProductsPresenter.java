/*
 * Shows a brand's product list by fetching it from the network and turning the response into list
 * rows in the shared model. loadListData builds the request from the brand, site, category and the
 * filter currently selected in the filter helper, then routes the response by the target parameter
 * the request echoes back. A "mobile_all" response clears the model and rebuilds banners, category
 * header, filter bar and product rows in that order; a "mobile_item" response only appends product
 * rows for the next page. setInitData and setFilterHelper must run before loadListData, because
 * mFilterHelper is dereferenced without a null check. The category state from the last full
 * response is kept in fields and read back through the getters at the end.
 */
package com.minolio.base.presentation.productlist.brandshop.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.brand.ReqCommBrandProductList;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.category.CommBrandProductList;
import com.minolio.base.data.entity.category.CommBrandProductListItem;
import com.minolio.base.data.entity.category.PriorCtgInfo;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter;
import com.minolio.base.presentation.productlist.common.entity.CommonProductsCategoryHeaderData;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

import unnamed.BannerExtensionsKt;
import unnamed.BannerItem3;
import unnamed.BridgeCallback;
import unnamed.FilterParamsBuilder;
import unnamed.FilterViewData;
import unnamed.IBrandProductsPresenter;
import unnamed.IBrandProductsView;
import unnamed.ImageUrls;
import unnamed.ItemFactory2;
import unnamed.ItemManager;
import unnamed.IReacting;
import unnamed.ItemTextUtils;
import unnamed.ListItem2;
import unnamed.PlanShopBuilders;
import unnamed.ProductUnitKt2;
import unnamed.ReactingParam;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.FilterHelper;
import unnamed.SpanItemConfig;
import unnamed.StringResourceIds;

public class BrandProductsPresenter extends FreezingListRefreshPresenter<IBrandProductsView> implements IBrandProductsPresenter {
    private String mSiteNo;
    private String mBrandId;
    /**
     * Starts as an empty string so the category check in loadListData passes before setInitData
     * runs; setInitData may still set it to null.
     */
    private String mCategoryId = "";
    private String mOrder;
    private String mSort;
    private FilterHelper mFilterHelper;
    /**
     * Request targets: "mobile_all" asks for the whole page, "mobile_item" only for product items,
     * and "mobile_dtl" is recognised in the response but gets no handling.
     */
    private final String TARGET_ALL = "mobile_all";
    private final String TARGET_ITEM = "mobile_item";
    private final String TARGET_DTL = "mobile_dtl";
    private PriorCtgInfo mPreDispCtgInfo;
    private ArrayList<SiblingCtg> mSiblingCtgList;
    /**
     * Index of the sibling category matching mCategoryId; it is left unchanged (0 at first) when
     * no sibling matches.
     */
    private int mSiblingPos;

    /**
     * Created once and reused on every full load, so each rebuilt category header gets the same
     * object with new values.
     */
    private CommonProductsCategoryHeaderData mCommonProductsCategoryHeaderData;

    public BrandProductsPresenter(@NonNull IBrandProductsView view, ItemManager itemManager, BridgeCallback bridgeCallback) {
        super(view, itemManager, bridgeCallback);
    }

    /**
     * Stores the values as given with no checks; a null or literal "null" categoryId means no
     * category filter is sent.
     */
    public void setInitData(String siteNo, String brandId, String categoryId, String order, String sort) {
        this.mSiteNo = siteNo;
        this.mBrandId = brandId;
        this.mCategoryId = categoryId;
        this.mOrder = order;
        this.mSort = sort;
    }

    @Override
    public void setFilterHelper(FilterHelper mFilterHelper) {
        this.mFilterHelper = mFilterHelper;
    }


    @Override
    public void loadListData(int more, String... keywords) {
        // 더보기 요청일 경우 target = mobile_item
        // 그외 target = mobile_all
        setLoading(true);

        // Any more value above 1 pages: more=2 gives "mobile_item", while 0 or 1 gives
        // "mobile_all" and a full rebuild.
        String target = more > 1 ? TARGET_ITEM : TARGET_ALL;

        final RequestParams params = RequestParams.create();
        params.put("brandId", mBrandId);
        params.put("siteNo", mSiteNo);
        params.put("target", target);
        params.put("page", getCurrentPage());
        params.put("itemImgSize", ImageUrls.getItemImageWidth());

        // Skips both an empty id and the text "null", so a missing category is never sent as a
        // real dispCtgId.
        if (!TextUtils.isEmpty(mCategoryId) && !TextUtils.equals(mCategoryId, "null")) {
            params.put("dispCtgId", mCategoryId);
        }
        // Only a null size value is left out; an empty string is still sent as sizeIds.
        String sizeInfo = mFilterHelper.getSelectedFilter().getSizeInfo();
        if (sizeInfo != null) {
            params.put("sizeIds", sizeInfo);
        }
        FilterParamsBuilder.appendFilterParams(mFilterHelper.getSelectedFilter(), params, mSort);
        FilterParamsBuilder.appendDetailFilterParams(mFilterHelper.getSelectedFilter().getItemTagObjectList(), params,
                null, "dispCtgId", "dispCtgLvl", null, null, null, "filterSiteNo", "benefit", "minPrc", "maxPrc", null);

        // The view-site parameter comes from the display mall, while the siteNo request parameter
        // comes from mSiteNo.
        new ReqCommBrandProductList().send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), params,
            new ResultCallback.EmptyResultCallback<ReqCommBrandProductList, GetCommonData<CommBrandProductList>>() {
            @Override
            public boolean onResultError(ReqCommBrandProductList request, GetCommonData<CommBrandProductList> errorData) {
                // Screen and loading state are released before delegating, and the superclass
                // result is returned unchanged.
                releaseScreen();
                setLoading(false);
                return super.onResultError(request, errorData);
            }

            @Override
            public void onResultSuccess(boolean isTimesSale, ReqCommBrandProductList request, GetCommonData<CommBrandProductList> resultData) {
                releaseScreen();
                if (resultData != null && resultData.getData() != null) {
                    CommBrandProductList data = resultData.getData();
                    // The target is read back from the request that produced this response, not
                    // from the local variable, so each callback handles its own request's target.
                    String target = request.getRequestParam().getAsJsonObject("params").get("target").getAsString();

                    if (TextUtils.equals(target, TARGET_ALL)) {
                        processTargetAll(data);
                    } else if (TextUtils.equals(target, TARGET_ITEM)) {
                        processTargetItem(data.getItem(), data.getDefaultViewType());
                    } else if (TextUtils.equals(target, TARGET_DTL)) {
                        // 상세 target 은 별도 처리 없음
                    }
                }
            }
        } );
    }

    private void processTargetAll(CommBrandProductList data) {
        if (data == null) return;

        // Clearing first and then adding in sequence fixes the row order: header banners, category
        // header, filter bar, products.
        clearData();
        getView().setTitleBar(data);
        setHeaderData(data); //헤더배너영역
        setCategoryData(data);//카테고리
        setFilterData(data);//필터
        processTargetItem(data.getItem(), data.getDefaultViewType());//상품리스트

        // Runs after the filter row is added, so the side filter view reflects whether a new
        // filter is selected for this load.
        getView().updateLnbFilterView(mFilterHelper.isNewFilterSelected());
    }

    private void processTargetItem(CommBrandProductListItem data, String viewType) {
        if (data == null) return;

        // Set before updateListView(hasNext()) so the view receives this page's value.
        setHasNext(data.getHasNext());
        ArrayList dataList = data.getItemList();
        if (dataList != null && dataList.size() > 0) {
            int offset = 1;
            ArrayList<ListItem2> productList = ProductUnitKt2.getProductUnitList(offset, dataList, bridgeCallback);
            for (ListItem2 i : productList) {
                // Every product row gets the same reacting tags, with only the brand id as
                // parameter.
                ItemFactory2.setReacting(i, "브랜드", "상품_목록", "", "",
                    new ReactingParam.Builder().setBrandId(mBrandId).toParam() );
            }
            getModel().addItems(productList);
            getView().updateListView(hasNext());
            setLoading(false);
        } else {
            // An empty result on the first page (page below 2) shows footer view 4; an empty later
            // page only refreshes the list.
            if (getIntCurrentPage() < 2) {
                getView().setFooterView(4);
            }
            // List 갱신
            getView().updateListView();
            // Change notification is turned off while the loading flag is cleared and turned back
            // on afterwards.
            setNotifyOnChange(false);
            setLoading(false);
            setNotifyOnChange(true);
        }
    }

    //카테고리
    private void setCategoryData(CommBrandProductList data) {
        // Integer.valueOf throws NumberFormatException if the level is null or not numeric.
        int dispCtgLvl = Integer.valueOf(data.getDispCtgLvl());

        mSiblingCtgList = data.getSiblingCtgList();
        String title = data.getDispCtgNm();
        if (mSiblingCtgList != null) {
            // If several siblings match, the last one sets the title and position; e.g. a match at
            // index 3 sets mSiblingPos to 3.
            for(int i=0; i<mSiblingCtgList.size(); i++) {
                SiblingCtg siblingCtg = mSiblingCtgList.get(i);
                siblingCtg.setReactingDepth1("브랜드|카테고리_상단|");
                if (siblingCtg.getDispCtgId().equals(mCategoryId)) {//입력 카테고리와 일치하면 타이틀과 위치 저장
                    title = siblingCtg.getDispCtgNm();
                    mSiblingPos = i;
                }
            }
        }
        // With no title from the response or siblings, level 0 shows the "all" string resource and
        // deeper levels show an empty title.
        if (TextUtils.isEmpty(title)) {
            if (dispCtgLvl == 0) {
                title = getView().getContext().getString(StringResourceIds.filter_all);
            } else {
                title = "";
            }
        }

        ArrayList<DispCtgList> dispCtgList = data.getDispCtgList();//하위 카테고리 리스트
        // The sub-category list is iterated directly, so the response must carry a non-null list.
        for (DispCtgList i : dispCtgList) {
            i.setReactingDepth1("브랜드|카테고리_상단|");
        }

        mPreDispCtgInfo = data.getPriorCtgInfo(); //이전 카테고리 체크
        if (mPreDispCtgInfo != null) {
            mPreDispCtgInfo.setReactingDepth1("브랜드|카테고리_상단|");
        }

        if (mCommonProductsCategoryHeaderData == null) {
            mCommonProductsCategoryHeaderData = new CommonProductsCategoryHeaderData();
        }

        mCommonProductsCategoryHeaderData.setDispCtgLvl(dispCtgLvl);
        mCommonProductsCategoryHeaderData.setDispCtgLists(dispCtgList);
        mCommonProductsCategoryHeaderData.setTitle(title);
        // The previous category name is only set below the top level and when prior info exists;
        // otherwise it is an empty string.
        mCommonProductsCategoryHeaderData.setPrevCategoryName(dispCtgLvl > 0 && mPreDispCtgInfo != null ? mPreDispCtgInfo.getDispCtgNm() : "");

        //카테고리 보여주기
        getModel().addItem(new ListItem2(16, mCommonProductsCategoryHeaderData));
        getModel().addItem(new ListItem2(15, dispCtgList));
        getModel().addItem(new ListItem2(21, null));//space 전시

    }

    //필터
    private void setFilterData(CommBrandProductList data) {
        CommBrandProductListItem item = data.getItem();
        // The item count becomes the filter bar title, or an empty string when the item or its
        // count is missing.
        String sapTitle = item != null && item.getItemCount() != null ? item.getItemCount() : "";

        FilterViewData filterViewData = null;
        Total total = data.getTotal();
        if (total != null) {
            // The helper's totals are only replaced from the response when no new filter is
            // selected, so a filtered response does not overwrite them.
            if (!mFilterHelper.isNewFilterSelected()) {
                mFilterHelper.setTotalFromCategory(total);
            }
            filterViewData = new FilterViewData("브랜드", total, sapTitle, mSort);
        }
        // No filter bar row is added when the response has no total.
        if (filterViewData != null) {
            ListItem2 item1 = new ListItem2(23, filterViewData);
            item1.setIReacting(new IReacting() {
                @Override
                @Nullable
                public ReactingParam getReactingParam() {
                    return new ReactingParam.Builder().setBrandId(mBrandId).toParam();
                }

                @Override
                public String getReactingDepth1() {
                    return "브랜드";
                }

                @Override
                public String getReactingDepth2() {
                    return "상세옵션바";//필터상세보기
                }

                @Override
                public String getReactingDepth3() {
                    // Depths 3 and 4 are computed from this same reacting object through
                    // ItemTextUtils.
                    return ItemTextUtils.getDefaultTitle(this);
                }

                @Override
                public String getReactingDepth4() {
                    return ItemTextUtils.getDefaultSubtitle(this);
                }
            });
            getModel().addItem(item1);
        }
    }

    //헤더데이터 설정
    private void setHeaderData(CommBrandProductList data) {
        // Always false here; it is only passed to the ratio lookup for the mall banner.
        boolean isTimesale = false;

        // The same image map feeds two banners: the logo row needs an image and a description, and
        // the mall row needs an image and a main title, so both rows can appear.
        if (checkBrandImageBannerData(data.getCommImgMap())) {
            getModel().addItem(new ListItem2(18, data.getCommImgMap()));//로고배너
        }

        BannerList mall = data.getCommImgMap();
        if (checkBrandMallImageBannerData(mall)) {
            BannerItem3 item = new BannerItem3(mall);
            item.setUseTitle(true);
            Float ratio = BannerExtensionsKt.getRatioOrNull(mall, isTimesale);
            // The ratio is only set when one is found; otherwise BannerItem3 keeps its own
            // default.
            if (ratio != null) {
                item.setRatio(ratio);
            }
            getModel().addItem(new ListItem2(22, item));//몰 이미지 배너
        }

        // The video banner is added only when a video file name is present, not merely when the
        // map exists.
        if (data.getCommVodMap() != null && !TextUtils.isEmpty(data.getCommVodMap().getDataFileNm())) { //동영상배너
            BannerList banner = data.getCommVodMap();
            getModel().addItem(ItemFactory2.create(19, banner, "브랜드", "동영상_배너", "", "",
                    new SpanItemConfig.UniversalSpanA(),
                    new ReactingParam.Builder().setBrandId(mBrandId).toParam()));
        }

        if (data.getPlanshopBanr() != null) {
            BannerList banner = data.getPlanshopBanr();

            // Builds the promotion banner from the banner's image, text, title, id, link and
            // advert ids, with the bottom divider turned off.
            getModel().addItem(ItemFactory2.create(20, PlanShopBuilders
                    .createBuilder(banner.getImgFileNm(), banner.getBanrRplcTextNm(), banner.getMaiTitleNm1(), banner.getId())
                    .setSubText(PlanShopBuilders.getPlanShopSubTitle(banner))
                    .setLinkUrl(banner.getLinkUrl())
                    .setAdvertAcctId(banner.getAdvertAcctId())
                    .setAdvertBidId(banner.getAdvertBidId())
                    .setBottomDivider(false)
                    .get(), "브랜드", "기획전_배너"));//기획전배너
        }
    }

    //로고 배너 노출 유무
    private boolean checkBrandImageBannerData(BannerList data) {
        return data != null
                && !TextUtils.isEmpty(data.getImgFileNm())
                && !TextUtils.isEmpty(data.getBanrDesc());
    }

    //몰 이미지 배너 노출 유무
    private boolean checkBrandMallImageBannerData(BannerList data) {
        return data != null
                && !TextUtils.isEmpty(data.getImgFileNm())
                && !TextUtils.isEmpty(data.getMainTitle01());
    }

    /**
     * Values from the last full response; null or 0 before the first one arrives.
     */
    public PriorCtgInfo getPreDispCtgInfo() {
        return mPreDispCtgInfo;
    }

    public ArrayList<SiblingCtg> getSiblingCtgList() {
        return mSiblingCtgList;
    }

    public int getSiblingPos() {
        return mSiblingPos;
    }

}
