/*
 * Loads one special-store sub page through a paged network request and turns the response into
 * list rows for the view. The first page rebuilds everything: it caches the category, sort and
 * color data that the view reads back through getters. It then adds the sticky menu, gift banner,
 * category header, top banners, filter bar and products, or footer banners when the store reports
 * no items. Later pages only append product rows and update the has-next flag. initData and
 * setFilterHelper must run before loadListData, because the request and the first-page processing
 * read moduleData, mFrom and mFilterHelper directly.
 */
package com.minolio.base.presentation.productlist.specialstore.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.datastore.specialstore.ReqSpecialStoreSub;
import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CornrList;
import com.minolio.base.data.entity.specialstore.CornrSet;
import com.minolio.base.data.entity.specialstore.CtgItemData;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.CurrentCtg;
import com.minolio.base.data.entity.specialstore.GiftCornrList;
import com.minolio.base.data.entity.specialstore.GiftCornrSet;
import com.minolio.base.data.entity.specialstore.OptionColor;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter;
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData;
import com.minolio.base.presentation.productlist.specialstore.view.DetailWebViewFooterLayout;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.Total;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.BridgeCallback;
import unnamed.FilterViewData;
import unnamed.ItemFactory2;
import unnamed.ItemManager;
import unnamed.ItemTextUtils;
import unnamed.IReacting;
import unnamed.LogBuilders;
import unnamed.ListItem2;
import unnamed.FilterParamsBuilder;
import unnamed.ProductItemUiData;
import unnamed.ProductUnitKt2;
import unnamed.ReactingLogData;
import unnamed.ReactingParam;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.FilterHelper;
import unnamed.ShopLinkType;
import unnamed.SpanItemConfig;
import unnamed.SpecialStoreSubContract;
import unnamed.SpecialStoreView;

/**
 * Presenter state is filled mostly while the first page is processed and is read back by the view
 * through the getters. The footer decision in setFooter_completeDataLoading depends on the row
 * view types added here.
 */
public class SpecialStoreSubPresenter extends FreezingListRefreshPresenter<SpecialStoreView> implements SpecialStoreSubContract {

    /**
     * 전문관 정보
     */
    private ModuleData.Special moduleData;

    /**
     * 전문관 sub : 1page에서 가져온 정보를 저장함.
     */
    private SpecialStoreSub mStoreSub;

    /**
     * 상품 없음여부
     */
    private boolean mNoItem = false;

    /**
     * 소팅 값 : 현재 소트값 기록
     */
    private String mSortCd = "";

    /**
     * Menu colors copied from the response's OptionColor during first-page processing. When the
     * response lacks a font or menu color, a fixed default palette is substituted first, so these
     * fields get those defaults.
     */
    private OptionColor mOptionColor;
    private String mMenuFont;
    private String mMenuBgColor;
    private String mMenuLayerColor;
    private String mMenuLayerButtonColor;
    private String mIconType;

    /**
     * 형제 카테고리
     */
    private ArrayList<SiblingCtg> mSiblingCtgList;

    /**
     * 전문관상단네비게이션
     */
    private CurrentCtg mPreDispCtgInfo;

    /**
     * 전문관 현재카테고리 하단 하위카테고리
     */
    private ArrayList<CtgTree> mCtgTreeList;

    /**
     * 소트 리스트
     */
    private ArrayList<SortList> mSortList;

    /**
     * 상위카테고리 아이디
     */
    private String mPrevCtgId;

    /**
     * Supplies the selected filter for request parameters and receives the total count. It must be
     * set through setFilterHelper before loadListData, which reads it without checking.
     */
    private FilterHelper mFilterHelper;

    /**
     * 디폴트 소팅값사용여부
     *
     */
    private String mDefaultSort = "Y";

    /**
     * Collects URLs from corners of type 50 with detail code F5 while a first page is processed.
     * makeHtmlBannerFooterView uses only the first entry.
     */
    private ArrayList<String> mFooterUrls = new ArrayList<>();

