/*
 * Loads one page of stores for the selected tab and turns the response into list rows. On page 1
 * it also builds the tab rows for the header. Each store then adds a banner row, rows of up to
 * three item units, and a more/close row. mTabItemId, set from the fragment's tab clicks, is sent
 * as spcshopDispTypeCd. The tab id "00" is handled apart: when logged out it shows a logout row
 * without any request, and an empty first page shows a no-clip row. The loading flag is set at the
 * start of loadListData and cleared on every exit path.
 */
package com.minolio.base.presentation.malltemplate.common.catalog.presenter;

import com.minolio.base.data.datastore.base.catalog.ReqCatalogItem;
import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.catalog.CatalogDispTypeListItem;
import com.minolio.base.data.entity.common.catalog.CatalogListItem;
import com.minolio.base.data.entity.common.catalog.CatalogMain;
import com.minolio.base.presentation.AbstractPresenter;
import com.minolio.base.presentation.BaseListPresenter;

import java.util.ArrayList;

import unnamed.NetListenerHolder;
import unnamed.DealListView;
import unnamed.ResultCallback;
import unnamed.BridgeCallback;
import unnamed.ImageUrls;
import unnamed.ItemFactory2;
import unnamed.ReactingLogData;
import unnamed.AppCookieManager;
import unnamed.DisplayMallProvider;
import unnamed.ReactBuilderFactory2;
import unnamed.RequestParams;
import unnamed.ListItem2;
import unnamed.ItemManager;
import unnamed.TabbedListContract;

public class CatalogPresenter extends BaseListPresenter<DealListView> implements TabbedListContract {
    /**
     * Starts as an empty string and is sent unchanged as the display type code until a tab is
     * chosen.
     */
    private String mTabItemId = "";

    public CatalogPresenter(DealListView view, ItemManager model, BridgeCallback bridgeCallback) {
        super(view, model, bridgeCallback);
    }

    @Override
    public String getSelectedTabItemId() {
        return mTabItemId;
    }

    // 비로그인 상태로 클립탭 호출시 로그아웃 뷰를 노출한다
    private boolean checkLoginForClip(String tabItemId) {
        // For tab "00" with no login, the list gets a single logout row with no next page, and
        // true tells loadListData to skip the network call.
        if (tabItemId.equals("00") && !AppCookieManager.isLogin()) {
            ArrayList<ListItem2> list = new ArrayList<>();
            list.add(setLogOut());
            setHasNext(false);
            addDataANDUpdateView(list, false);
            setLoading(false);
            return true;
        }
        return false;
    }

    private ListItem2 setCatalogTopBanner(CatalogListItem advertiseList) {
        // View type 15 is the banner row; ItemFactory2 builds it from the store item with two
        // fixed label strings.
        int viewType = 15;
        ListItem2 bannerItem = ItemFactory2.create(viewType, advertiseList, "\uacf5\uc2dd\uc2a4\ud1a0\uc5b4", "\uc2a4\ud1a0\uc5b4_\ubaa9\ub85d");

        ReactingLogData.DtlInfo dtlInfo = new ReactingLogData.DtlInfo("banr", advertiseList.getId(), advertiseList.getMdlInfo()).setAdvertise(advertiseList);
        // A fresh factory is used for the banner, so its spcshop id does not depend on the factory
        // shared by the item rows.
        ReactBuilderFactory2 reactBuilderFactory = new ReactBuilderFactory2(bridgeCallback);
        reactBuilderFactory.setSpcshopId(advertiseList.getSpcshopId());

        bannerItem.setLogData(reactBuilderFactory.makeDefaultReactBuilder("00164_000000682", dtlInfo).setImpression(false, true).get());
        return bannerItem;
    }

