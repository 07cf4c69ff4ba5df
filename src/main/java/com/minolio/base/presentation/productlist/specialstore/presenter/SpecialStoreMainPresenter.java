/*
 * Builds the rows of a special-store main screen from one server response and then loads "best
 * item" pages for each category lazily below them. loadListData fetches the main data, and
 * processStoreData turns option flags, category menus and each corner into ListItem2 rows in
 * server order. SNS and F5 footer rows are held back until every best category is loaded.
 * mValidCtgTreeList and mBestItemDataList are parallel lists with the same indexes: an entry is
 * valid once its items are loaded and showing once its rows are in the model, and
 * checkInvalidCtgBest turns the valid flags into setHasNext. View callbacks for tab selection,
 * "more" expansion and refresh rely on the two cached sticky positions. setSpcsShopId must run
 * before any load, because row building dereferences the reacting-log builder it creates.
 */
package com.minolio.base.presentation.productlist.specialstore.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.specialstore.ReqSpecialStoreMain;
import com.minolio.base.data.datastore.specialstore.ReqSpecialStoreSub;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.BestItemData;
import com.minolio.base.data.entity.specialstore.BestItemDataMain;
import com.minolio.base.data.entity.specialstore.CornerDataListI;
import com.minolio.base.data.entity.specialstore.CornrList;
import com.minolio.base.data.entity.specialstore.CornrSet;
import com.minolio.base.data.entity.specialstore.CtgItemData;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.OptionColor;
import com.minolio.base.data.entity.specialstore.OptionValue;
import com.minolio.base.data.entity.specialstore.SnsBanrList;
import com.minolio.base.data.entity.specialstore.SpecialBanner;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.ContentsUnitDataUtil;
import unnamed.ResultCallback;
import unnamed.ProductUnitUtil;
import unnamed.AppLogger;
import unnamed.BridgeCallback;
import unnamed.ItemFactory2;
import unnamed.ReactingLogData;
import unnamed.ReactingParam;
import unnamed.ReactBuilderFactory2;
import unnamed.SpecialStoreCtgPresenter;
import unnamed.PlanShopBuilders;
import unnamed.ItemTextUtils;
import unnamed.SpecialStoreCtgView;
import unnamed.RequestParams;
import unnamed.ListItem2;
import unnamed.IReacting;
import unnamed.QuickLinkUiData;
import unnamed.ItemBuilderKt;
import unnamed.SpanItemConfig;
import unnamed.QuickLinkUiDataMapper;
import unnamed.ItemManager;
import unnamed.ProductUnitKt2;

/**
 * Presenter that the special-store view drives through SpecialStoreCtgPresenter callbacks; all
 * list mutations go through the BaseListPresenter model, and state lives in the fields below
 * between network callbacks.
 */
public class SpecialStoreMainPresenter extends BaseListPresenter<SpecialStoreCtgView> implements SpecialStoreCtgPresenter {

    /**
     * Log tag; every AppLogger call in this class passes it.
     */
    private String TAG = SpecialStoreMainPresenter.class.getSimpleName();
    /**
     * Shop id sent as the spcshopId parameter of both the main and the per-category requests; set
     * only through setSpcsShopId.
     */
    private String mSpcsShopId;
    /**
     * Shop name from the main response; it heads every reacting depth string and section label
     * built here, so it must be set before processStoreData runs.
     */
    private String mSpcShopNm;
    /**
     * Key under which a view type 25 "more" row stores the extra position type its products were
     * built with, so expansion can reuse it.
     */
    public static String TAG_EXT_ITEM_TYPE = "ext_item_type";
    /**
     * Reacting-log builder bound to the shop id; it stays null until setSpcsShopId runs, and
     * processStoreData and the best-item rows dereference it.
     */
    private ReactBuilderFactory2 storeReactProvider;

    @Override
    public ArrayList<BestItemData> getBestItemDataList() {
        // Returns the live list rather than a copy, so the view sees placeholders turn valid as
        // category loads complete.
        return mBestItemDataList;
    }

    /**
     * Number of product rows a general product corner shows at first; extra items go into one view
     * type 25 row, so 30 items give 12 rows plus a row holding 18.
     */
    private final int ITEM_DEF_CNT = 12;
    /**
     * Batch size for each onItemMore call; a remainder larger than this keeps the more row in
     * place for another call.
     */
    private final int ITEM_MORE_CNT = 12;
    /**
     * Stays -1 until processStoreData finds sub-categories; it then holds the sub-category count.
     */
    private int mSiblingPos = -1;
    /**
     * Main response as last processed; the view reads it through getSpecialStoreMainData.
     */
    private SpecialStoreMain mSpecialShopMain;

    /**
     * Aliases the root category's sub-category list from the response (not a copy), and is cleared
     * at the start of the next processStoreData.
     */
    private ArrayList<CtgTree> mSiblingCtgList;
    /**
     * Categories of the best section, in tab order; index i here matches index i of
     * mBestItemDataList and the tab position the view reports.
     */
    private ArrayList<CtgTree> mValidCtgTreeList = new ArrayList<>();
    /**
     * One BestItemData per category in mValidCtgTreeList; entries start as invalid placeholders
     * and are replaced when their page arrives.
     */
    private ArrayList<BestItemData> mBestItemDataList = new ArrayList<>();

    /**
     * Tab-product corners in the order they were added; a corner's index here is stored as
     * "corner_idx" on its view type 31 row and used by onHolidayTabProductTabSelected to find it
     * again.
     */
    private ArrayList<CornrList> mTabProductCornerList = new ArrayList<>();
    /**
     * SNS rows collected from 3S corners; they are appended only once no best category remains to
     * load.
     */
    private ArrayList<ListItem2> snsBaseItems = new ArrayList<>();
    /**
     * Footer rows collected from 50/F5 corners; appended after the SNS rows under the same rule.
     */
    private ArrayList<ListItem2> footerBaseItems = new ArrayList<>();

    /**
     * Index in the best lists from which rows are rendered and loaded; a tab selection sets it, so
     * earlier categories are skipped after a jump.
     */
    private int mFirstCtgDataIndex = 0;

    /**
     * isUniversalMode is fixed here and passed to every span config and ListItem2 this presenter
     * builds.
     */
    public SpecialStoreMainPresenter(@NonNull SpecialStoreCtgView baseListView, ItemManager itemManager, BridgeCallback bridge, boolean isUniversalMode) {
        super(baseListView, itemManager, bridge);
        this.isUniversalMode = isUniversalMode;
    }

    /**
     * Page size and sort taken from the response's first best item data; while the size is 0 or
     * the sort is null, loadCtgBestItems sends nothing.
     */
    private int mBestPageSize;
    private String mBestSort;
    /**
     * Selected tab index; it is written with the same value as mFirstCtgDataIndex on tab
     * selection.
     */
    private int mCurCtgTabPos = 0;
    /**
     * Menu colors and font come from the response's OptionColor; when that object is absent they
     * keep their earlier values.
     */
    private String mMenuFont;
    private String mMenuBgColor;
    private String mMenuLayerColor;
    private String mMenuLayerButtonColor;
    /**
     * View types looked up for the two sticky slots: slot 0 finds the type 36 category-menu row
     * and slot 1 the type 37 best-category tab row.
     */
    private final int[] STICKY_IDS = {36, 37};
    /**
     * Cached list positions for the two sticky slots; -1 means not looked up yet, and
     * getStickyViewPosition fills a slot on first request.
     */
    private int[] mStickyPositions = {-1, -1};
    /**
     * Same object as mSpecialShopMain once loadListData succeeds; exposed separately through
     * getMainData.
     */
    private SpecialStoreMain mMainData;
    /**
     * 2 in emphasis mode, 1 when only the scroll menu is shown, 0 otherwise; it decides which row
     * becomes the first sticky row.
     */
    private int mFirstStickyType = 0;
    private boolean isUniversalMode;

    /**
     * Whether the normal and scroll category menus are shown; processStoreData forces the normal
     * one on when options would turn both off.
     */
    private boolean mNormalCtgMenuShow = true;
    private boolean mScrollCtgMenuShow = false;
    /**
     * True only when the top header option asks for an image and an image value is present.
     */
    private boolean mEmphasisViewMode = false;

    @Override
    public int getStickyViewPosition(int index) {
        // A cached slot wins; -1 triggers a fresh lookup, and the result is cached until
        // initStickyPos resets the slot.
        final int realPosition = mStickyPositions[index];
        if (realPosition != -1) {
            return realPosition;
        }
        // Converts a data-area index to a list index by adding one when the model has a header; a
        // type 37 row at data index 10 under a header gives 11.
        int pos = getModel().getItemPositionAtDataArea(STICKY_IDS[index])
                + (getModel().hasHeader() ? 1 : 0);
        mStickyPositions[index] = pos;
        return pos;
    }

    @Override
    public int getCurCtgTabPos() {
        return mCurCtgTabPos;
    }