    /**
     * Starts at -1 and is set to 1 on the first page; it is passed as the layout type when product
     * rows are built.
     */
    private int mViewType = -1;

    private String mFrom;

    /**
     * Passed as the first argument to the log builder for every product row's reacting data.
     */
    private static final String SPCSHOP = "00043_000000030";

    /**
     * 해당 상품 카테고리의 형제 포지션
     */
    private int mSiblingPos = -1;

    /**
     * 하우디 배너여부
     */
    private boolean isHowdy = false;

    /**
     * Running impression index for product rows. It is reset to 0 on page one and incremented once
     * per row, so numbering continues across pages: after 80 rows on page one, the first row of
     * page two gets index 80.
     */
    private int currentIndex = -1;

    /**
     * 이마트 기프트 전문관 여부
     */
    public boolean giftStoreEmart = false;

    /**
     * Forwarded to every ListItem2 and span configuration this presenter creates.
     */
    private boolean isUniversalMode;

    public SpecialStoreSubPresenter(@NonNull SpecialStoreView view, ItemManager model, BridgeCallback callback, boolean isUniversalMode) {
        super(view, model, callback);
        this.isUniversalMode = isUniversalMode;
    }

    /**
     * A null sort becomes an empty string, so first-page processing later replaces it with the
     * server's default sort type.
     */
    public void initData(ModuleData.Special moduleData, String from, String sort) {

        this.moduleData = moduleData;
        this.mFrom = from;
        if(sort == null) {
            sort = "";
        }
        this.mSortCd = sort;
    }

    public String getIconType() {
        return mIconType;
    }

    public CurrentCtg getPreDispCtgInfo() {
        return mPreDispCtgInfo;
    }

    @Override
    public String getPervCtgId() {
        return mPrevCtgId;
    }

    public ArrayList<SiblingCtg> getSiblingCtgList() {
        return mSiblingCtgList;
    }

    public ArrayList<CtgTree> getCtgTreeList() {
        return mCtgTreeList;
    }

    public SpecialStoreSub getStoreSub() {
        return mStoreSub;
    }

    /**
     * The value is sent as the sort parameter on the next load. An empty value is replaced with
     * the server default only when a first page is processed.
     */
    public void setSortCd(String mSortCd) {
        this.mSortCd = mSortCd;
    }

