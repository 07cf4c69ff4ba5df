/*
 * Runs the root screen of a slide-in filter panel for product lists. The static factories pack an
 * entry-point "from" value and source-specific keys into arguments. onViewCreated reads the query,
 * group id and filter type, then builds the expandable adapter and the presenter; loadFilterData
 * later uses "from" to pick which presenter load to call. The presenter answers through the view
 * callbacks (updateItems, refreshGroupItem, the open*Fragment methods), and choices made on sub
 * screens come back through the listener callbacks, which update the presenter and then ask
 * lnbTracker to refresh the search result. Closing hides the fragment rather than removing it. A
 * keyboard detector lifts the body by the keyboard height.
 */
package com.minolio.base.presentation.productlist.lnb;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.BaseLayerFragment;
import com.minolio.base.presentation.productlist.lnb.presenter.LnbFilterPresenter;
import com.minolio.base.presentation.productlist.lnb.sub.brand.LnbFilterSubBrandFragment;
import com.minolio.base.presentation.productlist.lnb.sub.category.LnbFilterSubCategoryFragment;
import com.minolio.base.presentation.productlist.lnb.sub.style.LnbFilterSubStyleCategoryFragment;
import com.minolio.base.presentation.productlist.lnb.sub.style.LnbFilterSubStyleHelpFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import java.util.List;

import unnamed.DisplayMall;
import unnamed.BrandSelectionListener;
import unnamed.FilterItem4;
import unnamed.AnalyticsTracker2;
import unnamed.CategoryFilterView;
import unnamed.CloseEventListener;
import unnamed.KeyboardDetector;
import unnamed.KeyboardVisibilityCallback;
import unnamed.LayoutIds;
import unnamed.LnbFilterNavigator;
import unnamed.LnbGroupItemDecoration;
import unnamed.LnbSearchListener;
import unnamed.OptionFilterListener;
import unnamed.FragmentManagerUtils;
import unnamed.SearchFilterManager;
import unnamed.FilterHelper;
import unnamed.SearchRequestDispatcher;
import unnamed.SearchLnbExpandableAdapter;
import unnamed.SearchRefreshListener;
import unnamed.SearchTrackingKt;
import unnamed.StyleFilterListener;
import unnamed.StyleSearchView;
import unnamed.ViewIds2;

public class LnbFilterRootFragment extends BaseLnbFilterFragment implements StyleSearchView, SearchRefreshListener, CategoryFilterView, StyleFilterListener, OptionFilterListener, BrandSelectionListener {
    public RecyclerView recyclerView;
    public SearchLnbExpandableAdapter searchAdapter;

    public LnbFilterPresenter presenter;
    /** Whether the brand group is open (onBrandOpen); the sub brand screen opens only then. */
    public boolean isBrandOpen;
    /** The item detail of the last filter load (onItemDtl). */
    public ItemDtl itemDtl;
    public KeyboardDetector keyboardListener;
    public String filterType;

    /**
     * Shared scroller that the custom layout manager in initPresenterAndViews uses for every
     * smooth scroll. SNAP_TO_START puts the target row at the top. The speed is left at the
     * default. The scroll vector comes from recyclerView's layout manager, so the scroller only
     * works after recyclerView has its LinearLayoutManager.
     */
    public RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(SsgApplication.getContext()) {
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    };

    /**
     * Entry point that builds on an existing bundle. "from" is put first and the caller's bundle
     * is merged after it, so a "from" key in that bundle replaces the argument. The filter source
     * is the helper's detail info.
     */
    public static LnbFilterRootFragment newInstance(String from, DisplayMall mall, Bundle bundle, FilterHelper filterManager, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("from", from);
        arguments.putAll(bundle);
        return newInstance(arguments, filterManager.getDtlInfo(), filterManager, onSearchLnbEventListener, onCloseEventListener);
    }