    @Override
    public SpecialStoreMain getSpecialStoreMainData() {
        return mSpecialShopMain;
    }

    @Override
    public ArrayList<CtgTree> getCtgTreeList() {
        return mValidCtgTreeList;
    }

    @Override
    public boolean getCtgBestHasNext() {
        // True while any category in the best list still lacks its loaded page.
        return checkInvalidCtgBest();
    }

    @Override
    public int getFirstCtgDataIndex() {
        return mFirstCtgDataIndex;
    }


    public String getSpcShopNm() {
        return mSpcShopNm;
    }


    @Override
    public void setCurCtgTabPos(int pos) {
        this.mCurCtgTabPos = pos;
    }

    /**
     * Each call replaces the reacting-log builder, so rows built afterwards log with the new shop
     * id.
     */
    public void setSpcsShopId(String id) {
        mSpcsShopId = id;
        storeReactProvider = new ReactBuilderFactory2(bridgeCallback);
        storeReactProvider.setSpcshopId(mSpcsShopId);
    }

    public ArrayList<CtgTree> getSiblingCtgList() {
        return mSiblingCtgList;
    }

    public int getSiblingPos() {
        return mSiblingPos;
    }

    public SpecialStoreMain getMainData() {
        return mMainData;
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

    public String getMenuLayerButtonColor() {
        return mMenuLayerButtonColor;
    }

    public String getBestSort() {
        return mBestSort;
    }

    /**
     * Resets all per-response best-section state so a repeated processStoreData starts from empty
     * lists and unset page size and sort.
     */
    private void initCtgBestData() {
        mFirstCtgDataIndex = 0;
        mCurCtgTabPos = 0;
        mBestItemDataList.clear();
        mValidCtgTreeList.clear();
        mBestPageSize = 0;
        mBestSort = null;
        snsBaseItems.clear();
        footerBaseItems.clear();
    }

    /**
     * Invalidates one sticky slot and re-resolves every slot still at -1 before telling the view,
     * since inserted or removed rows move the cached position.
     */
    private void initStickyPos(int position) {
        mStickyPositions[position] = -1;
        for (int i = 0; i < mStickyPositions.length; i++) {
            if (mStickyPositions[i] == -1) {
                // 카테고리를 바꾸었어도, 다른 스티키 위치가 유지될 수 있기 때문에 재조사가 필요함.
                getStickyViewPosition(i);
            }
        }
        // The view is told which slot changed only after both cached positions are current again.
        getView().initStickyPosition(position);
    }


    /**
     * Fetches page 1 of one category's best items and stores it at dataIndex of mBestItemDataList,
     * then asks the view to refresh; showCornerArea decides which refresh command is sent.
     */
    private void loadCtgBestItems(final String ctgId, final int dataIndex, final boolean showCornerArea) {

        int ctgSize = mValidCtgTreeList.size();
        // A detached fragment gets no request; the success callback repeats this check because the
        // fragment can leave while the request is in flight.
        if (getView().isFragmentRunning() == false) {
            return;
        }

        // Without the page size and sort from the first best item data there is nothing to
        // request; this is the case when that data's category did not match the first tab.
        if (mBestSort == null || mBestPageSize == 0 || ctgSize == 0) {
            return;
        }

        // dataIndex must be within mValidCtgTreeList; callers pass tab positions or indexes found
        // while scanning the parallel list.
        final CtgTree ctgTree = mValidCtgTreeList.get(dataIndex);
        if (ctgTree == null) {
            return;
        }

        AppLogger.d(TAG, "loadCtgBestItems() ctgNm: " + ctgTree.getDispCtgNm() + "  ,dispCtgId: " + ctgTree.getDispCtgId());

        // Error and success paths below clear the loading flag again.
        setLoading(true);
        final RequestParams requestParams = RequestParams.create();
        requestParams.put("spcshopId", mSpcsShopId);
        requestParams.put("dispCtgId", ctgTree.getDispCtgId());
        // Only the first page is ever requested; its size is the page size copied from the main
        // response.
        requestParams.put("page", "1");
        requestParams.put("pageSize", "" + mBestPageSize);
        requestParams.put("sort", mBestSort);
        requestParams.put("emartStrItemYn", "N");

        new ReqSpecialStoreSub().send(
                new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSpecialStoreSub, GetCommonData<SpecialStoreSub>>() {
                    @Override
                    public boolean onResultError(ReqSpecialStoreSub sender, GetCommonData<SpecialStoreSub> item) {
                        setLoading(false);
                        return super.onResultError(sender, item);
                    }

                    @Override
                    public void onResultSuccess(final boolean success, final ReqSpecialStoreSub sender, final GetCommonData<SpecialStoreSub> item) {
                        // Leaves without touching state when the fragment has gone.
                        if (getView().isFragmentRunning() == false) {
                            return;
                        }
                        // A response missing the category item data ends the load without marking
                        // the entry, so it stays invalid and keeps hasNext true.
                        if (item == null || item.getData() == null || item.getData().getCtgItemData() == null) {
                            setLoading(false);
                            return;
                        }

                        // 중복 로딩 방지용
                        boolean isExisted = false;
                        CtgItemData ctgItemData = item.getData().getCtgItemData();
                        ArrayList<ItemUnit> itemList = ctgItemData.getCtgItemList();
                        // dataIndex also indexes mBestItemDataList, which processStoreData filled
                        // with one entry per category.
                        final BestItemData bestItemData = mBestItemDataList.get(dataIndex);

                        boolean hasNext = false;
                        // An entry already valid for the same category id is kept, so two
                        // overlapping requests for one tab do not replace rows already built from
                        // the first.
                        if (bestItemData != null && bestItemData.isValid() && ctgId.equals(bestItemData.getDispCtgId())) {
                            isExisted = true;
                        } else {

                            BestItemData tmpItemData = new BestItemData();

                            tmpItemData.setCtgItemList(itemList);
                            // Only the exact string "true" counts as more pages; any other value,
                            // null included, gives false.
                            hasNext = "true".equals(ctgItemData.getHasNext());
                            tmpItemData.setHasNext(hasNext);
                            tmpItemData.setPageSize(mBestPageSize);
                            tmpItemData.setSort(mBestSort);
                            // Id and name come from the category tree at dataIndex, not from
                            // ctgId, so the stored entry always matches the tab at that index.
                            tmpItemData.setDispCtgId(ctgTree.getDispCtgId());
                            tmpItemData.setDispCtgNm(ctgTree.getDispCtgNm());
                            tmpItemData.setValid(true);
                            // Replaces the invalid placeholder in place, keeping both lists
                            // aligned by index.
                            mBestItemDataList.set(dataIndex, tmpItemData);
                        }


                        // Once this entry is valid, hasNext turns false if it was the last
                        // unloaded category.
                        boolean nextCheck = checkInvalidCtgBest();
                        setHasNext(nextCheck);
                        AppLogger.d(TAG, "loadCtgBestItems onResultSuccess()  dataIndex:" + dataIndex);

                        // showCornerArea true requests command 1 even for an existing entry; false
                        // with a new entry requests 3; false with an existing entry requests
                        // nothing.
                        if (showCornerArea || isExisted == false) {
                            getView().reqRefreshCtgBestItem(showCornerArea == false ? 3 : 1);
                        }
                        setLoading(false);
                    }
                }
        );
    }


    /**
     * Fetches the main data for the current shop id; cmd and params are not read, and success
     * hands the data to processStoreData.
     */
    @Override
    public void loadListData(final int cmd, final String... params) {

        // Error and success paths both clear the loading flag.
        setLoading(true);

        final RequestParams requestParams = RequestParams.create();
        requestParams.put("spcshopId", mSpcsShopId);

        new ReqSpecialStoreMain().send(
                new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), requestParams, new ResultCallback.EmptyResultCallback<ReqSpecialStoreMain, GetCommonData<SpecialStoreMain>>() {
                    @Override
                    public boolean onResultError(ReqSpecialStoreMain sender, GetCommonData<SpecialStoreMain> item) {
                        setLoading(false);
                        return super.onResultError(sender, item);
                    }

                    @Override
                    public void onResultSuccess(final boolean success, final ReqSpecialStoreMain sender, final GetCommonData<SpecialStoreMain> item) {

                        // An empty response leaves the previous list and fields untouched.
                        if (item == null || item.getData() == null) {
                            setLoading(false);
                            return;
                        }

                        mMainData = item.getData();
                        // The shop name is stored before processStoreData because every reacting
                        // string built there starts with it.
                        mSpcShopNm = mMainData.getSpcshopNm();
                        processStoreData(mMainData);
                        setLoading(false);
                    }
                });
    }