    /**
     * Builds the request from moduleData and presenter state. The page number comes from
     * getCurrentPage() rather than from the pageNo argument, and the response branch is chosen by
     * the page value echoed back in the request.
     */
    @Override
    public void loadListData(int pageNo, String... params) {
        setLoading(true);

        RequestParams requestParams = RequestParams.create();

        requestParams.put("spcshopId", moduleData.getShopId());
        requestParams.put("dispCtgId", moduleData.getCtgId());
        requestParams.put("sort", mSortCd);
        requestParams.put("page", getCurrentPage());
        requestParams.put("emartStrItemYn", "N");
        // Page size is fixed at 80 items per request.
        requestParams.put("pageSize", "80");

        // Adds the parameters of the currently selected filter to the same request map.
        FilterParamsBuilder.appendFilterParams(mFilterHelper.getSelectedFilter(), requestParams, null);

        if(mFilterHelper.getSelectedFilter().sortingFilter != null) {
            // 소팅 필터의 경우 기본 정렬 값은 쓸 필요 없음.
            setDefaultSort();
        }

        FilterParamsBuilder.appendDetailFilterParams(mFilterHelper.getSelectedFilter().getItemTagObjectList(), requestParams, null, "dispCtgId", "dispCtgLvl", null, null, "brandIds", "filterSiteNo", "benefit", "minPrc", "maxPrc", null);


        ReqSpecialStoreSub request = new ReqSpecialStoreSub();
        // Sends the request with the display mall's site number. Every callback path clears the
        // loading state, but the error and retry-cancel paths touch the view only while it is
        // still attached.
        request.send(new ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSpecialStoreSub, GetCommonData<SpecialStoreSub>>() {

            @Override
            public void onRetryCancel() {
                // Returning early after detach avoids calling view methods on a view that is gone.
                if(isDettachView()) return;
                releaseScreen();
                setLoading(false);
            }

            @Override
            public boolean onResultError(ReqSpecialStoreSub request, GetCommonData<SpecialStoreSub> data) {
                if(!isDettachView()) {
                    releaseScreen();
                    setLoading(false);
                }
                // Screen and loading cleanup happens first; error handling and the return value
                // are then left to the parent callback.
                return super.onResultError(request, data);
            }

            @Override
            public void onResultSuccess(boolean isCached, ReqSpecialStoreSub request, GetCommonData<SpecialStoreSub> data) {
                // releaseScreen is called before the null check, so an empty response still
                // unfreezes the screen; it also clears loading.
                releaseScreen();

                // A missing payload ends loading without changing the list, the cached state or
                // the no-item flag.
                if(data == null || data.getData() == null) {
                    setLoading(false);
                    return;
                }

                SpecialStoreSub storeSub = data.getData();

                // Fills in the module name from the response only when it is empty, because the
                // log depth strings built later are formatted from this name.
                if(TextUtils.isEmpty(moduleData.getName())) {
                    moduleData.setName(storeSub.getSpcshopNm());
                }
                // mNoItem follows the no-item flag of each response.
                mNoItem = !TextUtils.isEmpty(storeSub.getNoItemYn()) && storeSub.getNoItemYn().equals("Y");

                // Reads the page back from the request's JSON params. For example, "1" rebuilds
                // the whole list and "2" only appends products. A value below 1 does neither,
                // although loading is still cleared.
                int pageVal = Integer.parseInt(request.getRequestParam().getAsJsonObject("params").get("page").getAsString());
                if(pageVal == 1) {
                    // Restarting the index keeps impression positions counted from zero for each
                    // rebuilt list.
                    currentIndex=0;
                    processTargetAll(storeSub);
                } else if(pageVal > 1) {
                    processTargetItem(storeSub.getCtgItemData());
                }

                setLoading(false);
            }
        });
    }

    /**
     * 기본 소팅값을 사용하지 않도록 설정함.
     */
    public void setDefaultSort() {
        mDefaultSort = "N";
    }

    public String getDefaultSort() {
        return mDefaultSort;
    }