    private void setCatalogTripleView(ArrayList<ListItem2> sourceList, int viewType, CatalogListItem catalogList, ReactBuilderFactory2 reactBuilderFactory) {
        // A null store adds no rows at all: no banner, no items, no more/close row.
        if (catalogList == null) return;

        // top banner 그리기
        sourceList.add(setCatalogTopBanner(catalogList));

        // 3단형 제품 그리기
        reactBuilderFactory.setSpcshopId(catalogList.getSpcshopId());
        setTripleViewForItemUnit(sourceList, viewType, catalogList.getItemList(), "tag_visible_view", "\uacf5\uc2dd\uc2a4\ud1a0\uc5b4|\uc2a4\ud1a0\uc5b4_\ubaa9\ub85d|", reactBuilderFactory);

        // 더보기 버튼 그리기
        sourceList.add(setMoreCloseView(catalogList, reactBuilderFactory));
    }

    private ListItem2 setLogOut() {
        ListItem2 logOut = new ListItem2();
        // View type 19 is the logout row; the item is an empty string because the row needs no
        // data.
        logOut.set("TAG_VIEW_TYPE", 19);
        logOut.set("TAG_ITEM", "");
        return logOut;
    }

    private ListItem2 setMoreCloseView(CatalogListItem catalogListItem, ReactBuilderFactory2 reactBuilderFactory) {
        ListItem2 listItem = new ListItem2();
        // The store item itself is changed here, so the reacting depth stays set on the object
        // kept in the row.
        catalogListItem.setReactingDepth1("\uacf5\uc2dd\uc2a4\ud1a0\uc5b4|\uc2a4\ud1a0\uc5b4_\ubaa9\ub85d|");
        listItem.set("TAG_VIEW_TYPE", 17);
        listItem.set("TAG_ITEM", catalogListItem);

        ItemFactory2.setReacting(listItem, reactBuilderFactory.makeDefaultReactBuilder("00164_000000682", null).get());

        return listItem;
    }

    private ListItem2 setNoClip() {
        ListItem2 noClip = new ListItem2();
        // View type 18 is the empty-clip row.
        noClip.set("TAG_VIEW_TYPE", 18);
        noClip.set("TAG_ITEM", "");
        return noClip;
    }

    private void setTripleViewForItemUnit(ArrayList<ListItem2> sourceList, int viewType, ArrayList<ItemUnit> unitList, String checkKey, String reactingDepth1, ReactBuilderFactory2 reactBuilderFactory) {
        // A null or empty unit list adds no rows.
        if (null != unitList && unitList.size() > 0) {
            ArrayList<ItemUnit> dataList = new ArrayList<>();
            int rowCount = 0;
            boolean isFirstOfThree = true;
            for (ItemUnit itemUnit : unitList) {
                // Each unit is changed in place to carry the reacting depth before it is grouped.
                itemUnit.setReactingDepth1(reactingDepth1);
                dataList.add(itemUnit);
                // Once three units are collected, a row is emitted and a new list started, so 7
                // units give rows of 3, 3 and 1. Only the first full row gets true under checkKey.
                if (dataList.size() > 2) {
                    ListItem2 item = new ListItem2();
                    item.set("TAG_VIEW_TYPE", viewType);
                    item.set("TAG_ITEM", dataList);
                    item.set(checkKey, isFirstOfThree);
                    ItemFactory2.setReacting(item, reactBuilderFactory.makeDefaultReactBuilder("00164_000000682", null).get());

                    sourceList.add(item);

                    dataList = new ArrayList<>();
                    rowCount++;
                    isFirstOfThree = false;
                }
            }
            if (dataList.size() > 0) {
                ListItem2 item = new ListItem2();
                item.set("TAG_VIEW_TYPE", viewType);
                item.set("TAG_ITEM", dataList);
                // The leftover row is flagged true only when no full row came before it: 2 units
                // give one row flagged true, while 4 units give [3] true and [1] false.
                item.set(checkKey, rowCount < 1);
                ItemFactory2.setReacting(item, reactBuilderFactory.makeDefaultReactBuilder("00164_000000682", null).get());

                sourceList.add(item);
            }
        }
    }

