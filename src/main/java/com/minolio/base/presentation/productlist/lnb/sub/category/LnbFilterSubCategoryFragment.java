/*
 * Shows a sub screen of the search filter side panel that lists categories in a RecyclerView and
 * reports category choices to a CategoryFilterView. A factory fills the arguments Bundle and the
 * shared filter objects. initLnbBodyView reads the arguments and finds the list view.
 * onViewCreated builds the rows with CategoryFilterHelper, either as the branch of the category
 * already chosen in filterState or as the full list headed by up to three recommended categories.
 * Clicks on "전체", on a recommendation or on a category rebuild the rows or notify the listener.
 * Category clicks are logged with a tracking id derived from the entry source.
 */
package com.minolio.base.presentation.productlist.lnb.sub.category;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.lnb.BaseLnbFilterFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.feature.abcmm.presentation.module.ModuleData;
import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.CategoryRecommandFilter;
import com.minolio.feature.search_old.data.entity.ItemDtl;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryFilterView;
import unnamed.DisplayMall;
import unnamed.LnbSearchListener;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.RString;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.FragmentManagerUtils;
import unnamed.SearchFilterManager;
import unnamed.FilterHelper;
import android.text.TextUtils;

/**
 *
 * 카테고리 Sub LNB 화면
 *
 */
public class LnbFilterSubCategoryFragment extends BaseLnbFilterFragment implements CategoryListAdapter.CategoryClickListener{

    /**
     * Argument keys stored by newInstanceFromSEARCH; PARAM_TEMPLATE_STORE_ID is read back into
     * templateStoreId, which feeds buildTrackingId.
     */
    public static final String PARAM_FROM_MORE_BUTTON = "from_more_button";
    public static final String PARAM_TEMPLATE_STORE_ID = "PARAM_TEMPLATE_STORE_ID";

    public String templateStoreId;

    public CategoryFilterView lnbListener;
    public RecyclerView recyclerView;

    /**
     * Scrolls so the target row snaps to the top of the list. It asks recyclerView's layout
     * manager for the scroll direction, so it works only once recyclerView exists and has the
     * LinearLayoutManager set in onViewCreated.
     */
    public RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(SsgApplication.getContext()) {
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ((LinearLayoutManager) recyclerView.getLayoutManager()).computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    };

    //기존 필터의 전체카테고리
    public List<CategoryFilter> categoryFilters;

    //기존 필터의 최근구매카테고리(최대3개)
    public List<CategoryRecommandFilter> recommandFilters;

    //기존 필터의 전체카테고리 + 최근구매카테고리
    public List<CategoryFilter> displayCategoryFilters;

    /**
     * selectedItems holds the rows first loaded in onViewCreated; later clicks hand new lists
     * straight to the adapter without updating it.
     */
    public CategoryListAdapter categoryAdapter;
    public List<CategoryListAdapter.CategoryItem> selectedItems;

    public static LnbFilterSubCategoryFragment newInstance(Bundle dataBundle, SearchFilterManager categoryfilterSource, ItemDtl itemDtl, FilterHelper filterState, CategoryFilterView categoryFilterView, LnbSearchListener lnbSearchListener) {

        LnbFilterSubCategoryFragment fragment = new LnbFilterSubCategoryFragment();
        fragment.setArguments(dataBundle);
        fragment.filterSource = categoryfilterSource;
        fragment.filterState = filterState;

        // With a null itemDtl, both lists start empty instead of null before the helper builds
        // rows from them.
        fragment.categoryFilters = (itemDtl == null) ? new ArrayList<CategoryFilter>() : itemDtl.getCategoryFilterList();
        fragment.recommandFilters = (itemDtl == null) ? new ArrayList<CategoryRecommandFilter>() : itemDtl.getRecomDispCategoryList();
        fragment.lnbListener = categoryFilterView;
        fragment.lnbTracker = lnbSearchListener;
        return fragment;
    }