    /**
     * Every factory ends here. The managers and listeners are stored in fields, not in the
     * arguments. pageType comes from "reactingprefix" and defaults to "" when that key is absent.
     */
    public static LnbFilterRootFragment newInstance(Bundle extra, SearchFilterManager filterSource, FilterHelper filterState, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        LnbFilterRootFragment fragment = new LnbFilterRootFragment();
        fragment.setArguments(extra);
        fragment.filterSource = filterSource;
        fragment.filterState = filterState;
        fragment.lnbTracker = onSearchLnbEventListener;
        fragment.onCloseEventListener = onCloseEventListener;
        // The detector is built here with the global activity context. startKeyboardListener
        // builds it again only if it is still null.
        fragment.keyboardListener = new KeyboardDetector(SsgApplication.sActivityContext, fragment);
        fragment.pageType = extra.getString("reactingprefix", "");
        return fragment;
    }

    /**
     * defaultViewType is stored under "group_id". onViewCreated reads it back into
     * defaultViewType, and updateItems then scrolls to that group.
     */
    public static BaseLayerFragment newInstanceFromCategory(DisplayMall mall, String from, SearchFilterManager filterSource, ModuleData moduleData, int defaultViewType, FilterHelper filterState, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("from", from);
        arguments.putInt("group_id", defaultViewType);
        arguments.putParcelable("PARAM_MODULE", moduleData);
        return newInstance(arguments, filterSource, filterState, onSearchLnbEventListener, onCloseEventListener);
    }

    /**
     * Same as the overload above but without "group_id", so onViewCreated reads -1 and no group is
     * scrolled to at first.
     */
    public static BaseLayerFragment newInstanceFromCategory(DisplayMall mall, String from, SearchFilterManager filterSource, ModuleData moduleData, FilterHelper filterState, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("from", from);
        arguments.putParcelable("PARAM_MODULE", moduleData);
        return newInstance(arguments, filterSource, filterState, onSearchLnbEventListener, onCloseEventListener);
    }

    /**
     * The values stored here are read back only by the "장바구니_배송비SAVE" / "묶음배송" branch of
     * loadFilterData, so "from" must be one of those two. defaultViewType goes under
     * "defaultViewType", not "group_id", so it reaches the presenter load while the scroll target
     * read in onViewCreated stays -1.
     */
    public static BaseLayerFragment newInstanceFromBUNDLE(String from, DisplayMall mall, SearchFilterManager filterSource, String bundleShppCstId, String bundleItemSiteNo, String bundleShppcstId
            , String bundleGrpAddrId, String bundleSplVenId, int defaultViewType, FilterHelper filterState, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("from", from);
        arguments.putString("categoryId", bundleShppCstId);
        arguments.putString("itemSiteNo", bundleItemSiteNo);
        arguments.putString("shppcstId", bundleShppcstId);
        arguments.putString("grpAddrId", bundleGrpAddrId);
        arguments.putString("splVenId", bundleSplVenId);
        arguments.putInt("defaultViewType", defaultViewType);
        return newInstance(arguments, filterSource, filterState, onSearchLnbEventListener, onCloseEventListener);
    }

    public static LnbFilterRootFragment newInstanceFromSEARCH(String referKeyWord, DisplayMall mall, SearchFilterManager filterSource, String siteNo,
                                                              String keyword, FilterHelper filterState, int defaultViewType, ModuleData moduleData, String filterType, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("siteNo", siteNo);
        // With a module in mode 2, "from" becomes "템플릿_검색결과". That value matches no case in
        // loadFilterData, so it still ends in the search load through the default branch.
        if (moduleData != null && moduleData.getMode().intValue() == 2)
            referKeyWord = "템플릿_검색결과";
        arguments.putString("from", referKeyWord);
        arguments.putString("query", keyword);
        arguments.putInt("group_id", defaultViewType);
        arguments.putString("filter_type", filterType);
        arguments.putParcelable("PARAM_MODULE", moduleData);
        return newInstance(arguments, filterSource, filterState, onSearchLnbEventListener, onCloseEventListener);
    }

    /**
     * reactingPrefix becomes pageType in newInstance. Filters load here only when "from" is one of
     * the four special or brand-store cases in loadFilterData and moduleData is a
     * ModuleData.Special.
     */
    public static BaseLayerFragment newInstanceFromSPECIAL(String referKeyWord, DisplayMall mall, SearchFilterManager filterSource, ModuleData moduleData, String reactingPrefix, FilterHelper filterState, LnbSearchListener onSearchLnbEventListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("from", referKeyWord);
        arguments.putParcelable("PARAM_MODULE", moduleData);
        arguments.putString("reactingprefix", reactingPrefix);
        return newInstance(arguments, filterSource, filterState, onSearchLnbEventListener, onCloseEventListener);
    }