    /**
     * target으로 오는 모든 정보 처리
     */
    private void processTargetAll(SpecialStoreSub storeSub) {
        // A null response leaves all cached state and rows unchanged.
        if(storeSub == null) return;

        // Kept so the view can read the whole first-page response through getStoreSub.
        mStoreSub = storeSub;

        ArrayList<ListItem2> banners = new ArrayList<>();
        ArrayList<ListItem2> footerBanners = new ArrayList<>();
        ArrayList<CornrList> cornrList = storeSub.getCornrList();
        // Corners are sorted into three outputs. Type 30 with detail code S3 becomes footer
        // banners (row type 20), but only when there are no items. Type 30 with detail code S3_1
        // and a non-empty image file name becomes top banners (row type 22), but only when items
        // exist. Type 50 with detail code F5 adds footer URLs. Corners with no sets, and sets with
        // no data, are skipped.
        if(cornrList != null && cornrList.size() > 0) {
            for (CornrList list : cornrList) {
                ArrayList<CornrSet> cornrSet = list.getCornrSet();
                String cornrCmptTypeCd = list.getCornrCmptTypeCd();
                String cornrCmptTypeDtlCd = list.getCornrCmptTypeDtlCd();

                if((cornrSet == null ? 0 : cornrSet.size()) == 0) {
                    continue;
                }

                for(CornrSet cs : cornrSet) {
                    if(cs == null || cs.getCornrDataList() == null || cs.getCornrDataList().size() == 0) {
                        continue;
                    }
                    if(cornrCmptTypeCd.equals("30")) {
                        if(mNoItem && cornrCmptTypeDtlCd.equals("S3")) {
                            ArrayList<CornerDataListI> cornrDataList = cs.getCornrDataList();
                            for(CornerDataListI dataList : cornrDataList) {
                                if(dataList.getImageBanr() == null) {
                                    continue;
                                }

                                // The reacting depth is set on the banner data before it is
                                // wrapped, so the row carries the store name in its log path.
                                dataList.getImageBanr().setReactingDepth1(moduleData.getName() + "_전문관_서브|룩북_배너영역|");
                                footerBanners.add(new ListItem2(20, dataList, isUniversalMode));
                            }
                        } else if(!mNoItem && cornrCmptTypeDtlCd.equals("S3_1")) {
                            ArrayList<CornerDataListI> cornrDataList = cs.getCornrDataList();
                            for(CornerDataListI dataList : cornrDataList) {
                                if(dataList.getImageBanr() == null || TextUtils.isEmpty(dataList.getImageBanr().getImgFileNm())) {
                                    continue;
                                }

                                dataList.getImageBanr().setReactingDepth1(moduleData.getName() + "_전문관_서브|상단_배너영역|배너_클릭");
                                banners.add(new ListItem2(22, dataList, isUniversalMode));
                            }
                        }
                    } else if(cornrCmptTypeCd.equals("50")) {
                        if(cornrCmptTypeDtlCd.equals("F5")) {
                            ArrayList<CornerDataListI> cornrDataList = cs.getCornrDataList();
                            for(CornerDataListI dataList : cornrDataList) {
                                mFooterUrls.add(dataList.getUrl());
                            }
                        }
                    }
                }
            }
        }

        // An empty sort code is replaced with value1 of the response's default item sort type, and
        // that value is what the category header later shows as selected.
        if(TextUtils.isEmpty(mSortCd)) {
            mSortCd = storeSub.getOption().getDefaultItemSortType().getValue1();
        }

        // target전문관은 list
        mViewType = 1;

        // 전문관구분코드. 01 : 이마트
        String spcshopDivCd = storeSub.getSpcshopDivCd(); if(spcshopDivCd == null) spcshopDivCd = "";
        // The navigation flag starts as the opposite of the division check: it is hidden for
        // division code 01 and shown otherwise, before any option override.
        boolean isEmart = spcshopDivCd.equals("01") ? true : false;
        boolean navi = isEmart ? false : true;

        // Marks the gift store only for division code 01 combined with site number 7018. This flag
        // later switches the filter bar row to type 18 instead of 19.
        if(spcshopDivCd.equals("01") && (storeSub.getSiteNo() != null && storeSub.getSiteNo().equals("7018"))) {
            giftStoreEmart = true;
        }

        // For non-01 stores, a navi option value of N hides the navigation and Y keeps it. Any
        // other or null value is rewritten to Y on the response object, which leaves navi true.
        if(!isEmart) {
            boolean isNaviGation = storeSub.getOption() != null && storeSub.getOption().getNavi() != null;
            if(isNaviGation) {
                String v1 = storeSub.getOption().getNavi().getValue1();
                if(v1 != null && (v1.equalsIgnoreCase("N") || v1.equalsIgnoreCase("Y"))) {
                    if (v1.equalsIgnoreCase("N")) {
                        navi = false;
                    }
                } else {
                    storeSub.getOption().getNavi().setValue1("Y");
                }
            }
        }

        // Missing colors, or an empty font or menu color, cause the whole palette to be replaced
        // with fixed defaults. The check that follows therefore sees a color object with both
        // fields set.
        if (storeSub.getOptionColor() == null || TextUtils.isEmpty(storeSub.getOptionColor().getFont()) || TextUtils.isEmpty(storeSub.getOptionColor().getMenu())) {
            OptionColor optionColor = new OptionColor();
            optionColor.setMenu("ffffff");
            optionColor.setFont("0f0f0f");
            optionColor.setFooterFont("ffffff");
            optionColor.setFooter("222222");
            optionColor.setMenuLayer("ffffff");
            optionColor.setMenuLayerButton("999999");
            storeSub.setOptionColor(optionColor);
        }

        if (storeSub.getOptionColor() != null) {
            // 상단 메뉴 컬러 설정
            mOptionColor = storeSub.getOptionColor();
            mMenuFont = mOptionColor.getFont();
            mMenuBgColor = mOptionColor.getMenu();
            mMenuLayerColor = mOptionColor.getMenuLayer();
            mMenuLayerButtonColor = mOptionColor.getMenuLayerButton();
        }

        // The icon type is overwritten only by a non-empty value, so an earlier value survives a
        // response without one.
        if(storeSub.getOption().getIconType() != null && !TextUtils.isEmpty(storeSub.getOption().getIconType().getValue1())) {
            mIconType = storeSub.getOption().getIconType().getValue1();
        }

        // These lists are cached for the getters and the category header; the sub-category tree is
        // taken from the current category tree.
        mSiblingCtgList = storeSub.getSiblingCtgList();
        mPreDispCtgInfo = storeSub.getCurrentCtg();
        mCtgTreeList = storeSub.getCtgTree().getSubDispCtgList();
        mSortList = storeSub.getSortList();

        // Each sibling, current-category and sub-category entry gets the category-top log path,
        // while sort entries get the navigation path.
        if(mSiblingCtgList != null) {
            for (SiblingCtg sc : mSiblingCtgList) {
                sc.setReactingDepth1(getReactingDepth1("|카테고리_상단|"));
            }
        }
        if(mPreDispCtgInfo != null) {
            mPreDispCtgInfo.setReactingDepth1(getReactingDepth1("|카테고리_상단|"));
        }
        if(mCtgTreeList != null) {
            for(CtgTree ctgT : mCtgTreeList) {
                ctgT.setReactingDepth1(getReactingDepth1("|카테고리_상단|"));
            }
        }
        if(mSortList != null) {
            for(SortList sl : mSortList) {
                sl.setReactingDepth1(getReactingDepth1("|네비게이션|"));
            }
        }

        // Tells the view whether a new filter is selected before the list is rebuilt.
        getView().updateLnbFilterView(mFilterHelper.isNewFilterSelected());

        // 기존 데이터를 다지운다.
        clearData();

        // A logo background comes from the logo option's value2 only for non-01 stores that have
        // that option; otherwise it is empty.
        String logoBg = !isEmart
                        && storeSub.getOption() != null
                        && storeSub.getOption().getLogo() != null
                        ? storeSub.getOption().getLogo().getValue2()
                        : "";

        OptionColor col = null;
        // When mFrom equals this literal, the menu is created with no color set. Otherwise the
        // response colors are used when both menu and font are present.
        if(TextUtils.equals(mFrom, "명절매장")) {
            col = null;
        } else {
            OptionColor oc = storeSub.getOptionColor();
            if(oc != null && !TextUtils.isEmpty(oc.getMenu()) && !TextUtils.isEmpty(oc.getFont())) {
                col = oc;
            }
        }

        // The menu view is created before the sticky row is added, because the sticky row holds
        // the view returned by getStickyAdapterView.
        getView().createCtgMenuView(navi, col, logoBg, storeSub, getReactingDepth1(""));

        // 스크롤하면 메뉴버튼 고정 할 때 쓰이는 전문관 서브내비 아답터
        View v = getView().getStickyAdapterView();
        // Row type 13 carries the sticky sub-navigation view itself as its item, spanning the full
        // width in universal mode.
        ListItem2 item = new ListItem2();
        item.set("TAG_VIEW_TYPE", 13);
        item.set("TAG_ITEM", v);
        item.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
        getModel().addItem(item);

        // 선물샵 그룹배너 추가
        ArrayList<GiftCornrList> giftCornList = storeSub.getGiftCornrList();
        // Only the first gift corner list, its first set and that set's first data item are used.
        // A row of type 14 is added only when the corner is type 30 with detail code H3B.
        if(giftCornList != null && giftCornList.size() > 0) {
            GiftCornrList giftCornItem = giftCornList.get(0);
            if("30".equals(giftCornItem.getCornrCmptTypeCd())
                    && "H3B".equals(giftCornItem.getCornrCmptTypeDtlCd())
                    && giftCornItem.getCornrSet() != null
                    && giftCornItem.getCornrSet().size() > 0) {
                GiftCornrSet gcs = giftCornItem.getCornrSet().get(0);
                if(gcs.getCornrDataList() != null && gcs.getCornrDataList().size() > 0) {
                    ListItem2 gi = ItemFactory2.create(14, gcs.getCornrDataList().get(0), getReactingDepth1(""), "카테고리_상단", "", "", new SpanItemConfig.UniversalSpanA(isUniversalMode));
                    getModel().addItem(gi);
                }
            }
        }

        // 소팅조건
        setCategoryTitle(mSiblingCtgList, Integer.valueOf(storeSub.getCurrentCtg().getDispCtgLvl()), mPreDispCtgInfo, storeSub.getSubCtgList(), storeSub.getSortList());

        // 동적 배너 노출
        if(banners.size() > 0) {
            // Records whether top banners were shown; setFilterData uses this to drop the filter
            // bar's top margin below them.
            isHowdy = true;
            getModel().addItems(banners);
        } else {
            isHowdy = false;
        }

        // 필터 영역 데이터 만듬.
        if(!mNoItem) {
            // The filter bar is built only when the store has items, which is also when top
            // banners and products are added.
            setFilterData(storeSub);
        }

        if(!mNoItem) {
            // With items, products are appended and has-next comes from the response. Without
            // items, only footer banners are added, paging stops and the list is refreshed
            // directly.
            processTargetItem(storeSub.getCtgItemData());
        } else {
            if(footerBanners.size() > 0) {
                getModel().addItems(footerBanners, false);
            }

            setHasNext(false);
            updateListView();
        }
    }

