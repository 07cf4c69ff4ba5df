/*
 * Shows one sub-category page of a special store as a refreshable, auto-paging product list, with
 * a sticky category menu bar on top. Taps in that bar, in the list and in a filter side panel
 * become navigation and analytics logs. onViewCreated reads the arguments built by newInstance
 * into the module data, source page and sort value, and hands them to the presenter before
 * super.onViewCreated runs. The presenter calls back through view methods such as
 * createCtgMenuView, updateCtgMenuView and updateLnbFilterView, and the sticky header helper asks
 * this fragment to create and refresh header views 0 and 1. A FilterHelper is shared by the
 * presenter, adapter and filter panel, and resetPending carries a panel reset to the next
 * filter-view update.
 */
package com.minolio.base.presentation.productlist.specialstore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.category.SiblingCtg;
import com.minolio.base.data.entity.specialstore.CtgTree;
import com.minolio.base.data.entity.specialstore.OptionColor;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;
import com.minolio.base.presentation.AbstractGnbAppbarListFragment;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.productlist.common.fragment.CategorySelectFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData;
import com.minolio.base.presentation.productlist.specialstore.presenter.SpecialStoreSubPresenter;
import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView;
import com.minolio.base.presentation.productlist.specialstore.view.SpecialSubCtgMenuView;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import kotlin.Unit;

import unnamed.SearchNavigator;
import unnamed.AppLogger;
import unnamed.RecyclerViewPresenter;
import unnamed.ReactingLogger;
import unnamed.UnitTextInfo;
import unnamed.ListRefresher;
import unnamed.SpecialStoreNavigator;
import unnamed.BaseView2;
import unnamed.LnbFilterNavigator;
import unnamed.SortMenuType;
import unnamed.SpecialStoreAdapter;
import unnamed.CategoryAdapter5;
import unnamed.ListFilterView;
import unnamed.ReactingLogData;
import unnamed.LogBuilders;
import unnamed.SpecialStoreView;
import unnamed.ReactingParam;
import unnamed.TrackingEvents;
import unnamed.FilterUnitFactory;
import unnamed.CategoryView;
import unnamed.LnbSearchListener;
import unnamed.LnbCallback;
import unnamed.DisplayMall;
import unnamed.ShopLinkType;
import unnamed.CategorySelectListener;
import unnamed.RxEventBus;
import unnamed.FilterHelper;
import unnamed.StickyHeaderViewProvider;
import unnamed.DisplayUtils;
import unnamed.StickyHeaderHelper;
import unnamed.FilterItem4;
import unnamed.ItemTextUtils;
import unnamed.IReacting;
import unnamed.StickyHeaderHelperImpl;
import unnamed.MenuItemData;
import unnamed.FragmentManagerUtils;
import unnamed.CloseEventListener;
import unnamed.BaseDisplayAdapter;
import unnamed.SpecialStoreListener;
import unnamed.TrackingItem;
import unnamed.WebLauncher;
import unnamed.BrandStoreMenuConverterKt;