    /**
     * The fixed "브랜드" value sends loadFilterData to the brand branch, which reads brandId and
     * dispCtgId back.
     */
    public static BaseLayerFragment newInstanceFromBRAND(DisplayMall mall, SearchFilterManager searchFilterManager, String siteNo, String brandId, String dispCtgId, FilterHelper searchFilterState, LnbSearchListener onListener, CloseEventListener onCloseEventListener) {
        Bundle arguments = BaseFragment.createBundle(mall);
        arguments.putString("siteNo", siteNo);
        arguments.putString("from", "브랜드");
        arguments.putString("brandId", brandId);
        arguments.putString("dispCtgId", dispCtgId);
        return newInstance(arguments, searchFilterManager, searchFilterState, onListener, onCloseEventListener);
    }

    /**
     * Static bridge that the keyboard callback uses to reach applyBottomMargin on this fragment.
     */
    public static void applyKeyboardOffset(LnbFilterRootFragment fragment, int offset) {
        fragment.applyBottomMargin(offset);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container) {
        // The root of the inflated layout is the RecyclerView itself, which initLnbBodyView relies
        // on when it casts the view.
        return inflater.inflate(LayoutIds.fragment_search_lnb, container, false);
    }

    @Override
    public void initLnbBodyView(View view) {
        recyclerView = (RecyclerView) view;
        view.setVerticalScrollBarEnabled(false);
        // The base class title bar is hidden. This screen's getTitle is empty.
        titleBarLayout.setVisibility(View.GONE);
    }

    /**
     * The adapter's rows are dropped first, so stale groups are not shown while requestLnb runs
     * the same load as the first open.
     */
    @Override
    public void onResetButtonClicked() {
        if (searchAdapter != null) {
            searchAdapter.clear();
        }
        requestLnb();
    }

    @Override
    public void loadData() {
        // Tracking is sent before the data request. onViewCreated turns off lifecycle tracking, so
        // this is where the screen view gets reported.
        showTracking();
        loadFilterData();
    }

    /**
     * Needs presenter, which initPresenterAndViews creates. With no arguments it returns and loads
     * nothing. "from" must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public final void loadFilterData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        switch (from) {
            case "브랜드":
                String brandId = arguments.getString("brandId");
                String dispCtgId = arguments.getString("dispCtgId");
                presenter.loadFilterDataFromBRAND(brandId, dispCtgId);
                break;
            case "장바구니_배송비SAVE":
            case "묶음배송":
                String categoryId = arguments.getString("categoryId");
                String itemSiteNo = arguments.getString("itemSiteNo");
                String grpAddrId = arguments.getString("grpAddrId");
                String shppcstId = arguments.getString("shppcstId");
                String splVenId = arguments.getString("splVenId");
                // -1 is passed when the BUNDLE factory did not store a view type.
                int defaultViewType = arguments.getInt("defaultViewType", -1);
                presenter.loadFilterDataFromBUNDLE(defaultViewType, categoryId, itemSiteNo, grpAddrId, shppcstId, splVenId);
                break;
            case "전문관_서브":
            case "명절매장_서브":
                // No request is made unless moduleData is a ModuleData.Special. That check also
                // covers the "브랜드관" case below.
                if (moduleData != null) {
                    if (moduleData instanceof ModuleData.Special)
                        presenter.loadFilterDataFromSPECIAL(((ModuleData.Special) moduleData).getShopId(), ((ModuleData.Special) moduleData).getCtgId());
                }
                break;
            case "브랜드관":
            case "블라썸관":
                if (moduleData != null) {
                    if (moduleData instanceof ModuleData.Special)
                        presenter.loadFilterDataFromBRANDSTORE(((ModuleData.Special) moduleData).getShopId(), ((ModuleData.Special) moduleData).getCtgId());
                }
                break;
            default:
                // Every other "from" value, including the template search value set in
                // newInstanceFromSEARCH, loads as a search with the query and filter type read in
                // onViewCreated.
                presenter.loadFilterDataFromSEARCH(from, query, filterType);
                break;
        }
    }

    /**
     * Called from onCreate and again from show, because hideLnbFragment stops the detector. Only
     * heightDiff is used: it becomes the body's bottom margin, so a keyboard 800 px tall lifts the
     * list by 800 px, and realHeightDiff is ignored.
     */
    public final void startKeyboardListener() {
        if (keyboardListener == null)
            keyboardListener = new KeyboardDetector(SsgApplication.sActivityContext, this);
        keyboardListener.addCallback(new KeyboardVisibilityCallback() {
            @Override
            public void onKeyboardHeightChanged(boolean opened, int heightDiff, int realHeightDiff) {
                LnbFilterRootFragment.applyKeyboardOffset(LnbFilterRootFragment.this, heightDiff);
            }
        });
        keyboardListener.start();
    }