    /**
     * 상품 목록 처리
     */
    private void processTargetItem(CtgItemData ctgItemData) {
        // A missing item block leaves the has-next flag and the rows unchanged.
        if(ctgItemData == null) {
            return;
        }

        // Paging continues only while the response reports more items.
        setHasNext(ctgItemData.getHasNext());

        ArrayList ctgItemList = ctgItemData.getCtgItemList();
        if(ctgItemList != null && ctgItemList.size() > 0) {

            // Converts raw items into product rows using the layout type set on the first page and
            // the product-list log path.
            ArrayList<ListItem2> itemList = ProductUnitKt2.getProductUnitList(mViewType, ctgItemList, bridgeCallback, getReactingDepth1(""), "상품_목록", -1, -1, product -> Unit.INSTANCE, isUniversalMode);

            for(ListItem2 li : itemList) {
                // Each row gets a log entry built with this store's id and the item id. The
                // post-increment gives the first row the current index and then advances it for
                // the next row.
                ReactingLogData rld = LogBuilders.createBuilder(bridgeCallback, SPCSHOP, ShopLinkType.SPCSHOP, moduleData.getShopId(), new ReactingLogData.DtlInfo("item", ((ProductItemUiData)li.getItem()).getItemId()).setUnitIndex(currentIndex++))
                        .setImpression(false, true)
                        .get();

                ItemFactory2.Companion.setReacting(li, rld);
            }
            // Rows are appended, not replaced, so later pages extend the list built by the first
            // page.
            getModel().addItems(itemList);

            updateListView();
        }
    }