    /**
     * Builds the whole list from the main response in a fixed order: menu rows, then corner rows
     * in server order, then the best-category section, then the held-back SNS and footer rows if
     * nothing remains to load, and finally a list update and sticky reset.
     */
    private void processStoreData(SpecialStoreMain storeMain) {
        mSpecialShopMain = storeMain;
        // Resets sibling and best-section state first, so rows and lists built below never mix
        // with an earlier response.
        if (mSiblingCtgList != null) {
            mSiblingCtgList.clear();
        }
        mSiblingPos = -1;
        initCtgBestData();

        OptionValue topHeader = storeMain.getOption().getTopHeader();
        OptionValue topHeaderImg = storeMain.getOption().getTopHeaderImg();
        storeMain.getOption().getTopHeaderImgTitle();
        mEmphasisViewMode = false;

        // Emphasis mode needs the header value "IMAGE" plus a non-empty image value; any other
        // combination leaves it off.
        if (topHeader != null && topHeader.getValue1() != null) {
            if (topHeader.getValue1().equals("IMAGE") && topHeaderImg != null && !TextUtils.isEmpty(topHeaderImg.getValue1())) {
                mEmphasisViewMode = true;
            }
        }
        // The view learns the mode before any menu row is built.
        getView().setEmphasisViewMode(mEmphasisViewMode);

        OptionColor optionColor = storeMain.getOptionColor();
        if (optionColor != null) {
            mMenuFont = optionColor.getFont();
            mMenuBgColor = optionColor.getMenu();
            mMenuLayerColor = optionColor.getMenuLayer();
            mMenuLayerButtonColor = optionColor.getMenuLayerButton();
        }

        // In emphasis mode the normal menu is left on and only the scroll menu follows the navi
        // option's second value.
        if (mEmphasisViewMode) {
            mFirstStickyType = 2;
            mNormalCtgMenuShow = true;
            mScrollCtgMenuShow = false;

            if (storeMain.getOption() != null && storeMain.getOption().getNavi() != null) {
                String scrollShow = storeMain.getOption().getNavi().getValue2();
                mScrollCtgMenuShow = scrollShow != null && scrollShow.equals("Y");
            }
            AppLogger.d(TAG, "mEmphasisViewMode");
        } else {
            // Without a navi option the defaults stay: normal menu on, scroll menu off, first
            // sticky type 0.
            mNormalCtgMenuShow = true;
            mScrollCtgMenuShow = false;
            mFirstStickyType = 0;
            if (storeMain.getOption() != null && storeMain.getOption().getNavi() != null) {

                String subCtgShow = (storeMain.getOption().getNavi() != null) ? storeMain.getOption().getNavi().getValue1() : null;
                String scrollShow = (storeMain.getOption().getNavi() != null) ? storeMain.getOption().getNavi().getValue2() : null;

                // Each flag is on only for the exact value "Y"; with value1 "N" and value2 "Y" the
                // normal menu is off, the scroll menu on, and the first sticky type becomes 1.
                mNormalCtgMenuShow = subCtgShow != null && subCtgShow.equals("Y");
                mScrollCtgMenuShow = scrollShow != null && scrollShow.equals("Y");

                // At least one menu is kept visible: both values not "Y" turn the normal menu back
                // on.
                if (mNormalCtgMenuShow == false && mScrollCtgMenuShow == false) {
                    mNormalCtgMenuShow = true;
                }

                // 스크롤 메뉴만 노출되는 경우 스크롤 메뉴가 첫 스티키가 됨
                mFirstStickyType = (
                        mNormalCtgMenuShow == false && mScrollCtgMenuShow == true) ? 1 : 0;
            }
        }


        // The root category tree is required here, and it is tagged with the same category
        // reacting prefix as its descendants below.
        CtgTree ctgTree = storeMain.getCtgTree();
        ctgTree.setReactingDepth1(mSpcShopNm + "_전문관_메인|카테고리_상단|");
        ArrayList<CtgTree> subDispCtgList = ctgTree.getSubDispCtgList();
        // Best-section lists and the sibling list are filled only when the root has
        // sub-categories; otherwise both best lists stay empty and the best section is skipped.
        if (subDispCtgList != null && subDispCtgList.size() > 0) {

            // 베스트 카테고리 리스트를 만들기 위한 데이터
            BestItemDataMain bestItemDataMain = storeMain.getBestItemData();
            // The best section is built only when the first best item data carries a non-empty
            // category id.
            if (bestItemDataMain != null && bestItemDataMain.getFirstItemData() != null &&
                    TextUtils.isEmpty(bestItemDataMain.getFirstItemData().getDispCtgId()) == false) {

                // Categories are copied one by one into this presenter's own list, so clearing it
                // later does not touch the response.
                ArrayList<CtgTree> ctgTreeList = bestItemDataMain.getDispCtgList();
                for (CtgTree aCtg : ctgTreeList) {
                    mValidCtgTreeList.add(aCtg);
                }

                if (mValidCtgTreeList.size() > 0) {
                    for (CtgTree ctg : mValidCtgTreeList) {

                        // Each category starts as an invalid placeholder holding only its id and
                        // name, which keeps checkInvalidCtgBest true until its page is loaded.
                        final BestItemData bestDatata = new BestItemData();
                        bestDatata.setDispCtgId(ctg.getDispCtgId());
                        bestDatata.setDispCtgNm(ctg.getDispCtgNm());
                        bestDatata.setValid(false);
                        mBestItemDataList.add(bestDatata);

                    }
                }

                // The first data replaces placeholder 0 only when it is for the first tab; this is
                // the only place the page size and sort are set.
                if (mValidCtgTreeList.size() > 0 && bestItemDataMain.getFirstItemData().getDispCtgId().equals(mValidCtgTreeList.get(0).getDispCtgId())) {
                    mBestPageSize = bestItemDataMain.getFirstItemData().getPageSize();
                    mBestSort = bestItemDataMain.getFirstItemData().getSort();
                    bestItemDataMain.getFirstItemData().setValid(true);
                    mBestItemDataList.set(0, bestItemDataMain.getFirstItemData());
                }
            }

            // Tags the sub-categories up to three levels below the root with the category reacting
            // prefix; deeper levels are not visited.
            for (CtgTree startCtg : subDispCtgList) {

                startCtg.setReactingDepth1(mSpcShopNm + "_전문관_메인|카테고리_상단|");

                if (startCtg.getSubDispCtgList() != null && startCtg.getSubDispCtgList().size() > 0) {
                    for (CtgTree depthCtg1 : startCtg.getSubDispCtgList()) {

                        depthCtg1.setReactingDepth1(mSpcShopNm + "_전문관_메인|카테고리_상단|");

                        if (depthCtg1.getSubDispCtgList() != null && depthCtg1.getSubDispCtgList().size() > 0) {
                            for (CtgTree depthCtg2 : depthCtg1.getSubDispCtgList()) {
                                depthCtg2.setReactingDepth1(mSpcShopNm + "_전문관_메인|카테고리_상단|");
                            }
                        }
                    }
                }
            }

            // The sibling list shares the response's list object, and its size becomes the sibling
            // position.
            mSiblingCtgList = subDispCtgList;
            mSiblingPos = mSiblingCtgList.size();
        }


        // hasNext is computed once here and passed to every addItems call that follows in this
        // method.
        boolean hasNext = checkInvalidCtgBest();
        setHasNext(hasNext);
        // Emphasis mode adds a single view type 40 row carrying the sibling categories under
        // "scroll_ctgs" instead of the separate menu rows.
        if (mEmphasisViewMode) {

            getView().createEmphasisMenuView(storeMain);
            ListItem2 itemCtg = new ListItem2(40, storeMain, new SpanItemConfig.UniversalSpanA(isUniversalMode));

            itemCtg.set("scroll_ctgs", getSiblingCtgList());
            final ArrayList<ListItem2> tmpPack = new ArrayList<>();
            tmpPack.add(itemCtg);

            getModel().addItems(tmpPack, hasNext);
        } else {
            // With only the scroll menu shown, a view type 38 row carrying the shop id heads the
            // list instead of the normal menu view.
            if (mFirstStickyType == 1) {
                final ListItem2 normalCtgMenuSticky = new ListItem2(38, storeMain);
                normalCtgMenuSticky.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
                normalCtgMenuSticky.set("shop_id", mSpcsShopId);
                final ArrayList<ListItem2> tmpPack = new ArrayList<>();
                tmpPack.add(normalCtgMenuSticky);
                getModel().addItems(tmpPack, hasNext);

            } else {
                // The normal menu is built by the view and wrapped as a view type 36 row, the type
                // that sticky slot 0 looks for.
                getView().createNormalCtgMenuView(storeMain);
                final View tmpCtgView = getView().getNormalCtgMenuView();
                final ListItem2 ctgSticky = new ListItem2(36, tmpCtgView);
                ctgSticky.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
                ctgSticky.set("ctg_menu_type", 0);
                final ArrayList<ListItem2> tmpPack = new ArrayList<>();
                tmpPack.add(ctgSticky);
                getModel().addItems(tmpPack, hasNext);
            }

            if (mScrollCtgMenuShow == true) {
                //스크롤로 보이는 카테고리 생성
                ListItem2 navTitleStickey;
                // When the scroll menu is the first sticky, it becomes the type 36 row with
                // "ctg_menu_type" 1, so sticky slot 0 finds it.
                if (mFirstStickyType == 1) {
                    getView().createScrollCtgMenuView(getSiblingCtgList());
                    final View tmpScroll = getView().getScrollCtgMenuView();

                    navTitleStickey = new ListItem2(36, tmpScroll);

                    navTitleStickey.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
                    navTitleStickey.set("ctg_menu_type", 1);
                } else {
                    // Otherwise the scroll menu is a plain view type 39 row holding the sibling
                    // categories.
                    navTitleStickey = new ListItem2(39, getSiblingCtgList());
                    navTitleStickey.setSpanItem(new SpanItemConfig.UniversalSpanA(isUniversalMode));
                }

                final ArrayList<ListItem2> tmpPack = new ArrayList<>();
                tmpPack.add(navTitleStickey);
                getModel().addItems(tmpPack, hasNext);
            }
        }


        // Corners with no sets, or with an empty set list, add no rows; the corner type code then
        // picks how each remaining corner is rendered.
        if (storeMain.getCornrList() != null && storeMain.getCornrList().size() > 0) {
            final ArrayList<CornrList> cornrList = storeMain.getCornrList();
            for (CornrList cornrContainer : cornrList) {
                ArrayList<CornrSet> cornrSet = cornrContainer.getCornrSet();
                final String typeCd = cornrContainer.getCornrCmptTypeCd();
                final String typeDtlCd = cornrContainer.getCornrCmptTypeDtlCd();

                final String titleText = cornrContainer.getCornrTitleExpsrTextNm();
                int setSize = 0;
                if (cornrSet != null) {
                    setSize = cornrSet.size();
                }
                if (setSize == 0) {
                    continue;
                }


                // Banner corners: the sets are flattened into tmpDataList first, and the detail
                // code picks the row layout.
                if (typeCd.equals("30")) {
                    makeSingleList(cornrContainer);
                    if (cornrContainer.getTmpDataList().size() > 0) {
                        // Title row 14 when a title exists, then one type 15 row per banner;
                        // "bttom_space" is set on the last one only, so three banners give false,
                        // false, true.
                        if (typeDtlCd.equals("3H")) {
                            if (TextUtils.isEmpty(titleText) == false) {
                                cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");

                                ListItem2 banner = new ListItem2(14, cornrContainer, isUniversalMode);
                                banner.setLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000602", null).get());
                                getModel().addItem(banner);
                            }
                            for (int i = 0; i < cornrContainer.getTmpDataList().size(); i++) {
                                CornerDataListI dataListI = cornrContainer.getTmpDataList().get(i);
                                dataListI.getImageBanr().setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");
                                dataListI.getTextBanr1().setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");
                                dataListI.getTextBanr2().setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");
                                dataListI.getTextBanr3().setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");

                                ListItem2 li = new ListItem2(15, dataListI, isUniversalMode);
                                li.set("bttom_space", (i == cornrContainer.getTmpDataList().size() - 1));
                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000602", null).get());
                                getModel().addItem(li);
                            }


                        } else if (typeDtlCd.equals("3I")) {
                            // Same title-plus-rows pattern as 3H, with view types 16 and 17 and a
                            // different reacting prefix and log code.
                            if (TextUtils.isEmpty(titleText) == false) {
                                cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|1단|");
                                ListItem2 banner = new ListItem2(16, cornrContainer, isUniversalMode);
                                banner.setLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000605", null).get());
                                getModel().addItem(banner);
                            }
                            for (int i = 0; i < cornrContainer.getTmpDataList().size(); i++) {
                                CornerDataListI dataListI = cornrContainer.getTmpDataList().get(i);
                                dataListI.getImageBanr().setReactingDepth1(mSpcShopNm + "_전문관_메인|1단|");
                                dataListI.getTextBanr1().setReactingDepth1(mSpcShopNm + "_전문관_메인|1단|");
                                dataListI.getTextBanr2().setReactingDepth1(mSpcShopNm + "_전문관_메인|1단|");
                                dataListI.getTextBanr3().setReactingDepth1(mSpcShopNm + "_전문관_메인|1단|");
                                ListItem2 li = new ListItem2(17, dataListI, isUniversalMode);
                                li.set("bttom_space", (i == cornrContainer.getTmpDataList().size() - 1));
                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000605", null).get());
                                getModel().addItem(li);
                            }

                        } else if (typeDtlCd.equals("3B")) {
                            // Two-column banners: each type 19 row uses the C span, none gets
                            // bottom space, and one type 46 row closes the group instead.
                            if (TextUtils.isEmpty(titleText) == false) {
                                cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|2단|");
                                ListItem2 banner = new ListItem2(18, cornrContainer, isUniversalMode);
                                banner.setLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000606", null).get());
                                getModel().addItem(banner);
                            }

                            final int totalSize = cornrContainer.getTmpDataList().size();
                            for (int i = 0; i < cornrContainer.getTmpDataList().size(); i++) {
                                final CornerDataListI dataListI = cornrContainer.getTmpDataList().get(i);
                                dataListI.getImageBanr().setReactingDepth1(mSpcShopNm + "_전문관_메인|2단|");
                                dataListI.getTextBanr1().setReactingDepth1(mSpcShopNm + "_전문관_메인|2단|");
                                dataListI.getTextBanr2().setReactingDepth1(mSpcShopNm + "_전문관_메인|2단|");
                                dataListI.getTextBanr3().setReactingDepth1(mSpcShopNm + "_전문관_메인|2단|");
                                final ListItem2 li = new ListItem2(19, dataListI, new SpanItemConfig.UniversalSpanC(isUniversalMode));
                                li.set("bttom_space", false);
                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000606", null).get());
                                getModel().addItem(li);
                            }
                            if (totalSize > 0) {
                                final ListItem2 li = new ListItem2(46, new SpanItemConfig.UniversalSpanA(isUniversalMode));
                                getModel().addItem(li);
                            }

                        } else if (typeDtlCd.equals("3C")) {

                            // Same pattern with view types 20 and 21, bottom space on the last
                            // banner.
                            if (TextUtils.isEmpty(titleText) == false) {
                                cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|3단|");
                                ListItem2 banner = new ListItem2(20, cornrContainer, isUniversalMode);
                                banner.setLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000607", null).get());
                                getModel().addItem(banner);
                            }
                            for (int i = 0; i < cornrContainer.getTmpDataList().size(); i++) {
                                CornerDataListI dataListI = cornrContainer.getTmpDataList().get(i);
                                dataListI.getImageBanr().setReactingDepth1(mSpcShopNm + "_전문관_메인|3단|");
                                dataListI.getTextBanr1().setReactingDepth1(mSpcShopNm + "_전문관_메인|3단|");
                                dataListI.getTextBanr2().setReactingDepth1(mSpcShopNm + "_전문관_메인|3단|");
                                dataListI.getTextBanr3().setReactingDepth1(mSpcShopNm + "_전문관_메인|3단|");
                                ListItem2 li = new ListItem2(21, dataListI, isUniversalMode);
                                li.set("bttom_space", (i == cornrContainer.getTmpDataList().size() - 1));
                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000607", null).get());
                                getModel().addItem(li);
                            }
                        } else if (typeDtlCd.equals("3S")) {
                            // SNS banners keep only their link and type; the single type 24 row is
                            // held in snsBaseItems and is not added to the model here.
                            ArrayList<SnsBanrList> snsBanrList = new ArrayList<>();
                            for (CornerDataListI dataListI : cornrContainer.getTmpDataList()) {
                                final SnsBanrList snsItem = new SnsBanrList();
                                snsItem.setLnkdUrl(dataListI.getLnkdUrl());
                                snsItem.setType(dataListI.getType());
                                snsItem.setReactingDepth1(mSpcShopNm + "_전문관_메인|배너_목록|");
                                snsBanrList.add(snsItem);
                            }
                            if (snsBanrList.size() > 0) {
                                CornerDataListI parentItem = new CornerDataListI();
                                parentItem.setReactingPrefix("SNS");
                                parentItem.setSnsBanrList(snsBanrList);
                                ListItem2 snsBase = new ListItem2(24, parentItem, isUniversalMode);
                                snsBaseItems.add(snsBase);
                            }
                        } else if (typeDtlCd.equals("3Q")) {
                            // Quick-category entries are copied into new CtgTree objects and shown
                            // in one type 27 row; "more_visible" turns on from seven entries up.
                            ArrayList<CtgTree> ctgList = new ArrayList<>();
                            for (CornerDataListI dataListI : cornrContainer.getTmpDataList()) {
                                final CtgTree ctgItem = new CtgTree();
                                ctgItem.setDispCtgId(dataListI.getDispCtgId());
                                ctgItem.setDispCtgNm(dataListI.getDispCtgNm());
                                ctgItem.setDispCtgLinkUrl(dataListI.getDispCtgLinkUrl());
                                ctgItem.setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "카테고리_퀵메뉴|" + "카테고리_클릭|");
                                ctgList.add(ctgItem);
                            }
                            ListItem2 li = new ListItem2(27, ctgList, isUniversalMode);
                            li.set("shop_name", mSpcShopNm);
                            li.set("more_visible", ctgList.size() > 6); // limit 6
                            ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000348", null).get());
                            getModel().addItem(li);

                        } else if (typeDtlCd.equals("3QB")) {

                            // Quick links become one type 44 row followed by a type 45 closing
                            // row; a null result from the mapper adds neither.
                            String prefixTxt = String.format("%s_전문관_메인", mSpcShopNm);

                            final QuickLinkUiData qlu = QuickLinkUiDataMapper.getQuickLinkUiData(cornrContainer.getTmpDataList(), prefixTxt, "퀵링크_목록");
                            if(qlu != null) {

                                ListItem2 li = new ListItem2(44, qlu, isUniversalMode);
                                // Depths 1 and 2 are the fixed prefix and label; depths 3 and 4
                                // and the param are taken by ItemTextUtils from this object
                                // itself.
                                IReacting iReacting = new IReacting() {
                                    @Override
                                    public String getReactingDepth1() {
                                        return prefixTxt;
                                    }

                                    @Override
                                    public String getReactingDepth2() {
                                        return "퀵링크_목록";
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

                                };

                                li.setIReacting(iReacting);
                                getModel().addItem(li);

                                //end quick link item;
                                getModel().addItem(new ListItem2(45, "", isUniversalMode));
                            }

                        } else if (typeDtlCd.equals("H3G")) {

                            // A non-empty title becomes a type 28 row ahead of the banners.
                            if (TextUtils.isEmpty(titleText) == false) {
                                getModel().addItem(new ListItem2(28, titleText, isUniversalMode));
                            }

                            // 이미지가 없는 배너는 제외
                            for (int i = cornrContainer.getTmpDataList().size() - 1; i >= 0; --i) {
                                // Scans backwards so that removing an entry does not shift the
                                // indexes still to be visited.
                                if (TextUtils.isEmpty(cornrContainer.getTmpDataList().get(i).getImgFileNm())) {
                                    cornrContainer.getTmpDataList().remove(i);
                                }
                            }

                            // Size is read after removal, so the bottom-space flag lands on the
                            // last banner that has an image.
                            final int iSize = cornrContainer.getTmpDataList().size();
                            for (int i = 0; i < iSize; i++) {

                                final ItemList dataListI = cornrContainer.getTmpDataList().get(i);
                                // Each remaining banner is copied into a new BannerList carrying
                                // the image name, size and link.
                                final BannerList data = new BannerList();
                                data.setImgFileNm(dataListI.getImgFileNm());
                                data.setImgHeight(dataListI.getImgHeight());
                                data.setImgWidth(dataListI.getImgWidth());
                                data.setLnkdUrl(dataListI.getLnkdUrl());
                                data.setReactingDepth1(mSpcShopNm + "_전문관_메인|명절_프로모션롤링|");

                                final ListItem2 li = new ListItem2(30, data, isUniversalMode);
                                li.set("bttom_space", i == iSize - 1);
                                getModel().addItem(li);
                            }
                        } else if (typeDtlCd.equals("3D")) {
                            // 3D and every other banner detail code go through setCommonBanner;
                            // only the log code differs.
                            String refDepth = "00147_000000608";
                            setCommonBanner(titleText, cornrContainer, refDepth, typeDtlCd);
                        } else {
                            String refDepth = "00147_000000604";
                            setCommonBanner(titleText, cornrContainer, refDepth, typeDtlCd);
                        }
                    }
                } else if (typeCd.equals("10")) {
                    // One specific corner id is rendered as a tabbed product corner; every other
                    // type 10 corner is a general product list.
                    if (cornrContainer.getCornrId().equals("7000288117")) {

                        AppLogger.d(TAG, "Product   typeCd=" + typeCd + ",  dtlCd: " + typeDtlCd);
                        if (cornrContainer.getCornrSet() != null && cornrContainer.getCornrSet().size() != 0) {
                            // The corner's index in mTabProductCornerList is taken before adding
                            // it and stored on its tab row as "corner_idx".
                            int cornerIdx = 0;
                            cornerIdx = mTabProductCornerList.size();
                            mTabProductCornerList.add(cornrContainer);

                            if (TextUtils.isEmpty(titleText) == false) {
                                getModel().addItem(new ListItem2(28, titleText, isUniversalMode));
                            }

                            // Each set yields one tab title; a null set name becomes an empty
                            // title.
                            ArrayList<CtgTree> holidaySubTitles = new ArrayList<>();
                            for (CornrSet aSub : cornrContainer.getCornrSet()) {
                                String subTitle = (aSub.getCornrSetNm() == null) ? "" : aSub.getCornrSetNm();
                                final CtgTree tmpCxree = new CtgTree();
                                tmpCxree.setDispCtgNm(subTitle);
                                holidaySubTitles.add(tmpCxree);

                            }
                            // The product count starts from the first set, since that set is the
                            // one shown initially.
                            final CornrSet firstCornrSet = cornrContainer.getCornrSet().get(0);
                            final ArrayList<CornerDataListI> cornrData = firstCornrSet.getCornrDataList();
                            int dataSize = 0;
                            if (cornrData != null && cornrData.size() != 0) {
                                dataSize = cornrData.size();
                            }

                            // The type 31 tab row records its corner index, the shown product
                            // count and selected tab 0, which onHolidayTabProductTabSelected later
                            // rewrites.
                            final ListItem2 li = new ListItem2(31, holidaySubTitles, isUniversalMode);
                            li.set("corner_idx", cornerIdx);
                            li.set("product_cnt", dataSize);
                            li.set("select_idx", 0);
                            getModel().addItem(li);
                            // Detail code "21" builds products with extra position type 1, any
                            // other code with 0.
                            final int extraPosType = typeDtlCd.equals("21") ? 1 : 0;
                            // 첫 번째 탭의 상품만 먼저 노출
                            boolean first = true;
                            // Only the first set adds product rows; later sets are still tagged.
                            // With sets A of 3 items and B of 5, three rows are added; if the
                            // first set has no data list, no set adds rows.
                            for (CornrSet aSet : cornrContainer.getCornrSet()) {
                                // A set with no data list adds no rows.
                                if (aSet.getCornrDataList() == null) {
                                    first = false;
                                    continue;
                                }
                                for (CornerDataListI aData : aSet.getCornrDataList()) {
                                    if (aData == null) {
                                        continue;
                                    }

                                    aData.setReactingDepth1(mSpcShopNm + "_전문관_메인|명절_탭형상품|");
                                    if (first == true) {
                                        getModel().addItem(ProductUnitKt2.getProductUnit(extraPosType, aData, bridgeCallback,
                                                String.format("%s_전문관_메인", mSpcShopNm),
                                                "명절_탭형상품"));
                                    }
                                }
                                first = false;
                            }

                        }

                    } else { /* 일반 상품 */

                        makeSingleList(cornrContainer);

                        if (cornrContainer.getTmpDataList().size() > 0) {

                            if (TextUtils.isEmpty(titleText) == false) {
                                cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|상품_목록|");
                                getModel().addItem(new ListItem2(22, cornrContainer, isUniversalMode));
                            }

                            final boolean ctgCarousel21 = typeDtlCd.equals("21");

                            final int totalSize = cornrContainer.getTmpDataList().size();
                            final int extraPosType = ctgCarousel21 ? 1 : 0;

                            int paramIdx = 0;
                            ArrayList<ListItem2> itemPackages = new ArrayList<>();

                            while (true) {

                                // latestPos is the count of rows added once this pass finishes;
                                // the loop stops at the end of the list or at ITEM_DEF_CNT.
                                final int latestPos = paramIdx + 1;
                                // With 5 items the loop adds indexes 0 to 4 and stops when
                                // paramIdx reaches 5; with 20 it stops after index 11, when
                                // latestPos reaches 12.
                                if (paramIdx == totalSize) { // end
                                    break;
                                }
                                final CornerDataListI item = cornrContainer.getTmpDataList().get(paramIdx);

                                final ListItem2 li = ProductUnitKt2.getProductUnit(extraPosType, item, bridgeCallback,
                                        String.format("%s_전문관_메인", mSpcShopNm),
                                        "상품_목록",
                                        -1,
                                        -1,
                                        productData -> Unit.INSTANCE, isUniversalMode
                                );

                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000030", null).get());

                                itemPackages.add(li);
                                if (latestPos == ITEM_DEF_CNT) {
                                    break;
                                } else {
                                    paramIdx = latestPos;
                                }
                            }

                            // The first batch is added together, without a hasNext argument.
                            getModel().addItems(itemPackages);

                            // Items beyond the first batch are copied into a new list held by one
                            // type 25 row; onItemMore consumes that list later.
                            if (totalSize > ITEM_DEF_CNT) {

                                final ArrayList<CornerDataListI> loopItems = new ArrayList<>();
                                for (int i = ITEM_DEF_CNT; i < totalSize; ++i) {
                                    loopItems.add(cornrContainer.getTmpDataList().get(i));
                                }
                                final ListItem2 li = new ListItem2(25, loopItems, isUniversalMode);
                                li.set(TAG_EXT_ITEM_TYPE, extraPosType);
                                getModel().addItem(li);
                            }

                        }
                    }
                } else if (typeCd.equals("50")) {
                    // Link corners flattened into type 23 rows; detail code F5 holds them in
                    // footerBaseItems, any other code adds them at once.
                    makeSingleList(cornrContainer);

                    if (cornrContainer.getTmpDataList().size() > 0) {
                        if (typeDtlCd.equals("F5")) {
                            for (CornerDataListI data : cornrContainer.getTmpDataList()) {
                                ListItem2 li = new ListItem2(23, data, isUniversalMode);
                                footerBaseItems.add(li);
                            }
                        } else {
                            for (CornerDataListI data : cornrContainer.getTmpDataList()) {
                                ListItem2 li = new ListItem2(23, data, isUniversalMode);
                                getModel().addItem(li);
                            }
                        }
                    }
                } else if (typeCd.equals("60")) {
                    // Only detail code 3V is handled; each entry with a video banner adds one type
                    // 26 row.
                    makeSingleList(cornrContainer);

                    if (cornrContainer.getTmpDataList().size() > 0 && typeDtlCd.equals("3V")) {
                        for (CornerDataListI data : cornrContainer.getTmpDataList()) {
                            SpecialBanner vodBanr = data.getVodBanr();
                            if (vodBanr != null) {
                                ListItem2 li = new ListItem2(26, vodBanr, new SpanItemConfig.UniversalSpanA(isUniversalMode));
                                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000349", null).get());
                                getModel().addItem(li);
                            }
                        }
                    }
                } else if (typeCd.equals("70")) {
                    // Planning-shop corners: 7A and H7B share setTripleItem and differ only in the
                    // holiday flag; other detail codes add nothing.
                    if (typeDtlCd.equals("7A")) {
                        setTripleItem(cornrContainer, false);
                    } else if (typeDtlCd.equals("H7B")) {
                        setTripleItem(cornrContainer, true);
                    }
                } else if (typeCd.equals("20") && typeDtlCd.equals("I3_1")) {

                    // Content corners add a type 42 header, one content row per entry, and a type
                    // 43 closing row; other type 20 detail codes add nothing.
                    makeSingleList(cornrContainer);

                    if (cornrContainer.getTmpDataList().size() > 0) {
                        ListItem2 li = new ListItem2(42, cornrContainer, isUniversalMode);
                        getModel().addItem(li);

                        for (CornerDataListI data : cornrContainer.getTmpDataList()) {

                            data.setReactingDepth1(mSpcShopNm + "_전문관_메인|Editors_note|");

                            // A missing banner name or description becomes an empty string before
                            // it is copied to the content title and text.
                            final String itemcTitle = TextUtils.isEmpty(data.getBanrNm()) ? "" : data.getBanrNm();
                            final String itemcText = TextUtils.isEmpty(data.getBanrDesc()) ? "" : data.getBanrDesc();
                            data.setItemcTitle(itemcTitle);
                            data.setItemcText(itemcText);

                            final ListItem2 ii = ItemFactory2.create(3, ContentsUnitDataUtil.getContentsUnitData(data, bridgeCallback), String.format("%s_전문관_메인", mSpcShopNm),
                                    "Editors_note", "", "", new SpanItemConfig.UniversalSpanA(isUniversalMode));
                            getModel().addItem(ii);
                        }

                        ListItem2 lix = new ListItem2(43, "", isUniversalMode);
                        getModel().addItem(lix);
                    }
                }
            }

        }


        // Builds the best section: a type 32 title, the tab row 37 from the view, then rows for
        // the valid entries in order.
        if (mBestItemDataList.size() > 0 && mValidCtgTreeList.size() > 0) {

            BestItemData itemData = null;
            ArrayList<ListItem2> adMobAdapterItemPackage = new ArrayList<>();

            final ListItem2 ctgBestTitle = new ListItem2(32, "", isUniversalMode);
            adMobAdapterItemPackage.add(ctgBestTitle);

            getView().createCategoryTabView(mValidCtgTreeList);
            final View tmpArmTabView = getView().getCtgBestTabAdapterView();
            final ListItem2 tabType = new ListItem2(37, tmpArmTabView, isUniversalMode);
            adMobAdapterItemPackage.add(tabType);


            getModel().addItems(adMobAdapterItemPackage, hasNext);
            // The loop stops at the first invalid entry; since at this point only entry 0 can be
            // valid, at most one category is rendered here.
            for (int i = 0; i < mBestItemDataList.size(); i++) {

                itemData = mBestItemDataList.get(i);
                if (itemData == null || itemData.isValid() == false) {
                    break;
                }

                setNormalCtgBestItems(itemData, hasNext, true);
            }

            // Entry 0 exists because the list is non-empty here.
            itemData = mBestItemDataList.get(0);
            ArrayList<ItemUnit> newList = itemData.getCtgItemList();

            // If the first category came back with no items while more remain, loading starts
            // straight away at index 1. This only happens with at least two categories.
            if (hasNext == true && (newList == null || newList.size() == 0) && getCtgTreeList().size() > 1) {
                ArrayList<CtgTree> tmpTree = getCtgTreeList();
                final CtgTree tmpCtg = tmpTree.get(1);
                loadCtgBestItems(tmpCtg.getDispCtgId(), 1, false);
            }
        }

        // SNS and footer rows go in now only when nothing is left to load; otherwise a later
        // refresh or more call adds them.
        if (hasNext == false) {
            setSNSItems(hasNext);
        }

        updateListView();

        // Rows added above can move the best tab row, so slot 1 is looked up again.
        initStickyPos(1);
    }