public class SpecialStoreSubFragment extends AbstractGnbAppbarListFragment implements
        SpecialStoreView, StickyHeaderViewProvider, SpecialSubCtgMenuView.CategoryMenuListener,
        ListFilterView.FilterCallback, SpecialStoreAdapter.CategoryClickListener, SpecialStoreListener,
        ListRefresher, CategoryAdapter5.OnCategoryClickListener {

    /**
     * Argument keys. The four-argument newInstance writes only the "from" and "sort" keys; the
     * shop and category id keys are read only by the one-argument form to build a fallback module.
     */
    public static final String EXTRA_KEY_SPECIAL_SHOP_ID = "spcshopId";
    public static final String EXTRA_KEY_SPECIAL_SHOP_NM = "spcshopNm";
    public static final String EXTRA_KEY_CTG_ID = "ctgId";
    public static final String EXTRA_KEY_SORT = "sort";
    public static final String EXTRA_KEY_FROM = "from";
    /**
     * Tag for debug and error log lines, taken from the runtime class, so a subclass logs under
     * its own name.
     */
    public final String logTag = getClass().getSimpleName();
    public SpecialStoreSubPresenter presenter;
    public SpecialStoreAdapter specialAdapter;
    public StickyHeaderHelper stickyHeaderHelper;
    /**
     * Reused buffer for getLocationOnScreen, allocated on first use by calcAnchorY.
     */
    public int[] screenLocation;
    /**
     * -1 means not yet measured; calcAnchorY fetches the status bar height once and caches it
     * here.
     */
    public int statusBarHeight = -1;
    /**
     * Sticky header index whose refresh rebuilds the whole category menu from params; the
     * secondary index only refreshes the clip state.
     */
    public final int primaryIndex = 0;
    public final int secondaryIndex = 1;
    /**
     * menuColor, brandTopImage and reactingDepth keep the last values unpacked by
     * refreshCtgMenuView.
     */
    public OptionColor menuColor = null;
    public String brandTopImage = null;
    public String reactingDepth = "";
    public SpecialSubCtgMenuView primaryCtgMenuView;
    public SpecialSubCtgMenuView secondaryCtgMenuView;
    public ModuleData.Special special;
    public String fromPage;
    public String sortOrder;
    public FilterHelper filterHelper;
    /**
     * Set by the panel's reset button and cleared by updateLnbFilterView, so the panel is reloaded
     * once after the list refresh that the reset triggered.
     */
    public boolean resetPending;

    /**
     * @param extras Special Category Info
     * @see #newInstance(DisplayMall, ModuleData.Special, String, String)
     */
    public static SpecialStoreSubFragment newInstance(Bundle extras) {
        // The passed bundle is modified in place rather than copied. When it holds no module, a
        // Special is built from the shop and category id strings, with 0 and an empty last field,
        // so onViewCreated finds a module.
        SpecialStoreSubFragment fragment = new SpecialStoreSubFragment();
        Bundle bundle = extras;
        if (extras.getParcelable("PARAM_MODULE") == null) {
            bundle.putParcelable("PARAM_MODULE", new ModuleData.Special(0,
                    extras.getString(EXTRA_KEY_SPECIAL_SHOP_ID),
                    extras.getString(EXTRA_KEY_CTG_ID),
                    ""));
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SpecialStoreSubFragment newInstance(DisplayMall mall,
                                                      ModuleData.Special special,
                                                      String sModuleSeq,
                                                      String sGrpNo) {
        // The module sequence goes under the "from" key and the group number under the "sort" key;
        // onViewCreated reads them back as fromPage and sortOrder. If special is null, the bundle
        // overload builds the fallback module from id keys this bundle does not set.
        Bundle bundle = BaseFragment.createBundle(mall);
        bundle.putParcelable("PARAM_MODULE", special);
        bundle.putString(EXTRA_KEY_FROM, sModuleSeq);
        bundle.putString(EXTRA_KEY_SORT, sGrpNo);

        return newInstance(bundle);
    }

    @Override
    public View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setTitle(SpecialStoreSub storeSub) {
    }

    @Override
    public boolean isUniversalMode() {
        // True is also passed to the presenter and to inflateRecycler, so all three use the same
        // mode.
        return true;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before the filter wiring below and before onViewCreated calls
        // initData; it gets this fragment in two roles plus the list model.
        presenter = new SpecialStoreSubPresenter(this, listController.getModel(), this, isUniversalMode());

        // 검색lnb을 위한 핼퍼 추가
        filterHelper = new FilterHelper();
        // The refresh callback goes back to refresh(), a tap on the filter view opens the side
        // panel through showLnbFilter, and panel events go to the navigator calls in
        // createFilterListener.
        filterHelper.setRefreshCallback(this);
        filterHelper.setFilterViewClickListener(this::showLnbFilter);
        filterHelper.setLnbFilterEventListener(createFilterListener());
        presenter.setFilterHelper(filterHelper);

        // When the recycler root is a ViewGroup, the helper's overlay view is added on top of it;
        // the scroll listener lets the helper move the sticky header as the list scrolls.
        // stickyHeaderHelper comes from onAttach, which Android runs before view creation.
        View parent = listController.inflateRecycler(inflater, null, isUniversalMode());
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).addView(stickyHeaderHelper.createAboveView(getActivity()));
        listController.addOnScrollListener(stickyHeaderHelper.getStickyViewScrollListener());
        return parent;
    }

    @Override
    public View createHeaderView(LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    /**
     * 카테고리 제목 클릭했을때
     */
    @Override
    public void OnCategoryTitleClick(View categoryRootView, TextView titleView) {
        // A title tap opens the sibling-category picker, anchored just below the tapped view.
        showCategorySelect(categoryRootView);
    }

    /**
     * 카테고리 메뉴(CategoryMenu) 클릭했을때
     */
    @Override
    public void OnCategoryMenuClick(View categoryRootView, View menuView) {
        // The category event is tagged with the top-category depth and the "전체" label. The picker
        // then opens with the menu view passed as its second argument, and a reacting log records
        // the "메뉴" unit text.
        ReactingData reactingData = new SpecialCategoryHeaderData();
        reactingData.setReactingDepth1(presenter.getReactingDepth1("|카테고리_상단|"));

        // 데이터수집 : 상단 카테고리 클릭
        TrackingEvents.sendShowCategory(reactingData, "전체");

        showSpecialCategorySelect(categoryRootView, menuView);

        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00138_000000087", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "메뉴")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    /**
     * 카테고리 상위 클릭
     */
    @Override
    public void OnCategoryParentClick(View categoryRootView) {
        AppLogger.debug(logTag, "OnCategoryParentClick()");
        // The parent id comes from the presenter's previous category. An empty id is logged as
        // "전체", any other as "상위", and either way a sub fragment is loaded with that id for the
        // same shop.
        String parentCtgId = presenter.getPervCtgId();
        ReactingData reactingData = new SpecialCategoryHeaderData();
        reactingData.setReactingDepth1(presenter.getReactingDepth1("|카테고리_상단|"));

        // 데이터수집 : 상위
        if (TextUtils.isEmpty(parentCtgId)) {
            TrackingEvents.sendShowCategory(reactingData, "전체");
        } else {
            TrackingEvents.sendShowCategory(reactingData, "상위");
        }
        SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(),
                parentCtgId, special.getShopId(), special.getName());
    }

    @Override
    public void OnCategoryGrandParentClick(View categoryRootView) {

    }

    @Override
    public void OnMainSpecialStoreMove() {
        // Opens the main page of the same shop; the picker's logo click also lands here.
        SpecialStoreNavigator.loadSpecialStoreMainFragment(getActivity(), getDisplayMall(), special.getShopId());
    }

    @Override
    public void closeScreen() {
        // 열려 있는 LNB 필터 화면을 먼저 닫는다
        Fragment topFragment = FragmentManagerUtils.getTopFragment(getActivity());
        if (topFragment instanceof LnbFilterRootFragment) {
            FragmentManagerUtils.remove(getActivity(), topFragment.getTag());
        }
        // The panel is removed before the superclass closes the screen, so it does not remain on
        // top afterwards.
        super.closeScreen();
    }

    public final void showCategorySelect(View view) {
        // The picker gets the anchor Y plus the presenter's current sibling position and list; its
        // selection events go to ctgSelectListener.
        CategorySelectFragment fragment = CategorySelectFragment.newInstance(getDisplayMall(), calcAnchorY(view),
                presenter.getSiblingPos(), presenter.getSiblingCtgList());
        fragment.setOnCategorySelectEventListener(ctgSelectListener);
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    // 상태바 높이를 뺀, 뷰 하단의 화면 Y 좌표
    public final int calcAnchorY(View view) {
        if (screenLocation == null) {
            screenLocation = new int[2];
        }
        if (statusBarHeight < 0) {
            statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());
        }
        // For example, a view whose top is at screen y 300 and whose height is 120, with a
        // 72-pixel status bar, gives 300 + 120 - 72 = 348.
        view.getLocationOnScreen(screenLocation);
        return screenLocation[1] + view.getHeight() - statusBarHeight;
    }

    public final void showSpecialCategorySelect(View anchor, View anchorParent) {
        // Menu bar data is built from the store sub and shop id and marked as a sub page, and the
        // picker is anchored at the top edge of the anchor on screen. The IReacting passed in
        // reads depth1 from the presenter when asked, has a fixed depth2, and derives depth3,
        // depth4 and the param from itself through ItemTextUtils.
        SpecialStoreSub storeSub = presenter.getStoreSub();
        int anchorLocationY = DisplayUtils.getLocationOnScreen(anchor).top;
        MenuItemData menuItemData = BrandStoreMenuConverterKt.getMenuBarDataBySpecial(storeSub, special.getShopId());
        menuItemData.setSubPage(true);
        SpecialCategorySelectFragment fragment = SpecialCategorySelectFragment.newInstance(
                getDisplayMall(),
                BrandStoreMenuBarView.MenuType.SPECIAL,
                menuItemData,
                new IReacting() {
                    @Override
                    public String getReactingDepth1() {
                        return presenter.getReactingDepth1();
                    }

                    @Override
                    public String getReactingDepth2() {
                        return "카테고리_상단";
                    }

                    @Override
                    public String getReactingDepth3() {
                        return ItemTextUtils.getDefaultTitle(this);
                    }

                    @Override
                    public String getReactingDepth4() {
                        return ItemTextUtils.getDefaultSubtitle(this);
                    }

                    @Override
                    @Nullable
                    public ReactingParam getReactingParam() {
                        return ItemTextUtils.getDefaultItem(this);
                    }
                },
                anchorLocationY);

        fragment.setOnSelectCategoryClickListener(new CategorySelectListener() {
            @Override
            public void categorySelectMove(CtgTree CtgTree) {

                // A category without a link URL loads a sub fragment for its id in the same shop;
                // one with a link opens the trimmed URL. The depth is set before the event is sent
                // so the event carries the top-category depth.
                if (TextUtils.isEmpty(CtgTree.getDispCtgLinkUrl())) {
                    SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(),
                            CtgTree.getDispCtgId(),
                            special.getShopId(),
                            special.getName());
                } else {
                    WebLauncher.get().loadUrl(CtgTree.getDispCtgLinkUrl().trim());
                }
                CtgTree.setReactingDepth1(presenter.getReactingDepth1("|카테고리_상단|"));

                TrackingEvents.sendShowCategory(CtgTree);
            }

            @Override
            public void onCategorySelected() {

                // The menu image changes only when the anchor is the menu view itself.
                if (anchor instanceof SpecialSubCtgMenuView) {
                    ((SpecialSubCtgMenuView) anchor).changeMenuImage();
                }
            }
        });

        fragment.setLogoClickListener(v -> onLogoClick(v));
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    private Unit onLogoClick(View view) {
        OnMainSpecialStoreMove();
        return null;
    }

    public final void openSearchHome() {
        // Opens search home scoped to this shop's id and the presenter's shop name.
        SearchNavigator.Companion.addSearchHomeFragment(getDisplayMall(), new SearchInfo(new SearchInfo.SpcShopInfo(special.getShopId(), presenter.getSpcShopNm(), null, null)));
    }

    public CategoryView ctgSelectListener = new CategoryView() {
        @Override
        public void selectSiblingCategory(int index) {
            // The index points into the same presenter sibling list the picker was built from. The
            // pick is logged as "동일", then either a sub fragment for the sibling id or its trimmed
            // link URL is opened, and finally the click log is sent.
            SiblingCtg siblingCtg = presenter.getSiblingCtgList().get(index);
            String ctgId = siblingCtg.getDispCtgId();
            String ctgLinkUrl = siblingCtg.getDispCtgLinkUrl();

            // 데이터수집 : 동일
            TrackingEvents.sendShowCategory((TrackingItem) presenter.getSiblingCtgList().get(index), "동일");

            if (TextUtils.isEmpty(ctgLinkUrl)) {
                SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), ctgId,
                        special.getShopId(),
                        special.getName());
            } else {
                WebLauncher.get().loadUrl(ctgLinkUrl.trim());
            }
            trackCategoryClick();
        }

        @Override
        public void categoryUnselected() {
            // Clears the sibling-selected state the adapter shows while the picker is open.
            specialAdapter.setCtgSiblingSelect(false);
        }
    };

    public final void trackCategoryClick() {
        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00043_000000065", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "카테고리")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    public final LnbSearchListener createLnbListener() {
        // Pause, resume and hide events map to this fragment's pause and resume. Reset sets
        // resetPending before refreshing. Result and view-type refreshes pass a null sort, so
        // refreshList sends no sort log, and item-detail changes only redraw the list.
        return new LnbSearchListener() {
            @Override
            public void onPauseLnbFragment() {
                onPauseFragment();
            }

            @Override
            public void onReseachClicked() {
            }

            @Override
            public void onResetButtonClicked() {
                // 필터 초기화 시 LNB 화면 리셋
                resetPending = true;
                refreshList(null);
            }

            @Override
            public void onResumeLnbFragment() {
                onResumeFragment();
            }

            @Override
            public void onRefreshSearchResult() {
                refreshList(null);
            }

            @Override
            public void onRefreshViewType() {
                refreshList(null);
            }

            @Override
            public void onItemDtlSet() {
                updateListView();
            }

            @Override
            public void onHideLnbRootFragment() {
                onResumeFragment();
            }

        };
    }

    private void showLnbFilter() {
        // Only the exact source label "전문관_서브" keeps that view type; any other value, including a
        // module sequence stored by the four-argument newInstance, selects "명절매장_서브".
        String viewType = "";
        if (fromPage.equals("전문관_서브")) {
            viewType = "전문관_서브";
        } else {
            viewType = "명절매장_서브";
        }
        // The panel gets the module, the filter depth, the shared filterHelper and new listeners.
        // The log that follows uses the common type and id set in onViewCreated, and the mall
        // origin instead of its site number.
        LnbFilterNavigator.showLnbFragmentBySpecialStore(getFragmentActivity(), viewType, getDisplayMall(), special,
                presenter.getReactingDepth1_forFilter(), filterHelper, createLnbListener(), createCloseListener());

        ReactingLogger.sendReacting("t00060",
                LogBuilders.Companion.createBuilder(this, "00001_000000031", special.getCommonType(), special.getCommonId(),
                        new ReactingLogData.DtlInfo("text")
                                .addUnitText(new UnitTextInfo("tarea_addt_val", "상세옵션_설정")))
                        .setSiteNo(getDisplayMall().getOrigin())
                        .get());
    }

    public final CloseEventListener createCloseListener() {
        return new CloseEventListener() {
            @Override
            public void onClose() {
                // Closing the panel pops the back stack once.
                FragmentManagerUtils.back(getActivity());
            }
        };
    }

    public final LnbCallback createFilterListener() {
        // Maps filter helper events to panel navigator calls; refreshLnbFilter clears the panel
        // first, then refreshes group 1 with no item.
        return new LnbCallback() {
            @Override
            public void onRemoveLnbFragment() {
                LnbFilterNavigator.removeSearchLnbFragment(getActivity());
            }

            @Override
            public void onScrollToGroupLNB(int groupPos) {
            }

            @Override
            public void onRefreshLNB(int groupPos, FilterItem4 filterItem) {
                LnbFilterNavigator.selectFilterLNB(getActivity(), groupPos, filterItem);
            }

            @Override
            public void onRefreshLNBGroup(int groupPos, FilterItem4 filterItem) {
                LnbFilterNavigator.refreshSearchLnbFragment(getActivity(), groupPos, filterItem);
            }

            @Override
            public void clearOptionFilter() {
                LnbFilterNavigator.clearOptionFilter(getActivity());
            }

            @Override
            public void refreshLnbFilter() {
                LnbFilterNavigator.clearSearchLnbFragment(getActivity());
                LnbFilterNavigator.refreshSearchLnbFragment(getActivity(), 1, null);
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because onCreateContentView and the sticky header callbacks need it before
        // any view exists.
        stickyHeaderHelper = new StickyHeaderHelperImpl(this);
    }

    @Override
    public boolean isGnbEnabled() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled after exitFragment has popped the
        // screen.
        exitFragment();
        return true;
    }

    public final void exitFragment() {
        // Like closeScreen, but the top fragment is found through the application's static
        // activity context before the open panel is removed and the back stack is popped.
        Fragment topFragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        if (topFragment instanceof LnbFilterRootFragment) {
            FragmentManagerUtils.remove(SsgApplication.sActivityContext, topFragment.getTag());
        }
        FragmentManagerUtils.back(getActivity());
    }

    @Override
    public void onClickCategoryItem(View view, CtgTree ctgTree) {
        // A child category with a link opens the URL untrimmed and sends no category event;
        // otherwise it is logged as "하위" and a sub fragment is loaded for its id.
        if (!TextUtils.isEmpty(ctgTree.getDispCtgLinkUrl())) {
            WebLauncher.get().loadUrl(ctgTree.getDispCtgLinkUrl());
        } else {
            String ctgId = ctgTree.getDispCtgId();
            TrackingEvents.sendShowCategory(ctgTree, "하위");
            SpecialStoreNavigator.loadSpecialStoreSubFragment(getActivity(), getDisplayMall(), ctgId,
                    special.getShopId(),
                    special.getName());
        }
    }

    @Override
    public void onSpecialStoreSearchClicked() {
        // Search opens search home before logging. Cart, clip and share only send the same area
        // code with different unit texts.
        openSearchHome();

        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00138_000000087", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "검색")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    @Override
    public void onSpecialStoreCartClicked() {
        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00138_000000087", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "장바구니")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    @Override
    public void onSpecialStoreClipClicked() {
        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00138_000000087", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "매장_좋아요")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    @Override
    public void onSpecialStoreShareClicked() {
        ReactingLogger.sendReacting("t00060",
                LogBuilders.createBuilder(this, "00138_000000087", ShopLinkType.SPCSHOP, special.getShopId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitText(new UnitTextInfo("tarea_addt_val", "매장_공유하기")))
                        .setSiteNo(getDisplayMall().getSiteNo())
                        .get());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pull-to-refresh reloads through the presenter; auto-load passes the product-list depth
        // so the added page's logs carry it.
        listController.supportPullToRefresh(new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                presenter.refreshData();
            }
        });

        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                presenter.moreData(presenter.getReactingDepth1("|상품_목록|"));
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The adapter is null if getAdapter was never called; its web view is released before the
        // superclass tears the view down.
        if (specialAdapter != null)
            specialAdapter.onDestroyWebView();
        super.onDestroyView();
    }

    public final void refreshCtgMenuView(View view, Object... params) {
        boolean hasCtgView;
        SpecialStoreSub storeSub;
        try {
            // params are positional: 0 a Boolean for the category view, 1 an OptionColor, 2 the
            // top image string, 3 the SpecialStoreSub, 4 the depth string. A wrong type, a null
            // Boolean or a short array is caught and logged, and the method returns without
            // drawing. With only three params, for example, menuColor and brandTopImage are still
            // overwritten before index 3 throws.
            hasCtgView = (Boolean) params[0];
            menuColor = (OptionColor) params[1];
            brandTopImage = (String) params[2];
            storeSub = (SpecialStoreSub) params[3];
            reactingDepth = (String) params[4];
        } catch (Exception e) {
            AppLogger.error("SpecialSub", "refreshCtgMenuViewForCreate()  e: " + e.toString());
            return;
        }

        // Only category menu views are refreshed; any other view is left as is.
        if (!(view instanceof SpecialSubCtgMenuView)) {
            return;
        }

        SpecialSubCtgMenuView menuView = (SpecialSubCtgMenuView) view;
        // The second argument is true only when the division code equals "01"; a null code gives
        // false.
        menuView.setMenuVisible(hasCtgView, storeSub.getSpcshopDivCd() == null ? "".equals("01") : storeSub.getSpcshopDivCd().equals("01"));
        if (menuColor != null) {
            menuView.setMenuColor(menuColor);
        }
        menuView.setBrandTopImg(brandTopImage, storeSub.getSpcshopNm());

        // The icon type's first value becomes the menu image; without an icon type "BLACK" is
        // used.
        if (storeSub.getOption().getIconType() != null) {
            menuView.setMenuImage(storeSub.getOption()
                    .getIconType().getValue1());
        } else {
            menuView.setMenuImage("BLACK");
        }

        // Copied into a local so this header keeps the depth it was built with, even after a later
        // refresh reassigns the field.
        String tmpReactingDepth = reactingDepth;
        menuView.setClipShare(storeSub, getDisplayMall(), this, new IReacting() {
            @Override
            public String getReactingDepth1() {
                return tmpReactingDepth;
            }

            @Override
            public String getReactingDepth2() {
                return "헤더";
            }

            @Override
            public String getReactingDepth3() {
                return ItemTextUtils.getDefaultTitle(this);
            }

            @Override
            public String getReactingDepth4() {
                return ItemTextUtils.getDefaultSubtitle(this);
            }

            @Override
            @Nullable
            public ReactingParam getReactingParam() {
                return ItemTextUtils.getDefaultItem(this);
            }
        });
    }

    @Override
    public void refresh() {
        presenter.refreshData();
    }

    @Override
    public BaseView2 getPresenter3() {
        return presenter;
    }

    @Override
    public void updateLnbFilterView(boolean isResetVisible) {
        // Sends the reset button's visibility over the event bus. A pending reset from the panel
        // is applied here once, by reloading the panel and clearing the flag.
        RxEventBus.get().send("UPDATE_SEARCH_LNB_RESET_BUTTON", isResetVisible);
        if (resetPending) {
            LnbFilterNavigator.refreshSearchLnbFragment(getActivity());
            resetPending = false;
        }
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        // Each call builds a new adapter and replaces the field. The adapter gets this fragment
        // for both listener roles and the shared filterHelper.
        specialAdapter = new SpecialStoreAdapter(getDisplayMall(), this, this, filterHelper);
        return specialAdapter;
    }

    @Override
    public void createCtgMenuView(Object... params) {
        // The presenter's params pass through unchanged for header 0; refreshStickyHeaderView
        // routes them to refreshCtgMenuView.
        stickyHeaderHelper.updateStickyHeaderView(primaryIndex, params);
    }

    @Override
    public void updateCtgMenuView(int updateIndex) {
        // -1 means there is nothing to update. Any other value is passed to header 1, whose
        // refresh only updates the clip state.
        if (updateIndex == -1)
            return;
        stickyHeaderHelper.updateStickyHeaderView(secondaryIndex, updateIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without the "from" key the source page defaults to "전문관_서브", and the sort to empty. When
        // a module is present, the tracking params get its shop and category ids, and its common
        // type is set to the special shop that later logs read. initData runs before
        // super.onViewCreated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            special = bundle.getParcelable("PARAM_MODULE");
            fromPage = bundle.getString(EXTRA_KEY_FROM, "전문관_서브");
            sortOrder = bundle.getString(EXTRA_KEY_SORT, "");

            if (special != null) {
                getTrackingParam().setSpcShopId(special.getShopId());
                getTrackingParam().setCtgId(special.getCtgId());

                special.setCommonType(ShopLinkType.SPCSHOP);
            }
        }
        presenter.initData(special, fromPage, sortOrder);


        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public View createStickyHeaderView(int index) {
        // Each call creates a new menu view and remembers it by index. A view for any other index
        // is not stored but still gets both listeners.
        SpecialSubCtgMenuView ctgMenuView = new SpecialSubCtgMenuView(getActivity());
        if (index == primaryIndex)
            primaryCtgMenuView = ctgMenuView;
        else if (index == secondaryIndex)
            secondaryCtgMenuView = ctgMenuView;

        ctgMenuView.setCtgMenuListener(this);
        ctgMenuView.setSpecialStoreSearchClickListener(this);
        return ctgMenuView;
    }

    @Override
    public View getStickyAdapterView() {
        return stickyHeaderHelper.getAdapterView();
    }

    @Override
    public void refreshStickyHeaderView(View view, int index, Object... params) {
        // Index 0 rebuilds the menu from params; index 1 ignores params and refreshes the clip
        // state only.
        if (index == primaryIndex)
            refreshCtgMenuView(view, params);
        else if (index == secondaryIndex)
            updateClipView(view);
    }

    public final void updateClipView(View updateView) {
        // A null view is skipped; any other view is cast to SpecialSubCtgMenuView.
        if (updateView == null)
            return;
        SpecialSubCtgMenuView specialSubCtgMenuView = (SpecialSubCtgMenuView) updateView;
        specialSubCtgMenuView.updateClip();
    }

    @Override
    public void refreshAfterLogin() {

    }

    @Override
    public void refreshList(SortMenuType sortMenuType) {
        // The presenter's list is always refreshed first. The sort log is sent only when both the
        // module and a sort menu exist, with an empty filter key and id when the sort has no
        // filter. Panel refreshes and resetFilter pass null, so they send no log.
        presenter.refreshOnTheFreezingList();
        if (special == null || sortMenuType == null) {
            return;
        }

        ReactingLogger.sendReacting(sortMenuType.getTarea_dtl_cd(),
                LogBuilders.Companion.createBuilder(this, "00001_000000006", special.getCommonType(), special.getCommonId(),
                        new ReactingLogData.DtlInfo("text")
                                .setUnitTexts(FilterUnitFactory.createFilterUnitText(sortMenuType.getFilter() != null ? sortMenuType.getFilter().getKey() : "",
                                        sortMenuType.getFilter() != null ? sortMenuType.getFilter().getId() : "",
                                        sortMenuType.getUnitText(), sortMenuType.getChecked())))
                        .get());
    }

    @Override
    public void resetFilter() {
        // Resetting the filter is a plain list refresh with no sort log.
        refreshList(null);
    }


}