    /**
     * 현재 카테고리 제목과 소팅
     */
    private void setCategoryTitle(ArrayList<SiblingCtg> siblingCtgList, int spcshopDispType, CurrentCtg preDispCtgInfo, ArrayList<CtgTree> ctgTrees, ArrayList<SortList> sortLists) {
        // 노출되는값
        String prevCategoryName = "";
        // The category name stays empty when no sibling category id matches the module's category
        // id.
        String categoryName = "";

        // 상위카테고리 아이디
        mPrevCtgId = "";

        // The parent name and id are chosen by display level. For example, level "4" takes the
        // small-class name and id, and that id is then returned by getPervCtgId. Levels other than
        // 3, 4 and 5 leave both values empty.
        if(preDispCtgInfo.getDispCtgLvl().equals("3")) {
            prevCategoryName = preDispCtgInfo.getDispCtgMclsNm();
            mPrevCtgId = preDispCtgInfo.getDispCtgMclsId();
        } else if(preDispCtgInfo.getDispCtgLvl().equals("4")) {
            prevCategoryName = preDispCtgInfo.getDispCtgSclsNm();
            mPrevCtgId = preDispCtgInfo.getDispCtgSclsId();
        } else if(preDispCtgInfo.getDispCtgLvl().equals("5")) {
            prevCategoryName = preDispCtgInfo.getDispCtgDclsNm();
            mPrevCtgId = preDispCtgInfo.getDispCtgDclsId();
        }

        // Records the matching sibling's position for getSiblingPos. When nothing matches, the
        // position keeps its earlier value.
        if(siblingCtgList != null) {
            for (int i = 0; i < siblingCtgList.size(); i++) {
                SiblingCtg sc = siblingCtgList.get(i);
                if (sc.getDispCtgId().equals(moduleData.getCtgId())) {
                    categoryName = sc.getDispCtgNm();
                    mSiblingPos = i;
                    break;
                }
            }
        }

        // One header data object feeds both the category title row and the sub-category row.
        SpecialCategoryHeaderData ruiData = new SpecialCategoryHeaderData();

        ruiData.setNoItem(mNoItem);
        ruiData.setDispCtgLvl(spcshopDispType);
        ruiData.setPrevCategoryName(prevCategoryName);
        ruiData.setCategoryName(categoryName);
        ruiData.setSortLists(sortLists);
        ruiData.setDispCtgLists(ctgTrees);

        ruiData.setSpcshopId(moduleData.getShopId());
        ruiData.setSpcshopNm(moduleData.getName());
        ruiData.setSortCd(mSortCd);

        ruiData.setReactingDepth1(getReactingDepth1("|카테고리_상단|"));

        // Data config
        if(!ruiData.isNoItem()) {
            // The header row (type 15) and the sub-category row (type 16) are added only when the
            // store has items.
            ListItem2 item = new ListItem2(15, ruiData);
            item.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
            getModel().addItem(item);
        }

        if(!ruiData.isNoItem()) {
            ListItem2 item = new ListItem2(16, ruiData.getDispCtgLists());
            item.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
            getModel().addItem(item);
        }
    }