    /**
     * Appends the held SNS rows first and the footer rows after them; a true hasNext adds nothing.
     */
    private void setSNSItems(boolean hasNext) {
        if (hasNext == false) {
            if (snsBaseItems.size() > 0) {
                getModel().addItems(snsBaseItems, hasNext);
            }
            if (footerBaseItems.size() > 0) {
                getModel().addItems(footerBaseItems, hasNext);
            }
        }
    }

    /**
     * Adds one type 29 planning-shop row per data entry, built from its planshop banner and item
     * list; holiday corners also get a title row per named set.
     */
    private void setTripleItem(CornrList cornrContainer, boolean isHoliday) {
        if (cornrContainer == null || cornrContainer.getCornrSet() == null || cornrContainer.getCornrSet().size() == 0) {
            return;
        }

        // The corner title is shown only when it is non-empty and its title display type is "10".
        if (!TextUtils.isEmpty(cornrContainer.getCornrTitleExpsrTextNm()) && "10".equals(cornrContainer.getCornrTitleExpsrTypeCd())) {
            getModel().addItem(new ListItem2(28, cornrContainer.getCornrTitleExpsrTextNm(), isUniversalMode));
        }

        for (CornrSet aSet : cornrContainer.getCornrSet()) {
            if (isHoliday && !TextUtils.isEmpty(aSet.getCornrSetNm())) {
                getModel().addItem(new ListItem2(28, aSet.getCornrSetNm(), isUniversalMode));
            }
            ArrayList<CornerDataListI> aCornerSetList = aSet.getCornrDataList();
            if (aCornerSetList == null || aCornerSetList.size() == 0) {
                continue;
            }
            for (ItemList aData : aCornerSetList) {
                // Each entry gets its own package, which setBaseItem fills and which is then added
                // to the model.
                final ArrayList<ListItem2> itemPackages = new ArrayList<>();
                BannerList planshop = aData.getPlanshop();
                ItemBuilderKt.setBaseItem(itemPackages, 29,
                        PlanShopBuilders.createBuilder(planshop.getImgFileNm(), planshop.getBanrRplcTextNm(),
                                planshop.getMaiTitleNm1(), planshop.getDispCmptId())
                                .setItemUnits(ProductUnitUtil.getProductUnitDataList(aData.getItemList(), bridgeCallback))
                                .setSubText(PlanShopBuilders.getPlanShopSubTitle(planshop))
                                .setLinkUrl(planshop.getLinkUrl())
                                .setAdvertAcctId(planshop.getAdvertAcctId())
                                .setAdvertBidId(planshop.getAdvertBidId())
                                .setReactingLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000612",
                                        new ReactingLogData.DtlInfo("pnshop", planshop.dispCmptId)).get())
                                .get(),
                        String.format("%s_전문관_메인", mSpcShopNm),
                        isHoliday ? "명절_탭형기획전" : "자동화_기획전",
                        new SpanItemConfig.UniversalSpanB(isUniversalMode));
                getModel().addItems(itemPackages);
            }
        }
    }

    /**
     * Flattens all sets of a corner into one list stored as the corner's tmpDataList; sets [a,
     * null, b], [] and null give [a, b].
     */
    private void makeSingleList(CornrList cornrContainer) {

        // On a null corner or null set list, tmpDataList is left untouched; the corner loop only
        // calls this after finding at least one set.
        if (cornrContainer == null || cornrContainer.getCornrSet() == null) {
            return;
        }

        final ArrayList<CornerDataListI> singList = new ArrayList<>();
        cornrContainer.setTmpDataList(singList);

        for (CornrSet aCornerSet : cornrContainer.getCornrSet()) {
            ArrayList<CornerDataListI> aCornerSetList = aCornerSet.getCornrDataList();
            if (aCornerSetList == null || aCornerSetList.size() == 0) {
                continue;
            }
            for (CornerDataListI dataContainer : aCornerSetList) {
                if (dataContainer == null) {
                    continue;
                }
                singList.add(dataContainer);
            }
        }
    }

    /**
     * Appends one category's best rows once: a type 33 subtitle, up to page-size product rows and
     * a type 34 more row, or a single type 35 row when the list is empty.
     */
    private void setNormalCtgBestItems(final BestItemData item, final boolean hasNext, final boolean refresh) {

        if (item == null || getModel() == null) {
            return;
        }
        // An entry already marked showing is skipped, so refresh paths can call this for every
        // valid entry without duplicating rows.
        if (item.isShowing() == true) {
            return;
        }
        ArrayList<ItemUnit> list = item.getCtgItemList();
        final String tmpSubTitle = item.getDispCtgNm();
        final ArrayList<ListItem2> dataPackages = new ArrayList<>();

        item.setShowing(true);
        // The title position is the model count before these rows are appended.
        item.setTitlePos(getModel().getCount());

        ListItem2 subTitle = new ListItem2(33, tmpSubTitle, isUniversalMode);
        dataPackages.add(subTitle);
        if (list != null && list.size() != 0) {
            int idx = 0;
            for (ItemUnit aData : list) {
                // Rows are capped at the entry's page size; a page size of 20 with 25 items gives
                // 20 product rows.
                if (idx >= item.getPageSize()) {
                    break;
                }

                ListItem2 li = ProductUnitKt2.getProductUnit(1, aData, bridgeCallback,
                        String.format("%s_전문관_메인", mSpcShopNm),
                        "카테고리_베스트",
                        -1,
                        -1,
                        productData -> Unit.INSTANCE, isUniversalMode
                );

                ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder("00147_000000613", null).get());
                dataPackages.add(li);

                ++idx;
            }
            ListItem2 moreItem = new ListItem2(34, item, isUniversalMode);
            moreItem.setLogData(storeReactProvider.makeDefaultReactBuilder("00147_000000613", null).get());
            dataPackages.add(moreItem);

        } else {
            ListItem2 emptyResultItem = new ListItem2(35, "empty", isUniversalMode);
            dataPackages.add(emptyResultItem);

        }
        getModel().addItems(dataPackages, hasNext);
    }

    /**
     * Reports whether some best entry is still unloaded; an empty list gives false, and [valid,
     * invalid] gives true.
     */
    private boolean checkInvalidCtgBest() {
        if (mBestItemDataList == null) {
            return false;
        }
        for (BestItemData item : mBestItemDataList) {
            if (item == null || item.isValid() == false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every row after the best tab row and clears the showing flags, so the best rows can
     * be rebuilt from mFirstCtgDataIndex.
     */
    private void clearCtgBestItems(boolean reLoading) {
        final int cornerPos = mStickyPositions[1];
        // An unresolved (-1) or zero tab position removes nothing and does not reset the showing
        // flags.
        if (cornerPos <= 0) {
            return;
        }

        final int iSize = mBestItemDataList.size();
        for (int i = 0; i < iSize; ++i) {
            BestItemData data = mBestItemDataList.get(i);
            if (data != null) {
                data.setShowing(false);
            }
        }
        // Removing from the end keeps lower indexes stable; with 50 rows and the tab at 30, rows
        // 49 down to 31 go and the tab row stays.
        for (int p = getModel().getCount() - 1; p > cornerPos; --p) {
            getModel().removeAtList(p);
        }
        // With reLoading, one type 41 placeholder row is added with hasNext true while the new
        // category loads.
        if (reLoading == true) {
            final ArrayList<ListItem2> reLoadingPackage = new ArrayList<>();
            final ListItem2 tmpBestTitle = new ListItem2(41, "", isUniversalMode);
            reLoadingPackage.add(tmpBestTitle);
            getModel().addItems(reLoadingPackage, true);
        }
        getView().updateListView();
    }


    /**
     * Stores the selected position, then loads or redraws that category's best rows if dispCtgId
     * is among the best categories.
     */
    @Override
    public void onCtgTabSelected(int pos, final String dispCtgId, boolean refreshAll) {

        boolean realCheck = false;

        // Both indexes are written before the id is checked, so an unknown id still changes them.
        mCurCtgTabPos = pos;
        mFirstCtgDataIndex = pos;
        final int cSize = mValidCtgTreeList.size();
        for (int i = 0; i < cSize; i++) {
            final CtgTree tmpData = mValidCtgTreeList.get(i);
            if (tmpData.getDispCtgId().equals(dispCtgId)) {
                realCheck = true;
                break;
            }
        }

        for (int i = 0; i < mStickyPositions.length; i++) {
            if (mStickyPositions[i] == -1) {
                // 카테고리를 바꾸었어도, 다른 스티키 위치가 유지될 수 있기 때문에 재조사가 필요함.
                getStickyViewPosition(i);
            }
        }

        // An id not in the list is logged and nothing is loaded or redrawn.
        if (realCheck == false) {
            AppLogger.e(TAG, "onCtgTabSelected() ERROR ## ctgId not found ##");
            return;
        }

        loadDataForTabSelection();
    }

    /**
     * An unloaded entry sends command 4, which refreshCtgBestItems treats as
     * clear-and-show-placeholder, and starts its load with showCornerArea true so success asks for
     * command 1; a loaded entry sends command 1 at once.
     */
    private void loadDataForTabSelection() {
        final int cmd;

        final BestItemData bData = mBestItemDataList.get(mFirstCtgDataIndex);
        if (bData == null || bData.isValid() == false) { // 아직 안읽은 상태
            cmd = 4;
            getView().reqRefreshCtgBestItem(cmd);
            final ArrayList<CtgTree> tmpTree = getCtgTreeList();
            final CtgTree tmpCtg = tmpTree.get(mFirstCtgDataIndex);
            loadCtgBestItems(tmpCtg.getDispCtgId(), mFirstCtgDataIndex, true);
        } else {
            cmd = 1;
            getView().reqRefreshCtgBestItem(cmd);
        }
    }


    /**
     * Swaps the product rows under a tab-product corner's tab row for the chosen set's products;
     * selectSize must equal the number of product rows shown under that row.
     */
    @Override
    public void onHolidayTabProductTabSelected(final int tabPos, final int idx, final int selectSize) {
        if (mTabProductCornerList != null && mTabProductCornerList.size() > tabPos) {

            final CornrList cornerContainer = mTabProductCornerList.get(tabPos);
            if (cornerContainer.getCornrSet() != null
                    && cornerContainer.getCornrSet().size() > idx) {
                final int cmdIdx = idx;
                final ArrayList<CornerDataListI> subList = cornerContainer.getCornrSet().get(cmdIdx).getCornrDataList();
                final int proudctCount = subList == null ? 0 : subList.size();

                // The corner's detail code again picks extra position type 1 for "21" and 0 for
                // any other code.
                final boolean ctgCarousel21 = cornerContainer.getCornrCmptTypeDtlCd().equals("21");
                final int tmpExType = ctgCarousel21 ? 1 : 0;
                final int totalSize = getModel().getCount();
                int startPos = -1;
                for (int i = 0; i < totalSize; i++) {
                    final ListItem2 dataItem = getModel().getItemAtDataArea(i);
                    // The matching tab row is found by view type 31 and its stored corner index;
                    // products start right after it.
                    if (dataItem.getViewType() == 31) {
                        // The stored index was put as an int and is unboxed here.
                        final int cornerIdx = (Integer) dataItem.get("corner_idx");
                        if (cornerIdx == tabPos) {
                            startPos = i + 1;
                            dataItem.set("product_cnt", proudctCount);
                            dataItem.set("select_idx", cmdIdx);
                            break;
                        }
                    }
                }
                // No matching tab row means nothing is removed or added.
                if (startPos < 0) {
                    return;
                }

                // Removing at the same start position selectSize times drops the old products;
                // with the tab at 10 and selectSize 4, data rows 11 to 14 go.
                for (int w = 0; w < selectSize; w++) {
                    getModel().removeAtDataArea(startPos);
                }
                // A set with no products leaves only the tab row and returns before the sticky
                // reset.
                if (proudctCount == 0) {
                    getView().updateListView();
                    return;
                }
                final ArrayList<ListItem2> newProductItems = new ArrayList<>();
                ProductUnitKt2.setProductUnitList(newProductItems, tmpExType, subList, bridgeCallback,
                        String.format("%s_전문관_메인", mSpcShopNm),
                        "명절_탭형상품",
                        -1,
                        -1,
                        productData -> Unit.INSTANCE, isUniversalMode
                );

                // New products go where the old ones were, so rows after them shift by the
                // difference in count.
                getModel().addItemsAtDataArea(startPos, newProductItems);

                // The shift can move the best tab row, so slot 1 is recomputed.
                initStickyPos(1);
                setHasNext(checkInvalidCtgBest());
                getView().updateListView();
            }
        }
    }


    /**
     * Expands a type 25 more row: dataList is that row's remainder list, and listIdx is its
     * position; up to ITEM_MORE_CNT items are moved from the front of dataList into new rows at
     * listIdx.
     */
    @Override
    public void onItemMore(ArrayList<CornerDataListI> dataList, final int type, final int listIdx) {
        if (dataList != null && dataList.size() > 0) {

            // Best rows below the tab are removed first and rebuilt at the end of this method, so
            // inserting products cannot leave them out of place.
            clearCtgBestItems(false);

            final int pofullSize = dataList.size();
            // With 18 items left, 12 are shown and the row keeps 6; the next call shows those 6
            // and removes the row.
            final boolean hasNext = pofullSize > ITEM_MORE_CNT;
            final int size = hasNext ? ITEM_MORE_CNT : pofullSize;
            if (hasNext == false) {
                getModel().removeAtList(listIdx);
            }
            final ArrayList<ListItem2> newProductItems = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Items are taken off the front of the shared list, so the row's remainder shrinks
                // with each call.
                final CornerDataListI aData = dataList.remove(0);
                ListItem2 ii;
                // Types 0 to 2 build product units and skip null entries; any other type goes
                // through ItemFactory2.create.
                if (type == 0 || type == 1 || type == 2) {
                    if (aData == null) {
                        continue;
                    }

                    ii = ProductUnitKt2.getProductUnit(type, aData, bridgeCallback,
                            String.format("%s_전문관_메인", mSpcShopNm),
                            "상품_목록",
                            -1,
                            -1,
                            productData -> Unit.INSTANCE, isUniversalMode
                    );

                } else {
                    ii = ItemFactory2.create(type, aData, String.format("%s_전문관_메인", mSpcShopNm), "상품_목록", "", "", new SpanItemConfig.UniversalSpanA(isUniversalMode));
                }
                newProductItems.add(ii);
            }

            getModel().addItemsAtList(listIdx, newProductItems);

            boolean nextCheck = checkInvalidCtgBest();
            setHasNext(nextCheck);
            getView().updateListView();
            // Inserted rows move the best tab row, so slot 1 is looked up again.
            initStickyPos(1);

            if (mBestItemDataList.size() > 0) {

                // When the current tab's entry is loaded, valid entries from it onwards are
                // redrawn up to the first unloaded one; otherwise that entry is requested.
                BestItemData showingData = mBestItemDataList.get(mFirstCtgDataIndex);
                boolean mFirstValid = showingData != null && showingData.isValid() == true;

                if (mFirstValid == true) {

                    setHasNext(nextCheck);

                    for (int i = mFirstCtgDataIndex, iSize = mBestItemDataList.size(); i < iSize; i++) {
                        final BestItemData tmpData = mBestItemDataList.get(i);

                        if (tmpData == null || tmpData.isValid() == false) {
                            break;
                        }
                        if (tmpData.isShowing() == false) {
                            setNormalCtgBestItems(tmpData, nextCheck, false);
                        }
                    }

                } else {
                    ArrayList<CtgTree> tmpTree = getCtgTreeList();
                    final CtgTree tmpCtg = tmpTree.get(mFirstCtgDataIndex);
                    loadCtgBestItems(tmpCtg.getDispCtgId(), mFirstCtgDataIndex, false);

                }
            }
            // SNS and footer rows are added once every category is loaded.
            if (nextCheck == false && mBestItemDataList.size() > 0) {
                setSNSItems(nextCheck);
            }
            updateListView();
        }
    }

    /**
     * Command 4 only clears the best rows and shows the loading placeholder; other commands
     * optionally clear, then append the valid entries from the current tab onwards that are not
     * yet showing.
     */
    @Override
    public void refreshCtgBestItems(final int cmd, final boolean clear) {

        AppLogger.d(TAG, "refreshCtgBestItem() cmd: " + cmd);

        if (cmd == 4) {
            clearCtgBestItems(true);
            return;
        }

        if (clear == true) {
            clearCtgBestItems(false);
        }

        boolean nextCheck = checkInvalidCtgBest();
        setHasNext(nextCheck);

        // Rendering stops at the first unloaded entry, so categories appear in tab order without
        // gaps.
        for (int i = mFirstCtgDataIndex, iSize = mBestItemDataList.size(); i < iSize; i++) {
            final BestItemData tmpData = mBestItemDataList.get(i);
            if (tmpData == null || tmpData.isValid() == false) {
                break;
            }
            if (tmpData.isShowing() == false) {
                setNormalCtgBestItems(tmpData, nextCheck, false);
            }
        }

        if (nextCheck == false) {
            setSNSItems(nextCheck);
        }
        updateListView();

        // Command 1 also unblocks the view's tab keys.
        if (cmd == 1) {
            getView().setCtgTabKeyBlocking(false);
        }
    }

    /**
     * Loads the first unloaded category at or after the current tab; entries before
     * mFirstCtgDataIndex are not considered.
     */
    @Override
    public void reqLoadingCtgBestItems() {
        if (mBestItemDataList == null || mBestItemDataList.size() == 0) {
            return;
        }

        int firstLoadingIdx = -1;
        for (int i = mFirstCtgDataIndex, iSize = mBestItemDataList.size(); i < iSize; i++) {
            BestItemData itemData = mBestItemDataList.get(i);
            if (itemData == null || itemData.isValid() == false) {
                firstLoadingIdx = i;
                break;
            }
        }
        // The load uses showCornerArea false, so success asks for command 3 only when the entry
        // was new.
        if (firstLoadingIdx >= 0) {
            ArrayList<CtgTree> tmpTree = getCtgTreeList();
            final CtgTree tmpCtg = tmpTree.get(firstLoadingIdx);
            loadCtgBestItems(tmpCtg.getDispCtgId(), firstLoadingIdx, false);
        } else {
            // With nothing left to load, paging ends and the loading flag is cleared.
            setHasNext(false);
            updateListView();
            setLoading(false);
        }
    }

    /**
     * Common banner layout: title row 14, then type 15 rows carrying the detail code under
     * "dtl_cd" and logged with refDepth.
     */
    private void setCommonBanner(String titleText, CornrList cornrContainer, String refDepth, String typeDtlCd) {
        if (TextUtils.isEmpty(titleText) == false) {
            cornrContainer.setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "배너_목록" + "|");
            final ListItem2 li = new ListItem2(14, cornrContainer, isUniversalMode);
            li.setLogData(storeReactProvider.makeDefaultReactBuilder(refDepth, null).get());
            getModel().addItem(li);
        }

        for (int i = 0; i < cornrContainer.getTmpDataList().size(); i++) {
            CornerDataListI dataArea = cornrContainer.getTmpDataList().get(i);
            // Entries missing any of the four banner parts are logged and skipped rather than
            // shown.
            if (dataArea.getImageBanr() == null || dataArea.getTextBanr1() == null || dataArea.getTextBanr2() == null || dataArea.getTextBanr3() == null) {
                AppLogger.e(TAG, "typeCd=30,  else  null return => dtlCd: " + typeDtlCd);
                continue;
            }

            dataArea.getImageBanr().setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "배너_목록" + "|");
            dataArea.getTextBanr1().setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "배너_목록" + "|");
            dataArea.getTextBanr2().setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "배너_목록" + "|");
            dataArea.getTextBanr3().setReactingDepth1(mSpcShopNm + "_전문관_메인|" + "배너_목록" + "|");

            final ListItem2 li = new ListItem2(15, dataArea, isUniversalMode);
            li.set("dtl_cd", typeDtlCd);
            // The flag compares the index with the full list size, so it is set on the last entry
            // only when that entry passes the check above.
            li.set("bttom_space", (i == cornrContainer.getTmpDataList().size() - 1));
            ItemFactory2.setReacting(li, storeReactProvider.makeDefaultReactBuilder(refDepth, null).get());
            getModel().addItem(li);
        }

    }


}