    public static LnbFilterSubCategoryFragment newInstanceFromSEARCH(String from,
                                                                     DisplayMall currentDisplayMall,
                                                                     SearchFilterManager categoryFilterSource,
                                                                     String query,
                                                                     FilterHelper filterManager3,
                                                                     ItemDtl itemDtl,
                                                                     boolean fromFilterButton,
                                                                     CategoryFilterView categoryFilterView,
                                                                     LnbSearchListener lnbSearchListener,
                                                                     String templateStoreId,
                                                                     ModuleData moduleData) {
        // The keys "from", "query" and PARAM_TEMPLATE_STORE_ID written here are the ones
        // initLnbBodyView reads back. The module data and the more-button flag go under their own
        // keys.
        Bundle data = BaseFragment.createBundle(currentDisplayMall);
        data.putString("from", from);
        data.putString("query", query);
        data.putBoolean(PARAM_FROM_MORE_BUTTON, fromFilterButton);
        data.putString(PARAM_TEMPLATE_STORE_ID, templateStoreId);
        data.putParcelable("PARAM_MODULE", moduleData);
        return newInstance(data, categoryFilterSource, itemDtl, filterManager3, categoryFilterView, lnbSearchListener);
    }

    // 진입 경로에 따른 트래킹 ID 생성
    public final String buildTrackingId(String from) {
        // Example: from "템플릿_검색결과" with store id S gives "S_검색결과", and from "검색결과" gives
        // "검색결과_필터". from defaults to "" in initLnbBodyView, which gives "_필터".
        switch (from) {
            case "템플릿_검색결과":
                return String.format("%s_검색결과", templateStoreId);
            default:
                return String.format("%s_필터", from);
        }
    }