    /**
     * Expects lnbBodyLayout to have MarginLayoutParams, or the cast fails. The params are set
     * again so the new margin takes effect in the next layout pass.
     */
    public final void applyBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lnbBodyLayout.getLayoutParams();
        params.bottomMargin = margin;
        lnbBodyLayout.setLayoutParams(params);
    }

    public void initPresenterAndViews() {
        // Falls back to an empty manager when a factory was given none, so the adapter and
        // presenter below never get a null source.
        if (filterSource == null)
            filterSource = new SearchFilterManager();
        RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        String moduleId = "";
        // A module id is passed only for search modules. For any other module, or none, the
        // adapter gets "".
        if (moduleData != null && moduleData instanceof ModuleData.Search) {
            moduleId = ((ModuleData.Search) moduleData).getId();
        }

        searchAdapter = new SearchLnbExpandableAdapter(mRecyclerViewExpandableItemManager, null, getDisplayMall(), filterSource, from, query, moduleId, pageType, moduleData);
        searchAdapter.setOnSearchLnbEventListener(this);
        // The RecyclerView is given the wrapped adapter from the expandable item manager, not
        // searchAdapter directly, so group expand and collapse go through the manager.
        RecyclerView.Adapter adapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(searchAdapter);
        recyclerView.setAdapter(adapter);

        // Routes smoothScrollToPosition through the shared smoothScroller, so scrolls to a group
        // snap that group to the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The manager is attached only after the adapter, layout manager and animator are set on
        // recyclerView.
        mRecyclerViewExpandableItemManager.attachRecyclerView(recyclerView);

        // The presenter needs the query and "from" values read in onViewCreated. It is then set on
        // the adapter as its model, and this fragment is set as its view, so adapter events reach
        // the presenter and the presenter's results come back here.
        presenter = new LnbFilterPresenter(this, this, new SearchRequestDispatcher(), filterSource, query, from, moduleData, pageType);
        searchAdapter.setSearchExpandableModel(presenter);
        searchAdapter.setSearchExpandableView(this);

        // A tap on the dimmed area outside the panel body closes it with the same animated path as
        // closeLnb.
        getRootContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLnb();
            }
        });
    }

    public void closeLnb() {
        // A sub category or sub brand screen on top of the stack is removed first, so it does not
        // stay open over the closed panel.
        Fragment fragment = FragmentManagerUtils.getTopFragment(getActivity());
        if (fragment instanceof LnbFilterSubCategoryFragment || fragment instanceof LnbFilterSubBrandFragment)
            FragmentManagerUtils.remove(getActivity(), fragment.getTag());

        // While visible, the panel closes through the exit animation, whose end calls onFinish and
        // so hides the fragment. If onCreateExitAnimation returns null, nothing further happens
        // here. When not visible, it navigates back and reports the close instead.
        if (isVisible()) {
            AnimatorSet animatorSet = onCreateExitAnimation();
            if (animatorSet != null) {
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator a) {
                        onFinish();
                    }
                });
                animatorSet.start();
            }
        } else {
            FragmentManagerUtils.back(getActivity());

            if (onCloseEventListener != null)
                onCloseEventListener.onClose();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Same animated close as closeLnb. The non-visible branch removes this fragment by its own
        // tag instead of navigating back. It always returns true, so the back press never goes
        // further up.
        if (isVisible()) {
            AnimatorSet animatorSet = onCreateExitAnimation();
            if (animatorSet != null) {
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator a) {
                        onFinish();
                    }
                });
                animatorSet.start();
            }
        } else {
            FragmentManagerUtils.remove(getActivity(), getTag());
            if (onCloseEventListener != null)
                onCloseEventListener.onClose();
        }
        return true;
    }

    /**
     * The animation-end hook. It hides the panel rather than closing it, so the fragment and its
     * filter state stay available to show again.
     */
    @Override
    public void onFinish() {
        hideLnbFragment();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

        if (lnbTracker != null)
            lnbTracker.onPauseLnbFragment();
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // The listener hears about a resume only while the panel is not visible.
        if (isVisible())
            return;
        if (lnbTracker != null)
            lnbTracker.onResumeLnbFragment();
    }

    @Override
    public void show() {
        super.show();
        // Showing the panel reports a pause to the listener. The keyboard detector is started
        // again because hideLnbFragment stopped it.
        if (lnbTracker != null)
            lnbTracker.onPauseLnbFragment();

        startKeyboardListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startKeyboardListener();
    }

    public final void hideLnbFragment() {
        // commitNowAllowingStateLoss hides the fragment at once and does not fail if state was
        // already saved.
        SsgApplication.sActivityContext.getSupportFragmentManager()
                .beginTransaction()
                .hide(this)
                .commitNowAllowingStateLoss();
        keyboardListener.stop();
        // The margin is reset to 0 so a later show does not start lifted by an old keyboard
        // height.
        applyBottomMargin(0);

        if (lnbTracker != null)
            lnbTracker.onHideLnbRootFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The depth1 label is built from the module data before super runs. toString returns the
        // same label.
        getTrackingParam().setDepth1(SearchTrackingKt.trackingExtraWithModule(this, moduleData));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The detector is stopped before the view goes away, because its callback changes
        // lnbBodyLayout's margins.
        keyboardListener.stop();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lifecycle-based tracking is off. loadData sends tracking through showTracking instead.
        getTrackingParam().setUsingLifeCycle(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // query defaults to "" and group_id to -1, which means no first scroll. filter_type is
            // stored only by the SEARCH factory, so it is null for the other entry points.
            query = arguments.getString("query", "");
            defaultViewType = arguments.getInt("group_id", -1);
            filterType = arguments.getString("filter_type");
        }

        // Must come after the arguments are read, since the adapter and presenter are built with
        // query.
        initPresenterAndViews();
    }

    @Override
    public void refresh() {
        if (lnbTracker != null)
            lnbTracker.onRefreshSearchResult();
    }

    @Override
    public void onBrandSelected(FilterItem4 brand) {
        presenter.refreshSelectedBrandFromSub(brand);
        refresh();
    }


    @Override
    public void onBrandOpen(boolean open) {
        isBrandOpen = open;
    }

    @Override
    public void onBrandSubOpen() {
        // Passes the stored first view type, so the sub brand screen opens only if the panel was
        // opened for the brand group.
        showSubBrandIfOpen(defaultViewType);
    }


    public final void showSubBrandIfOpen(int viewType) {
        //브랜드 타입
        if (viewType == 300) {
            // Reset before the open check, so a second onBrandSubOpen passes 0, not 300, and does
            // not open the sub screen again. For example, defaultViewType 300 with the brand group
            // open opens the screen once and leaves the value at 0.
            defaultViewType = 0;
            if (isBrandOpen) {
                LnbFilterSubBrandFragment fragment = LnbFilterSubBrandFragment.newInstance(getDisplayMall(), from, query, filterSource, filterState, moduleData, this, lnbTracker);
                LnbFilterNavigator.showLnbFilterSubBrandFragment(getActivity(), fragment);
            }
        }
    }

    @Override
    public void onSizeChanged() {
        // A size change reloads the filters with the same arguments.
        requestLnb();
    }


    /**
     * Scrolls to a group, shows the hidden fragment again at once (the reverse of
     * hideLnbFragment), then opens the sub brand screen if viewType is 300 and the brand group is
     * open.
     */
    public void scrollToLnbGroup(int viewType) {
        if (searchAdapter != null) {
            searchAdapter.scrollToGroupPostion(recyclerView, viewType);
        }
        SsgApplication.sActivityContext.getSupportFragmentManager().beginTransaction().show(this).commitNowAllowingStateLoss();
        showSubBrandIfOpen(viewType);
    }

    @Override
    public void updateItems(List<SearchLnbExpandableAdapter.GroupItem> data) {
        if (recyclerView.getItemDecorationCount() > 0) {
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        // Adds the group spacing decoration with the value 140, after the existing decorations are
        // removed by the loop above.
        recyclerView.addItemDecoration(new LnbGroupItemDecoration(140));
        searchAdapter.setItemData(data);
        // The first-group scroll runs only when a group was requested. -1, the default from
        // onViewCreated, skips it.
        if (defaultViewType != -1) {
            if (searchAdapter != null) {
                searchAdapter.scrollToGroupPostion(recyclerView, defaultViewType);
            }
        }
    }

    @Override
    public void refreshLnb() {
        if (searchAdapter != null) {
            // Redraws from the adapter's current data with no new request.
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshViewType() {
        // Unlike refresh, these two call lnbTracker without checking it for null.
        lnbTracker.onRefreshViewType();
    }

    @Override
    public void refreshSearchResult() {
        lnbTracker.onRefreshSearchResult();
    }

    @Override
    public void openSubBrandFragment(SearchFilterManager searchFilterManager, ItemDtl itemDetail) {
        // The sub screen is built from this fragment's filter source and state. This fragment is
        // passed as the listener, so a brand chosen there comes back through onBrandSelected.
        LnbFilterSubBrandFragment fragment = LnbFilterSubBrandFragment.newInstance(getDisplayMall(), from, query, filterSource, filterState, moduleData, this, lnbTracker);
        LnbFilterNavigator.showLnbFilterSubBrandFragment(getActivity(), fragment);
    }

    @Override
    public void openSubCategoryFragment(SearchFilterManager searchFilterManager, ItemDtl itemDetail, boolean expand, ModuleData data) {
        // A category id is passed only when this fragment has module data and the given data is a
        // Category module. Otherwise it is "".
        String ctgId = moduleData != null && data instanceof ModuleData.Category ? ((ModuleData.Category) data).getCtgId() : "";
        LnbFilterNavigator.showLnbFilterSubCategoryFragment(getActivity(), data, getDisplayMall(), from, filterSource, itemDetail, query, filterState, expand, this, lnbTracker, ctgId);
    }

    @Override
    public void onCategorySelected(CategoryFilter category) {
        presenter.refreshSelectedCategory(category);
        refresh();
    }

    @Override
    public void refreshStyleCategoryItem(FilterItem4 item) {
        presenter.refreshStyleCategoryItemForLayer(item);
        refresh();
    }

    @Override
    public void onItemDtl(SearchFilterManager searchFilterManager, ItemDtl itemDtl) {
        // The latest item detail is kept, and the listener is told it is now available.
        this.itemDtl = itemDtl;
        if (lnbTracker != null)
            lnbTracker.onItemDtlSet();
    }

    @Override
    public void applyResearch(String query, boolean research) {
        // Forwards to the research listener held by the shared filter state. The query and flag
        // are passed unchanged.
        filterState.getLnbResearchListener().research(query, research);
    }

    @Override
    public void showLoadingView() {
        // The onClick reset shows this loading view. It stays visible until hideLoadingView is
        // called.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the adapter is not built yet. Types 4, 8, 14 and 29 go to the presenter
     * with the item and return early without notifying the adapter. Type 1 refreshes group 1 with
     * no item and then redraws. Any other type only redraws. For example, 8 only calls
     * refreshGroup(8, item), while 5 only calls notifyDataSetChanged.
     */
    public void refreshSearchLnb(int groupType, FilterItem4 item) {
        if (searchAdapter != null) {
            switch (groupType) {
                case 4:
                case 8:
                case 14:
                case 29:
                    presenter.refreshGroup(groupType, item);
                    return;
                case 1:
                    presenter.refreshGroup(1, null);
                    break;
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshGroupItem(int groupPosition, SearchLnbExpandableAdapter.GroupItem item) {
        // Replaces a single group at its adapter position. The presenter calls this so the whole
        // list does not need a redraw.
        searchAdapter.refreshGroupItem(groupPosition, item);
    }

    @Override
    public void openSubStyleCategoryFragment(SearchFilterManager searchFilterManager, ItemDtl itemDetail) {
        // Unlike the brand and category sub screens, this one uses the manager given by the caller
        // and is added with addScreen, not through LnbFilterNavigator.
        LnbFilterSubStyleCategoryFragment fragment = LnbFilterSubStyleCategoryFragment.newInstance(searchFilterManager, getDisplayMall(), from, filterState, this, lnbTracker);
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    @Override
    public void openStyleCtgHelpFragment(String categoryTitle, List<StyleFilterCtg> subCategories) {
        // The category-list form of the help screen: the FilterItem4 list argument is null and the
        // StyleFilterCtg list is set. openStyleHelpFragment below passes them the other way round.
        LnbFilterSubStyleHelpFragment fragment = LnbFilterSubStyleHelpFragment.newInstance(filterSource, from, filterState, null, subCategories, getDisplayMall(), categoryTitle, this, lnbTracker);
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    @Override
    public void openStyleHelpFragment(String categoryTitle, List<FilterItem4> subCategories) {
        LnbFilterSubStyleHelpFragment fragment = LnbFilterSubStyleHelpFragment.newInstance(filterSource, from, filterState, subCategories, null, getDisplayMall(), categoryTitle, this, lnbTracker);
        FragmentManagerUtils.addScreen(getActivity(), fragment);
    }

    @Override
    public void refreshStyleCategory(String styleMclssIds) {
        // Passes the style ids string to the presenter unchanged. No result refresh follows,
        // unlike refreshStyleCategoryItem.
        presenter.refreshStyleCategoryGroupForLayer(styleMclssIds);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The reset text shows the loading view, clears every selection in the shared filter
        // source, and then lets the listener handle the reset.
        if (view.getId() == ViewIds2.text_reset) {
            showLoadingView();
            filterSource.clearAll();

            if (lnbTracker != null)
                lnbTracker.onResetButtonClicked();
        }
    }

    @Override
    public void showTracking() {
        AnalyticsTracker2.get().sendTracking(this, getTrackingParam());
    }

    @Override
    public void clearOptionFilter() {
        // The presenter is asked to clear the option filter only when one is selected.
        if (filterSource.getSelectedFilter().optionFilter != null)
            presenter.clearOptionFilter();
    }

    @Override
    public void changeBrandDataFromSubCategory(CategoryFilter category) {
        // Reloads brand filters for the category chosen on the sub category screen, using the
        // current query.
        presenter.loadBrandFilterData(category, query);
    }


    public void closeFragment() {
        // Closes through the base class directly, so none of closeLnb's sub screen removal or exit
        // animation runs.
        super.onClose();
    }

    @Override
    public void openLoginFragment() {
        FragmentManagerUtils.showLoginScreen(getActivity());
    }

    @Override
    public void requestLnb() {
        // Every reload path (reset, size change) goes through here and rebuilds the request from
        // the arguments.
        loadFilterData();
    }

    @Override
    public void showMessageDialog(int messageId) {
        showMessage(messageId);
    }

    public void selectFilterLNB(int groupType, FilterItem4 item) {
        // Unlike refreshSearchLnb, this sends any group type straight to the presenter, with no
        // adapter check and no redraw.
        presenter.refreshGroup(groupType, item);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void isSwipeShadowBackground(SwipeContainer swipeLayout) {
        //ignore
    }

    public LnbFilterPresenter getPresenter() {
        return presenter;
    }

    public void clearSearchLnb() {
        // Removes only the item tag objects from the current selection and redraws. No new filter
        // request is made.
        filterSource.getSelectedFilter().removeItemTagObjectList();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String toString() {
        // Returns the depth1 label set in onActivityCreated, so the fragment prints as its
        // tracking label.
        return getTrackingParam().getDepth1();
    }
}