    /**
     * 필터뷰 데이터 셋팅
     */
    private void setFilterData(SpecialStoreSub storeSub) {
        // Falls back to an empty count string when the item block or its count is missing.
        CtgItemData ctgItemData = storeSub.getCtgItemData();
        String totalString = ctgItemData != null && ctgItemData.getItemCount() != null ? ctgItemData.getItemCount() : "";

        FilterViewData ruiData = null;
        Total total = storeSub.getTotal();
        // The filter row exists only when the response carries a total; that total is also passed
        // to the filter helper.
        if(total != null) {

            mFilterHelper.setTotalFromCommon(total);

            // The label is the sub-store label only when mFrom equals it; every other origin gets
            // the holiday-store sub label.
            ruiData = new FilterViewData(!mFrom.equals("전문관_서브") ? "명절매장_서브" : "전문관_서브", total, totalString);
            ruiData.setShowTopMargin(!isHowdy);
        }

        if(ruiData != null) {

            // Row type 18 is used for the gift store and 19 otherwise. The footer scan treats both
            // as non-product rows.
            ListItem2 item = new ListItem2(giftStoreEmart ? 18 : 19, ruiData);
            item.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
            // The filter row logs under the presenter's current depth1, with a fixed depth2;
            // depth3, depth4 and the param come from the default text helpers.
            item.setIReacting(new IReacting() {
                @Override
                public String getReactingDepth1() {
                    return SpecialStoreSubPresenter.this.getReactingDepth1("");
                }

                @Override
                public String getReactingDepth2() {
                    return "상세옵션바";
                }

                @Override
                public String getReactingDepth3() {
                    return ItemTextUtils.getDefaultTitle(this);
                }

                @Override
                public String getReactingDepth4() {
                    return ItemTextUtils.getDefaultSubtitle(this);
                }

                @Nullable
                @Override
                public ReactingParam getReactingParam() {
                    return ItemTextUtils.getDefaultItem(this);
                }
            });
            getModel().addItem(item);
        }
    }