    @Override
    public void loadListData(int pageNo, String... params) {
        // The request page comes from getCurrentPage(); the pageNo argument is used only in the
        // callback to detect the first page.
        setLoading(true);

        RequestParams request = RequestParams.create();
        request.put("siteNo", DisplayMallProvider.getPackageMall().getSiteNo());
        request.put("dispSiteNo", getDisplayMall().getSiteNo());
        request.put("page", getCurrentPage());
        request.put("itemImgSize", ImageUrls.getItemImageWidth());
        request.put("spcshopDispTypeCd", mTabItemId);

        // 비로그인 상태로 클립탭 호출시 로그아웃 뷰를 노출한다
        if (checkLoginForClip(mTabItemId)) return;

        new ReqCatalogItem().sendWithMallBottomInspection(new ViewSiteParam(getDisplayMall().getSiteNo()), request, new NetListenerHolder<>(getView(), getIntCurrentPage(), new ResultCallback.EmptyResultCallback<ReqCatalogItem, GetCommonData<CatalogMain>>() {
            @Override
            public boolean onResultError(ReqCatalogItem request, GetCommonData<CatalogMain> result) throws AbstractPresenter.DetachedViewException {
                // Passing null to updateTabHeaderView keeps the fragment's existing tabs; the list
                // is then updated with null data and no next page.
                getView().updateTabHeaderView(null);
                addDataANDUpdateView(null, false);
                setLoading(false);
                return super.onResultError(request, result);
            }

            @Override
            public void onResultSuccess(boolean paramValidate, ReqCatalogItem req, GetCommonData<CatalogMain> result) throws AbstractPresenter.DetachedViewException {
                // An empty result clears the loading flag and returns.
                if (result == null || result.getData() == null) {
                    setLoading(false);
                    return;
                }
                CatalogMain data = result.getData();

                String hasNext = data.getHasNext();
                // Only the exact value "Y" means more pages; null or any other value means none.
                setHasNext(hasNext == null ? false : hasNext.equals("Y"));

                ArrayList<ListItem2> newList = new ArrayList<>();
                // 클립탭 첫 페이지에 항목이 없으면 빈 화면을 노출한다
                if (pageNo == 1
                        && (data.getSpcshopList() == null || data.getSpcshopList().size() == 0)
                        && mTabItemId != null && mTabItemId.equals("00")) {
                    newList.add(setNoClip());
                    // hasNext is forced off even if the server sent "Y", so an empty clip tab
                    // makes no more load calls.
                    setHasNext(false);
                    addDataANDUpdateView(newList, false);
                    setLoading(false);
                    return;
                }

                // One factory is shared by all stores on this page; setCatalogTripleView changes
                // its spcshop id for each store.
                ReactBuilderFactory2 reactBuilderFactory = new ReactBuilderFactory2(bridgeCallback);

                if (pageNo == 1) {
                    ArrayList<ListItem2> tabItemList = new ArrayList<>();

                    // Tabs are rebuilt only on page 1, and each is marked selected when its id
                    // equals mTabItemId; with the initial empty id, a tab is selected only if its
                    // own id is empty.
                    for (CatalogDispTypeListItem item : data.getSpcshopDispTypeList()) {
                        ListItem2 listItem = new ListItem2();
                        item.setReactingDepth1("\uacf5\uc2dd\uc2a4\ud1a0\uc5b4|\ub124\ube44\uac8c\uc774\uc158|");
                        listItem.set("TAG_ITEM", item);
                        listItem.set("TAG_SELECTED", item.getTabItemId().equals(mTabItemId));

                        tabItemList.add(listItem);
                    }

                    getView().updateTabHeaderView(tabItemList);
                }

                // Store rows use view type 16, and the null check runs on every pass, so a missing
                // store list adds nothing.
                for (int i = 0; data.getSpcshopList() != null && i < data.getSpcshopList().size(); i++) {
                    CatalogListItem catalog = data.getSpcshopList().get(i);
                    setCatalogTripleView(newList, 16, catalog, reactBuilderFactory);
                }

                // hasNext() gives the value set from the response above.
                addDataANDUpdateView(newList, hasNext());
                setLoading(false);
            }
        }));
    }

    @Override
    public void setSelectedTabItemId(String id) {
        // Only stores the id; the list reloads only when a later loadListData runs.
        mTabItemId = id;
    }
}
