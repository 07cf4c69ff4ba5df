/*
 * Shows one brand's product list, optionally narrowed to a display category, with a title bar
 * header, category navigation and a filter panel (LnbFilterRootFragment). Arguments written by
 * newInstance are read back in onActivityCreated and handed to BrandProductsPresenter, which loads
 * data and calls back through IBrandProductsView methods such as setTitleBar and onItemDtlSet.
 * Moving to a parent, sibling or child category pushes a new instance of this fragment with the
 * new category id instead of reloading this one. Most user actions also send a reaction log tagged
 * with the brand id.
 */
package com.minolio.base.presentation.productlist.brandshop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.DispCtgList;
import com.minolio.base.data.entity.category.CommBrandProductList;
import com.minolio.base.presentation.AbstractGnbAppbarListFragment;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.productlist.brandshop.presenter.BrandProductsPresenter;
import com.minolio.base.presentation.productlist.common.fragment.CategorySelectFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

import kotlin.Unit;

import unnamed.BaseView2;
import unnamed.BanrLogBuilder;
import unnamed.CategoryEvents;
import unnamed.IBrandProductsView;
import unnamed.CategoryTitleViewHolder;
import unnamed.CategoryView;
import unnamed.DisplayMall;
import unnamed.DisplayMallProvider;
import unnamed.DisplayUtils;
import unnamed.FilterItem4;
import unnamed.BaseDisplayAdapter;
import unnamed.ListRefresher;
import unnamed.LnbCallback;
import unnamed.LnbFilterNavigator;
import unnamed.LnbSearchListener;
import unnamed.ProductListAdapter2;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.FragmentManagerUtils;
import unnamed.FilterHelper;
import unnamed.SortMenuType;