    @Override
    public void setFooter_completeDataLoading() {
        // Scans the rows until it finds one whose type is not a header type (13, 14, 15, 16, 18 or
        // 19). A list holding only the sticky menu and filter bar counts as empty and gets footer
        // mode 4, while any product or banner row gives mode 2.
        int itemCount = getModel().getCount();
        boolean noList = true;
        for(int i = 0; i < itemCount; i++) {
            ListItem2 item = getModel().getItemAtDataArea(i);
            int viewType = item.getViewType();
            if(viewType != 13
                && viewType != 14
                && viewType != 15
                && viewType != 16
                && viewType != 18
                && viewType != 19) {
                noList = false;
                break;
            }
        }

        if(noList) {
            setFooter_noList();
        } else {
            ViewGroup footerView = makeHtmlBannerFooterView();
            getView().setFooterView(footerView, 2);
        }
    }

    @Override
    public void setFooter_noList() {
        // Uses the same web footer as the non-empty case, but with mode 4.
        getView().setFooterView(makeHtmlBannerFooterView(), 4);
    }

    /**
     * 하단에 있는 베너 노출하기 위함.
     */
    private ViewGroup makeHtmlBannerFooterView() {
        // Returns no footer when no URL was collected or when the first collected URL is empty.
        if(mFooterUrls.size() == 0 || TextUtils.isEmpty(mFooterUrls.get(0))) {
            return null;
        }
        DetailWebViewFooterLayout footer = new DetailWebViewFooterLayout(getView().getContext());
        footer.setUrl(mFooterUrls.get(0));
        return footer;
    }

    /**
     * Adds nothing to the parent's clearing; presenter fields such as the footer URLs are left as
     * they are.
     */
    @Override
    public void clearData() {
        super.clearData();
    }

    public String getSpcShopNm() {
        return moduleData.getName();
    }

    public String getMenuFont() {
        return mMenuFont;
    }

    public String getMenuBgColor() {
        return mMenuBgColor;
    }

    public String getMenuLayerColor() {
        return mMenuLayerColor;
    }

    public int getSiblingPos() {
        return mSiblingPos;
    }

    public String getMenuLayerButtonColor() {
        return mMenuLayerButtonColor;
    }

    /**
     * Appends a non-empty trail to the base depth. For example, name "A" with a non-holiday origin
     * plus "|카테고리_상단|" gives "A_전문관_서브|카테고리_상단|".
     */
    public String getReactingDepth1(String trailText) {
        return getReactingDepth1() + (TextUtils.isEmpty(trailText) ? "" : trailText);
    }

    public String getReactingDepth1() {
        // The format is chosen by comparing mFrom with the holiday-store literal, and the module
        // name fills the placeholder.
        return String.format(mFrom.equals("명절매장") ? "%s_명절매장_서브" :  "%s_전문관_서브", moduleData.getName());
    }

    public String getReactingDepth1_forFilter() {
        // Returns the bare module name, or an empty string when there is none.
        return TextUtils.isEmpty(moduleData.getName()) ? "" : moduleData.getName();
    }

    public String getSortCd() {
        return mSortCd;
    }

    /**
     * Must be called before loadListData, which uses the helper immediately.
     */
    public void setFilterHelper(FilterHelper filterHelper) {
        mFilterHelper = filterHelper;
    }

    private int getSpanCountByViewType(int viewType) {
        return viewType == 1 ? 1 : 2;
    }
}