    @Override
    public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(RLayout.fragment_search_lnb_sub_category, container, false);
    }

    @Override
    public String getTitle() {
        return SsgApplication.getContext().getResources().getString(RString.search_lnb_category);
    }

    @Override
    public void initLnbBodyView(View view) {
        // Each value defaults to "" when absent, so the switch on from and the query check in
        // onItemClick get a string. onViewCreated uses recyclerView, so this must have run before
        // it.
        from = getArguments().getString("from", "");
        query = getArguments().getString("query", "");
        templateStoreId = getArguments().getString(PARAM_TEMPLATE_STORE_ID, "");
        recyclerView = view.findViewById(RId.recycler_view);
    }

    @Override
    public void isSwipeShadowBackground(SwipeContainer swipeContainer) {
        // Sub 카테고리일 경우 그림자 제거
        swipeContainer.setShadowVisible(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showTracking() {

    }

    @Override
    public void onAllClick() {
        // Selecting "전체" sends a new filter whose level is "0" and whose id is not set here, then
        // clears the category values in filterSource.
        CategoryFilter selectedCategory = new CategoryFilter();
        selectedCategory.setDispCtgLvl("0");
        lnbListener.onCategorySelected(selectedCategory);

        // 전체를 누르면 카테고리 필터 값을 초기화
        filterSource.clearCloneCategoryBrandValueList_Category();

        //전체카테고리
        if (displayCategoryFilters == null || displayCategoryFilters.isEmpty()) {
            // The combined list is built here only if missing or empty, because onViewCreated
            // creates it only when no category was chosen on entry.
            displayCategoryFilters = CategoryFilterHelper.getDCategoryFilterList(categoryFilters, recommandFilters);
        }
        // The adapter gets the full list again: "전체", then each top-level filter with its nested
        // children.
        categoryAdapter.addItems(CategoryFilterHelper.getAllCtgItemList(displayCategoryFilters, 1));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reset clears every filter value in filterSource, shows the loading view, reports the
        // reset and leaves this screen, in that order.
        if(v.getId() == RId.text_reset) {
            filterSource.clearAll();
            if(lnbListener != null) {
                lnbListener.showLoadingView();
            }
            if(lnbTracker != null) {
                lnbTracker.onResetButtonClicked();
            }
            FragmentManagerUtils.back(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemClick(CategoryFilter categoryFilter, int position) {

        filterSource.getCategoryFilterIndexList();

        // A filter without a display level is handled as a recommendation wrapper from
        // CategoryFilterHelper.addRecommandFilters. Its level, id and name are copied from the
        // recommendation, so the listener and the log get a filled-in category.
        if (categoryFilter == null || categoryFilter.getDispCtgLvl() == null) {
            categoryFilter.setDispCtgLvl(categoryFilter.getRecommandFilter().getCtgLv());
            categoryFilter.setDispCtgId(categoryFilter.getRecommandFilter().getCtgId());
            categoryFilter.setDispCtgNm(categoryFilter.getRecommandFilter().getCtgNms());
        }

        // The action label depends only on whether the filter wraps a recommendation, even after
        // the copy above.
        String action = categoryFilter.getRecommandFilter() != null ? "추천_카테고리_선택" :  "카테고리_선택";

        // For the two search-result sources, the event is sent only when a query exists and
        // carries it as a parameter. Every other source always logs without one.
        switch (from) {
            case "템플릿_검색결과":
            case "검색결과":
                if ( !TextUtils.isEmpty(query) ) {
                    ReactingLogger.sendReactingOld(buildTrackingId(from), "카테고리_상세", action, categoryFilter.getItemName(), new ReactingParam.Builder().setQuery(query).toParam());
                }
                break;
            default:
                ReactingLogger.sendReactingOld(buildTrackingId(from), "카테고리_상세", action, categoryFilter.getItemName());
                break;
        }
        // Both callbacks receive the same filter object, including any fields copied from its
        // recommendation above.
        lnbListener.onCategorySelected(categoryFilter);
        // 카테고리 변경 Listener 콜백을 수행한다.
        lnbListener.changeBrandDataFromSubCategory(categoryFilter);
    }

    /**
     * 최근구매카테고리 Clicked
     */
    @Override
    public void onRecommendClick(CategoryFilter categoryFilter) {
        // Rows are rebuilt from categoryFilters, not displayCategoryFilters, so the
        // recommendations drop out. Only the branch named by the clicked recommendation's stored
        // ids is shown.
        categoryAdapter.addItems(CategoryFilterHelper.getSelectedCtgItemList(categoryFilters, categoryFilter));
        categoryAdapter.setSelectedCategory(categoryFilter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeContainer.getShadowLayout().setAlpha(0f);

        // Tapping outside the list closes the whole panel when the fragment just below in the back
        // stack is its root fragment. Otherwise it only pops this screen.
        getRootContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FragmentManagerUtils.getTopBelowFragmentInStack(getActivity()) instanceof LnbFilterRootFragment) {
                    ((LnbFilterRootFragment) FragmentManagerUtils.getTopBelowFragmentInStack(getActivity())).closeLnb();
                } else {
                    FragmentManagerUtils.back(getActivity());
                }
            }
        });

        // The progress bar stays visible only while the rows below are built, and it is hidden at
        // the end of this method.
        progressBar.setVisibility(View.VISIBLE);

        getArguments().getBoolean(PARAM_FROM_MORE_BUTTON, false);

        // The adapter gets the category currently chosen in filterState, the same value that
        // decides below which list is built.
        categoryAdapter = new CategoryListAdapter(this, filterState.getSelectedFilter().getCategory());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(categoryAdapter);

        // A chosen category shows only its branch. Without one, the recommendations plus all
        // categories are shown, and displayCategoryFilters is kept for onAllClick.
        if (filterState.getSelectedFilter().getCategory() != null) {
            // 카테고리 선택한 상태로 재진입
            selectedItems = CategoryFilterHelper.getSelectedCtgItemList(categoryFilters, filterState.getSelectedFilter().getCategory());
        } else {
            // 카테고리 선택 없는 상태
            displayCategoryFilters = CategoryFilterHelper.getDCategoryFilterList(categoryFilters, recommandFilters);
            selectedItems = CategoryFilterHelper.getAllCtgItemList(displayCategoryFilters, 1);
        }
        categoryAdapter.addItems(selectedItems);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewPositionChanged(float positionRate, float moveY) {

    }
}