public class BrandProductsFragment extends AbstractGnbAppbarListFragment
        implements CategoryEvents.RootCategoryClickListener, CategoryTitleViewHolder.CategoryTitleListener,
        ListRefresher, LnbSearchListener, IBrandProductsView {

    public static final String EXTRA_KEY_CATEGORY_ID = "ctgId";
    public static final String EXTRA_KEY_SITE_NO = "siteNo";
    public static final String EXTRA_KEY_BRAND_ID = "brandId";
    public static final String EXTRA_KEY_ORDER = "order";
    public static final String EXTRA_KEY_SORT = "sort";
    public String ctgId;
    public String siteNo;
    public String brandId;
    public String order;
    public String sort;
    public BrandProductsPresenter presenter;
    public GlobalTitleBarView titleBar;
    /**
     * Allocated on the first category-title click and reused by later clicks.
     */
    public int[] locationOnScreen;
    /**
     * -1 means not yet measured. The status bar height is looked up once and then cached.
     */
    public int statusBarHeight = -1;
    public FilterHelper filterHelper;
    /**
     * Set only by the reset button, so that the next updateLnbFilterView also refreshes the open
     * filter panel.
     */
    public boolean resetRequested;

    public static BrandProductsFragment newInstance(Bundle args) {
        BrandProductsFragment fragment = new BrandProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each value is stored under the EXTRA_KEY_* constant that onActivityCreated reads. A null
     * value there is replaced by that method's default.
     */
    public static BrandProductsFragment newInstance(DisplayMall dispMall, String ctgId, String siteNo, String brandId, String order, String sort) {
        Bundle args = BaseFragment.createBundle(dispMall);
        args.putString(EXTRA_KEY_CATEGORY_ID, ctgId);
        args.putString(EXTRA_KEY_SITE_NO, siteNo);
        args.putString(EXTRA_KEY_BRAND_ID, brandId);
        args.putString(EXTRA_KEY_ORDER, order);
        args.putString(EXTRA_KEY_SORT, sort);
        return newInstance(args);
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // titleBar is assigned only here, so setTitleBar depends on this header having been built
        // first.
        createTitleBar();
        LinearLayout headerView = new LinearLayout(getContext());
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.addView(titleBar);
        return headerView;
    }

    @Override
    public View createOverlayView(LayoutInflater layoutInflater, Bundle bundle) {
        return null;
    }

    @Override
    public BaseView2 getPresenter3() {
        return presenter;
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        // A new adapter is built on every call and wired to filterHelper, which exists only after
        // onCreateContentView has run.
        ProductListAdapter2 adapter = new ProductListAdapter2(getDisplayMall());
        adapter.setFilterHelper(filterHelper);
        adapter.setRootCategoryItemClickListener(this);
        adapter.setCategoryTitleListener(this);
        adapter.setOnLnbOpenButtonClicked(this::onLnbOpenClicked);
        return adapter;
    }

    public final void createTitleBar() {
        titleBar = new GlobalTitleBarView(getContext());
        titleBar.addCallback(this::onTitleBarAction);
    }

    private void onTitleBarAction(final String actionId, final Object object) {
        // Only the BACK action is handled. The screen is closed first and the reaction is logged
        // afterwards.
        if (TextUtils.equals(actionId, "BACK")) {
            closeFragment();
            ReactingLogger.sendReactingOld("브랜드", "헤더", "뒤로가기", "", new ReactingParam.Builder()
                    .setBrandId(brandId)
                    .toParam());
        }
    }

    public final void closeFragment() {
        removeLnbFilterFragment();
        FragmentManagerUtils.back(getActivity());
    }

    @Override
    public void closeScreen() {
        // A filter panel left on top of the stack is dropped before the screen closes.
        removeLnbFilterFragment();
        super.closeScreen();
    }

    public final void removeLnbFilterFragment() {
        // Only the topmost fragment of the activity held in SsgApplication.sActivityContext is
        // checked, so a filter panel lower in the stack is left in place.
        Fragment fragment = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        if (fragment instanceof LnbFilterRootFragment) {
            FragmentManagerUtils.remove(SsgApplication.sActivityContext, fragment.getTag());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDisplayMall().setUsingSet(true);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // presenter and filterHelper are created here, before onActivityCreated uses them.
        // filterHelper gets all its listeners before it is handed to the presenter.
        presenter = new BrandProductsPresenter(this, listController.getModel(), this);
        filterHelper = new FilterHelper();
        filterHelper.setRefreshCallback(this);
        filterHelper.setFilterViewClickListener(this::showLnbFilter);
        // lnbFilterListener is a field initializer, so it already exists here even though it is
        // declared at the end of the class.
        filterHelper.setLnbFilterEventListener(lnbFilterListener);
        presenter.setFilterHelper(filterHelper);
        return listController.inflateRecycler(inflater, null);
    }

    @Override
    public void setTitleBar(CommBrandProductList data) {
        titleBar.setTitle(data.getTitle());
        // CLIP is always added. SHARE is added only when share info exists, and it receives the
        // whole response rather than just the share info.
        titleBar.addButton("CLIP", data.getClipInfo());
        if(data.getShareInfo() != null) {
            titleBar.addButton("SHARE", data);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing or null arguments fall back to empty strings, except siteNo, which takes the
        // current display mall's site number. With no bundle at all, every field stays null.
        if (bundle != null) {
            ctgId = bundle.getString(EXTRA_KEY_CATEGORY_ID, "");
            siteNo = bundle.getString(EXTRA_KEY_SITE_NO, getDisplayMall().getSiteNo());
            brandId = bundle.getString(EXTRA_KEY_BRAND_ID, "");
            order = bundle.getString(EXTRA_KEY_ORDER, "");
            sort = bundle.getString(EXTRA_KEY_SORT, "");
        }
        // The tracking ids are set before super.onActivityCreated, so they are already in place
        // while the superclass step runs.
        getTrackingParam().setBrandId(brandId);
        getTrackingParam().setCtgId(ctgId);
        super.onActivityCreated(savedInstanceState);

        listController.supportPullToRefresh(new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                presenter.refreshData();
            }
        });
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                ReactingLogger.sendReactingOld("브랜드", "상품_목록", "더보기", "", new ReactingParam.Builder()
                        .setBrandId(brandId)
                        .toParam());
                presenter.moreData("SEND_WITHOUT_REACTING");
            }
        });
        // Runs last, after the refresh and load-more listeners are attached.
        presenter.setInitData(siteNo, brandId, ctgId, order, sort);
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void OnCategoryGrandParentClick(View view) {
        ReactingLogger.sendReactingOld("브랜드", "카테고리_상단", "전체_보기", "", new ReactingParam.Builder()
                .setBrandId(brandId)
                .toParam());
        // Passes an empty category id, the same value a missing ctgId argument falls back to.
        openCategoryScreen("");
    }

    @Override
    public void OnCategoryParentClick(View view) {
        String dispCtgId = presenter.getPreDispCtgInfo().getDispCtgId();
        // With no parent category id, the click is logged like the view-all click. In both cases
        // the parent id, empty or not, is opened.
        if (TextUtils.isEmpty(dispCtgId)) {
            ReactingLogger.sendReactingOld("브랜드", "카테고리_상단", "전체_보기", "", new ReactingParam.Builder()
                    .setBrandId(brandId)
                    .toParam());
        } else {
            ReactingLogger.sendReactingOld("브랜드", "카테고리_상단", "상위카테고리_보기", BanrLogBuilder.Companion.build(
                    presenter.getPreDispCtgInfo().getDispCtgNm(), this::appendCategoryId), new ReactingParam.Builder()
                    .setBrandId(brandId)
                    .toParam());
        }
        openCategory(dispCtgId);
    }

    @Override
    public void OnCategoryTitleClick(final ImageView v, View view) {
        v.setSelected(true);
        if (locationOnScreen == null) {
            locationOnScreen = new int[2];
        }

        if (statusBarHeight < 0) {
            statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());
        }
        view.getLocationOnScreen(locationOnScreen);
        // startY is the tapped view's bottom edge measured below the status bar. For example, a
        // view at screen y 300 that is 120 px tall, under a 60 px status bar, gives 300 + 120 - 60
        // = 360.
        int startY = locationOnScreen[1] + view.getHeight() - statusBarHeight;
        CategorySelectFragment fragment = CategorySelectFragment.newInstance(getDisplayMall(), startY, presenter.getSiblingPos(),
                presenter.getSiblingCtgList());
        // Clears the arrow's selected state when the picker closes, and opens the chosen sibling
        // as a new screen.
        fragment.setOnCategorySelectEventListener(new CategoryView() {

            @Override
            public void categoryUnselected() {
                v.setSelected(false);
            }

            @Override
            public void selectSiblingCategory(int position) {
                String dispCtgId = presenter.getSiblingCtgList().get(position).getDispCtgId();
                ReactingLogger.sendReactingOld("브랜드", "카테고리_상단", "동일카테고리_보기", BanrLogBuilder.Companion.build(
                        presenter.getSiblingCtgList().get(position).getDispCtgNm(), mBuilder -> appendSiblingCategoryId(position, mBuilder)),
                        new ReactingParam.Builder()
                        .setBrandId(brandId)
                        .toParam());
                openCategory(dispCtgId);
            }
        });
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    public final void openCategory(String dispCtgId) {
        openCategoryScreen(dispCtgId);
    }

    public final void openCategoryScreen(String ctgId) {
        // The parameter shadows the ctgId field, which stays unchanged. siteNo, brandId and sort
        // carry over, order is cleared, and each category step adds one screen to the stack.
        BrandProductsFragment fragment = BrandProductsFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), ctgId, siteNo, brandId, "", sort);
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after the filter panel and this screen are
        // closed.
        closeFragment();
        return true;
    }

    @Override
    public void onClickCategoryItem(View view, final DispCtgList i) {
        ReactingLogger.sendReactingOld("브랜드", "카테고리_상단", "하위카테고리_보기", BanrLogBuilder.Companion.build(i.getDispCtgNm(), mBuilder -> appendDispCtgId(i, mBuilder)),
                new ReactingParam.Builder()
                .setBrandId(brandId)
                .toParam());
        openCategory(i.getDispCtgId());
    }

    @Override
    public void onItemDtlSet() {
        updateListView();
    }

    @Override
    public void refreshList(SortMenuType sortMenuType) {
        // sortMenuType is ignored. Filter, search and view-type changes all end in this same
        // presenter refresh.
        presenter.refreshOnTheFreezingList();
    }

    @Override
    public void refreshAfterLogin() {

    }

    @Override
    public void onResumeLnbFragment() {
        // Filter panel lifecycle events are forwarded to this fragment's own resume and pause
        // hooks.
        onResumeFragment();
    }

    @Override
    public void onHideLnbRootFragment() {
        onResumeFragment();
    }

    @Override
    public void onPauseLnbFragment() {
        onPauseFragment();
    }

    @Override
    public void onRefreshSearchResult() {
        presenter.refreshOnTheFreezingList();
    }

    @Override
    public void onReseachClicked() {

    }

    @Override
    public void onRefreshViewType() {
        presenter.refreshOnTheFreezingList();
    }

    @Override
    public void resetFilter() {
        refreshList(null);
    }

    @Override
    public void onResetButtonClicked() {
        // Unlike resetFilter, this also raises resetRequested before the same refresh.
        resetRequested = true;
        refreshList(null);
    }

    @Override
    public void updateLnbFilterView(boolean enabled) {
        // The enabled state is broadcast on every call. The panel itself is refreshed only once
        // after a reset request, and then the flag is cleared.
        RxEventBus.get().send("UPDATE_SEARCH_LNB_RESET_BUTTON", enabled);
        if (resetRequested) {
            LnbFilterNavigator.refreshSearchLnbFragment(getActivity());
            resetRequested = false;
        }
    }

    public final void showLnbFilter() {
        LnbFilterNavigator.showLnbFragmentByBrand(getActivity(), getDisplayMall(), filterHelper,
                siteNo, brandId, ctgId, this, this::backToPreviousScreen);
    }

    private void backToPreviousScreen() {
        FragmentManagerUtils.back(getActivity());
    }

    /**
     * Set as filterHelper's filter-event listener. Each callback turns into an LnbFilterNavigator
     * call on the current activity.
     */
    public LnbCallback lnbFilterListener = new LnbCallback() {
        @Override
        public void onRefreshLNBGroup(int group, FilterItem4 selectedFilter) {
            LnbFilterNavigator.refreshSearchLnbFragment(getActivity(), group, selectedFilter);
        }

        @Override
        public void onRemoveLnbFragment() {
            LnbFilterNavigator.removeSearchLnbFragment(getActivity());
        }

        @Override
        public void clearOptionFilter() {
            LnbFilterNavigator.clearOptionFilter(getActivity());
        }

        @Override
        public void refreshLnbFilter() {
            // The panel is cleared first, then group 1 is refreshed with no selected filter.
            LnbFilterNavigator.clearSearchLnbFragment(getActivity());
            LnbFilterNavigator.refreshSearchLnbFragment(getActivity(), 1, null);
        }

        @Override
        public void onRefreshLNB(int itemGroup, FilterItem4 selectedItem) {
        }

        @Override
        public void onScrollToGroupLNB(int itemGroupIndex) {
        }
    };

    /**
     * Returns Unit so that it fits the adapter's Kotlin-typed click callback.
     */
    private Unit onLnbOpenClicked(View view) {
        showLnbFilter();
        return Unit.INSTANCE;
    }

    /**
     * Supplies the category id that matches the name being logged, returning Unit for the Kotlin
     * lambda type.
     */
    private Unit appendCategoryId(BanrLogBuilder mBuilder) {
        mBuilder.appendCtgId(presenter.getPreDispCtgInfo().getDispCtgId());
        return Unit.INSTANCE;
    }

    private Unit appendDispCtgId(DispCtgList i, BanrLogBuilder builder) {
        builder.appendCtgId(i.getDispCtgId());
        return Unit.INSTANCE;
    }

    private Unit appendSiblingCategoryId(int position, BanrLogBuilder builder) {
        // The sibling list is read again at log time, so position must still be valid in the
        // presenter's current list.
        builder.appendCtgId(presenter.getSiblingCtgList().get(position).getDispCtgId());
        return Unit.INSTANCE;
    }
}
