/*
 * Drives a product-bundle screen. It reads site, address, shipping-cost, category and vendor ids
 * from arguments, builds a ConsolidationPresenter and a FilterHelper that reports back to this
 * helper, and manages two optional list headers: a category header and a filter bar. Filter and
 * side-panel (LNB) events end in refreshList, which calls the presenter's
 * refreshOnTheFreezingList. Category clicks stack a new ConsolidationFragment that carries the
 * current ids with a new category id. Static helpers build argument bundles from separate values
 * or from a URI, and choose between a layer and a full screen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.presentation.productlist.brandshop.view.BrandDetailHeaderLayout;
import com.minolio.base.presentation.productlist.common.entity.CommonProductsCategoryHeaderData;
import com.minolio.base.presentation.productlist.common.fragment.CategorySelectFragment;
import com.minolio.base.presentation.productlist.consolidation.fragment.ConsolidationFragment;
import com.minolio.base.presentation.productlist.consolidation.fragment.ConsolidationLayerFragment;
import com.minolio.base.presentation.productlist.consolidation.presenter.ConsolidationPresenter;

import java.util.ArrayList;

public class LayerHelper implements CategoryView, ListRefresher {

    public final Context context;
    public final DisplayMall displayMall;
    /**
     * When null, picks from the category picker come back to this helper's own CategoryView
     * methods; otherwise they go to this listener.
     */
    @Nullable
    public final CategoryView selectionListener;
    public final ProductCategoryView presenter;
    public final RecyclerListView listView;
    public final FilterHelper filterHelper;
    public final String pageName;


    /**
     * Request ids set by readArguments: each becomes an empty string when its key is missing, and
     * all stay null if no bundle was given.
     */
    public String siteNo;
    public String itemSiteNo;
    public String groupAddressId;
    public String shippingCostId;
    public String dispCategoryId;
    public String specialVendorId;

    public BrandDetailHeaderLayout brandHeader;
    /** The filter header (sorting, classification filters, selected tags) above the list. */
    public SearchFilterViewHolder headerView;
    /**
     * These track whether each header is attached to the list right now, so the bind methods add a
     * header only once and a later bind can undo a removal.
     */
    private boolean brandHeaderAdded;
    private boolean headerViewAdded;

    /**
     * Buffer for getLocationOnScreen, allocated on the first title click and reused after that.
     */
    public int[] screenLocation;
    /**
     * Status bar height cached on the first title click; -1 means it has not been measured yet.
     */
    public int statusBarOffset = -1;
    public BridgeCallback pageInfo;


    public LayerHelper(DisplayMall displayMall, ConsolidationView presenter, BridgeCallback pageInfo, RecyclerListView listView, Bundle args, String pageName, @Nullable CategoryView selectionListener) {
        // Delegates with -1 as positionOrigin.
        this(displayMall, presenter, pageInfo, listView, args, pageName, -1, selectionListener);
    }

    public LayerHelper(DisplayMall displayMall, ConsolidationView presenter, BridgeCallback pageInfo, RecyclerListView listView, Bundle args, String pageName, int positionOrigin, @Nullable CategoryView selectionListener) {
        this.context = presenter.getContext();
        this.displayMall = displayMall;
        this.pageInfo = pageInfo;
        this.listView = listView;
        this.selectionListener = selectionListener;
        this.pageName = pageName;

        // 상품묶음
        this.presenter = new ConsolidationPresenter(presenter, listView.getModel(), pageName, positionOrigin, pageInfo);

        // The filter helper sends its refreshes back through refreshList, opens the side panel
        // when the filter bar is clicked, and forwards panel requests through
        // createLnbFilterListener.
        filterHelper = new FilterHelper();
        filterHelper.setRefreshCallback(this);
        filterHelper.setFilterViewClickListener(() ->
                showLnbFragment());
        filterHelper.setLnbFilterEventListener(createLnbFilterListener());
        // The ids are read after the presenter is built; the presenter only receives them later,
        // through loadData.
        readArguments(args);
        this.presenter.setFilterHelper(filterHelper);

    }

    public static void addLayerScreen(@NonNull Bundle bundle) {
        // The "click" value decides how the screen is shown: "cart" adds a
        // ConsolidationLayerFragment as a layer, and any other value, including a missing one,
        // adds a full ConsolidationFragment.
        String click = bundle.getString("click");
        if (TextUtils.equals(click, "cart")) {
            FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, ConsolidationLayerFragment.newInstance(bundle));
        } else {
            FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, ConsolidationFragment.newInstance(bundle));
        }
    }

    public static void appendArguments(Bundle bundle, String siteNo, String itemSiteNo, String grpAddrId, String shppcstId, String dispCtgId, String splVenId, String click) {
        // Writes the keys that readArguments reads back, plus "click" for addLayerScreen; values
        // passed as null are later read back as empty strings.
        bundle.putString("siteNo", siteNo);
        bundle.putString("itemSiteNo", itemSiteNo);
        bundle.putString("grpAddrId", grpAddrId);
        bundle.putString("shppcstId", shppcstId);
        bundle.putString("dispCtgId", dispCtgId);
        bundle.putString("splVenId", splVenId);
        bundle.putString("click", click);
    }

    public static void appendArguments(Bundle bundle, String uri) {
        Uri u = Uri.parse(uri);
        if (u != null) {

            // The site number is resolved by AppConfig from the whole URL with the value "7018"
            // supplied; the other ids are query parameters, null when absent. For example
            // "…?dispCtgId=10&click=cart" gives dispCtgId "10", click "cart" and null for the
            // rest.
            LayerHelper.appendArguments(bundle
                    , AppConfig.getInstance().getDispSiteNoFromUrl(uri, "7018")
                    , u.getQueryParameter("itemSiteNo")
                    , u.getQueryParameter("grpAddrId")
                    , u.getQueryParameter("shppcstId")
                    , u.getQueryParameter("dispCtgId")
                    , u.getQueryParameter("splVenId")
                    , u.getQueryParameter("click")
            );
        }
    }

    public void addHeaderData(int viewType, Object data) {

        // Type 0 binds the filter bar and type 1 the category header; other types are ignored.
        // Null data removes that header, and non-null data must be of the class matching the type
        // or the cast throws.
        switch (viewType) {
            case 0:
                bindDispHeader(data != null ? (FilterViewData) data : null);
                break;
            case 1:
                bindCategoryHeader(data != null ? (CommonProductsCategoryHeaderData) data : null);
                break;
        }
    }

    @Override
    public void categoryUnselected() {
        // Clears the selected state set in OnCategoryTitleClick; bindCategoryHeader must already
        // have created the header.
        brandHeader.setCategorySelected(false);
    }

    public BaseDisplayAdapter getAdapter() {
        // Returns a new adapter on every call.
        return new BaseAdapter2(displayMall);
    }

    public ProductCategoryView getPresenter() {
        return presenter;
    }

    public void loadData(String dispCtgId) {
        // Sends the stored dispCategoryId as well as the category id passed in.
        presenter.loadData(siteNo, itemSiteNo, groupAddressId, shippingCostId, dispCategoryId, specialVendorId, dispCtgId);

    }

    private void showLnbFragment() {
        // Opens the side filter panel with the current ids and view type. Its search events return
        // through createLnbListener, and its close button pops the back stack.
        LnbFilterNavigator.showLnbFragmentByBundle(SsgApplication.sActivityContext
                , pageName, displayMall, dispCategoryId, itemSiteNo, shippingCostId, groupAddressId, specialVendorId, presenter.getViewType(), filterHelper
                , createLnbListener(), createCloseListener());
    }


    public final LnbSearchListener createLnbListener() {
        // Most panel events end in refreshList. Pause, resume and hide switch the presenter's
        // resumed state, an item-detail change updates the bundle view, and reset also refreshes
        // the panel itself.
        return new LnbSearchListener() {
            @Override
            public void onRefreshSearchResult() {
                refreshList(null);
            }

            @Override
            public void onReseachClicked() {

            }

            @Override
            public void onResetButtonClicked() {
                refreshList(null);
                LnbFilterNavigator.refreshSearchLnbFragment(SsgApplication.sActivityContext);
            }

            @Override
            public void onRefreshViewType() {
                refreshList(null);
            }

            @Override
            public void onHideLnbRootFragment() {
                getPresenterFrom(LayerHelper.this).resumeFragment(true);
            }

            @Override
            public void onPauseLnbFragment() {
                getPresenterFrom(LayerHelper.this).resumeFragment(false);

            }

            @Override
            public void onResumeLnbFragment() {
                getPresenterFrom(LayerHelper.this).resumeFragment(true);
            }

            @Override
            public void onItemDtlSet() {
                getPresenterFrom(LayerHelper.this).updateConsolidationView();
            }

        };
    }

    public final CloseEventListener createCloseListener() {
        return new CloseEventListener() {
            @Override
            public void onClose() {
                FragmentManagerUtils.back(SsgApplication.sActivityContext);
            }


        };
    }

    public final LnbCallback createLnbFilterListener() {
        // Relays filter-helper requests to the side panel through LnbFilterNavigator.
        // refreshLnbFilter clears the panel first and then rebuilds it with type 1 and no selected
        // item.
        return new LnbCallback() {
            @Override
            public void onRefreshLNB(int idx, @Nullable FilterItem4 selectItem) {
                LnbFilterNavigator.selectFilterLNB(SsgApplication.sActivityContext, idx, selectItem);
            }

            @Override
            public void refreshLnbFilter() {
                LnbFilterNavigator.clearSearchLnbFragment(SsgApplication.sActivityContext);
                LnbFilterNavigator.refreshSearchLnbFragment(SsgApplication.sActivityContext, 1, null);
            }

            @Override
            public void onRefreshLNBGroup(int type, FilterItem4 selectItem) {

                LnbFilterNavigator.refreshSearchLnbFragment(SsgApplication.sActivityContext, type, selectItem);

            }

            @Override
            public void clearOptionFilter() {
                LnbFilterNavigator.clearOptionFilter(SsgApplication.sActivityContext);
            }

            @Override
            public void onRemoveLnbFragment() {
                LnbFilterNavigator.removeSearchLnbFragment(SsgApplication.sActivityContext);
            }

            @Override
            public void onScrollToGroupLNB(int groupPosition) {

            }
        };
    }

    @Override
    public void refreshList(SortMenuType menu) {
        // The sort menu argument is ignored, so every refresh, including resetFilter, goes the
        // same way.
        presenter.refreshOnTheFreezingList();
    }


    @Override
    public void resetFilter() {
        refreshList(null);
    }


    @Override
    public void selectSiblingCategory(int position) {
        // The position indexes the presenter's sibling category list, and an index out of range
        // throws. The new screen is opened before the tracking event is sent.
        openCategory(presenter.getSiblingCtgList().get(position).getDispCtgId());
        TrackingEvents.sendShowCategory(presenter.getSiblingCtgList().get(position), "동일");
    }

    /***
     * 화면 인자 값 읽기
     * **/
    public final void readArguments(Bundle args) {
        // A null bundle leaves every id unchanged; a missing key or a null value becomes an empty
        // string.
        if (args != null) {
            siteNo = args.getString("siteNo", "");
            itemSiteNo = args.getString("itemSiteNo", "");
            groupAddressId = args.getString("grpAddrId", "");
            shippingCostId = args.getString("shppcstId", "");
            dispCategoryId = args.getString("dispCtgId", "");
            specialVendorId = args.getString("splVenId", "");
        }
    }

    /***
     * 카테고리 변경
     * **/
    public final void openCategory(String dispCtgId) {
        // A category change stacks a new bundle screen rather than reloading this one.
        openConsolidation(dispCtgId);
    }

    /***
     * 상품묶음 화면 열기
     * **/
    public final void openConsolidation(String dispCtgId) {
        Bundle args = new Bundle();
        DisplayMallBundles.putDisplayMall(args, displayMall);
        args.putString("siteNo", siteNo);
        args.putString("itemSiteNo", itemSiteNo);
        args.putString("grpAddrId", groupAddressId);
        args.putString("shppcstId", shippingCostId);
        args.putString("dispCtgId", dispCtgId);
        args.putString("splVenId", specialVendorId);

        // The new fragment gets the current site, address, shipping and vendor ids with only the
        // category id replaced; OnCategoryGrandParentClick passes an empty id.
        FragmentManagerUtils.addScreen(SsgApplication.sActivityContext
                , ConsolidationFragment.newInstance(
                        displayMall,
                        siteNo,
                        itemSiteNo,
                        groupAddressId,
                        shippingCostId,
                        dispCtgId,
                        specialVendorId));
    }

    /***
     * 카테고리 헤더 바인드
     * **/
    public final void bindCategoryHeader(CommonProductsCategoryHeaderData commonProductsCategoryHeaderData) {

        // Null data removes an existing header but keeps the reference, so a later bind reuses it
        // and adds it again.
        if (commonProductsCategoryHeaderData == null) {
            if (brandHeader != null) {
                listView.removeHeaderView(brandHeader);
                brandHeaderAdded = false;
            }
            return;
        }

        // The header and its listeners are created only once; the header is added to the list
        // whenever it is not attached, and later binds refresh its contents.
        if (brandHeader == null) {

            // The listeners reach back into this helper, so header clicks always use its current
            // ids, presenter and selection listener.
            brandHeader = new BrandDetailHeaderLayout(context);
            brandHeader.setOnItemClickListener(new CategoryEvents.RootCategoryClickListener() {
                @Override
                public void onClickCategoryItem(View view, DispCtgList dispCtgList) {
                    String dispCtgId = dispCtgList.getDispCtgId();
                    // The click is logged (tracking event, then a reacting log tagged with the
                    // site number) before the child category opens.
                    TrackingEvents.sendShowCategory(dispCtgList, "하위");
                    ReactingLogger.sendReacting("t00060", (LogBuilders.createBuilder(pageInfo, "00144_000000065", null, null, new ReactingLogData.DtlInfo("text", null, null)
                            .addUnitText(new UnitTextInfo("tarea_addt_val", "카테고리")))).setInfloSiteNo(siteNo).get());
                    openCategory(dispCtgId);
                }

            });
            brandHeader.setCategoryTitleListener(new BrandDetailHeaderLayout.CategoryTitleListener() {
                @Override
                public void OnCategoryParentClick(View view) {
                    String parentDispCtgId = getPresenterFrom(LayerHelper.this).getPreDispCtgInfo().getDispCtgId();
                    // An empty parent id only changes the tracking label; openCategory is still
                    // called, this time with the empty id.
                    if (TextUtils.isEmpty(parentDispCtgId)) {
                        TrackingEvents.sendShowCategory(getPresenterFrom(LayerHelper.this).getPreDispCtgInfo(), "전체");
                    } else {
                        TrackingEvents.sendShowCategory(getPresenterFrom(LayerHelper.this).getPreDispCtgInfo(), "상위");
                    }
                    openCategory(parentDispCtgId);
                }

                @Override
                public void OnCategoryTitleClick(View view) {
                    brandHeader.setCategorySelected(true);

                    // The screen-location buffer and the status bar height are computed once and
                    // cached across clicks.
                    if (screenLocation == null) {
                        screenLocation = new int[2];
                    }

                    if (statusBarOffset < 0) {
                        statusBarOffset = DisplayUtils.getStatusBarHeight(context);
                    }

                    View categoryTitleDivider = brandHeader.getCategoryTitleDivider();
                    categoryTitleDivider.getLocationOnScreen(screenLocation);
                    int yPos = screenLocation[1];
                    // Converts the divider's bottom edge from screen coordinates to coordinates
                    // below the status bar. For example, a divider at y=300 with height 2 and a
                    // 72px status bar gives 300 + 2 - 72 = 230, which is passed to the picker.
                    int heightAtListTop = yPos + categoryTitleDivider.getHeight() - statusBarOffset;

                    CategorySelectFragment newInstance = CategorySelectFragment.newInstance(
                            displayMall,
                            heightAtListTop,
                            getPresenterFrom(LayerHelper.this).getSiblingPos(),
                            getPresenterFrom(LayerHelper.this).getSiblingCtgList());
                    // Picks go to the external listener if one was given, otherwise to this
                    // helper.
                    newInstance.setOnCategorySelectEventListener(selectionListener == null ? LayerHelper.this : getSelectionListener(LayerHelper.this));
                    FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, newInstance);
                }

                @Override
                public void OnCategoryGrandParentClick(View view) {
                    TrackingEvents.sendShowCategory(getPresenterFrom(LayerHelper.this).getPreDispCtgInfo(), "전체");
                    startConsolidation(LayerHelper.this, "");
                }
            });

        }
        if (!brandHeaderAdded) {
            listView.addHeaderView(brandHeader);
            brandHeaderAdded = true;
        }
        ArrayList<DispCtgList> categoryList = commonProductsCategoryHeaderData.getDispCtgLists();
        // A null category list keeps the list shown before; the title is updated on every non-null
        // bind.
        if (categoryList != null) {
            brandHeader.setCategoryList(categoryList);
        }
        brandHeader.setCategoryTitle(commonProductsCategoryHeaderData.getDispCtgLvl(), commonProductsCategoryHeaderData.getPrevCategoryName(), commonProductsCategoryHeaderData.getTitle());
    }

    /***
     * 필터 헤더 바인드
     * **/
    public final void bindDispHeader(FilterViewData headerData) {
        // Mirrors bindCategoryHeader: null detaches the bar's item view but keeps the holder for
        // reuse.
        if (headerData == null) {
            if (headerView != null) {
                listView.removeHeaderView(headerView.itemView);
                headerViewAdded = false;
            }
            return;
        }

        if (headerView == null) {
            // Built with the application context, not the helper's context, and with the same
            // filter helper whose refresh callback is this helper.
            headerView = new SearchFilterViewHolder(SsgApplication.getContext(), null, filterHelper);
            // Reacting logs from the bar are labelled with the page name and a fixed second-level
            // label.
            headerView.setIReacting(new IReacting() {
                @Override
                public String getReactingDepth1() {
                    return pageName;
                }

                @Override
                public String getReactingDepth2() {
                    return "상세옵션바";
                }
            });
        }
        if (!headerViewAdded) {
            listView.addHeaderView(headerView.itemView);
            headerViewAdded = true;
        }
        // The bar's content is bound again on every non-null call.
        headerView.setData(headerData);
    }

    public LayerHelper(DisplayMall displayMall, ConsolidationView presenter, BridgeCallback pageInfo, RecyclerListView listView, Bundle args, String pageName, int positionOrigin) {
        // Passes no selection listener, so category picks come back to this helper.
        this(displayMall, presenter, pageInfo, listView, args, pageName, positionOrigin, null);
    }

    /**
     * Static accessors, used by this class's anonymous listeners, to reach the helper's state.
     */
    public static ProductCategoryView getPresenterFrom(LayerHelper helper) {
        return helper.presenter;
    }

    public static String getPageName(LayerHelper helper) {
        return helper.pageName;
    }

    public static String getSiteNo(LayerHelper helper) {
        return helper.siteNo;
    }

    public static CategoryView getSelectionListener(LayerHelper helper) {
        return helper.selectionListener;
    }

    public static void startConsolidation(LayerHelper helper, String dispCtgId) {
        helper.openConsolidation(dispCtgId);
    }

    public static BridgeCallback getPageInfo(LayerHelper helper) {
        return helper.pageInfo;
    }

    public static void openCategoryFor(LayerHelper helper, String dispCtgId) {
        helper.openCategory(dispCtgId);
    }

    public static BrandDetailHeaderLayout getBrandHeader(LayerHelper helper) {
        return helper.brandHeader;
    }

    public static int[] getScreenLocation(LayerHelper helper) {
        return helper.screenLocation;
    }

    public static int[] setScreenLocation(LayerHelper helper, int[] values) {
        // Replaces the cached buffer and returns it, so a caller can store it and use it in one
        // expression.
        helper.screenLocation = values;
        return values;
    }

    public static int getStatusBarOffset(LayerHelper helper) {
        return helper.statusBarOffset;
    }

    public static int setStatusBarOffset(LayerHelper helper, int height) {
        // A negative value makes the next title click measure the status bar again.
        helper.statusBarOffset = height;
        return height;
    }

    public static Context getContext(LayerHelper helper) {
        return helper.context;
    }

    public static DisplayMall getDisplayMall(LayerHelper helper) {
        return helper.displayMall;
    }
}
