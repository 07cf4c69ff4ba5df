/*
 * Shows seller stores grouped by category, with a search box that switches the list to keyword
 * results. loadData takes category icons and data from the SellerCategoryManager cache, or
 * requests and loads them first, then selects the first category and requests its first page of
 * sellers. Category paging uses currentPage and canLoadMore, while search paging uses the
 * inherited nextPage and hasMore; pageBeforeSearch saves the category page while a search is
 * active. The scroll listener picks the request to send from isBrowsing and searchMode, and
 * isLoading keeps requests from overlapping. All seller responses come back to onResultSuccess,
 * which routes them by request identifier, and category taps are debounced through messageHandler.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerCategoryList;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerHome;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkStoreCategory;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.CategoryIconRecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryResult;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.SellerData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.SellerCategoryView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BitmapBatchLoader;
import unnamed.ResultCallback;
import unnamed.KeyboardUtils;
import unnamed.ToastManager;
import unnamed.StringResourceIds;
import unnamed.ReactingLogSender;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.EndlessScrollListener3;
import unnamed.TalkBlockHelper;
import unnamed.SellerAdapter;
import unnamed.SellerCategoryManager;
import unnamed.OnSellerStoreCategoryClickListener;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;
import unnamed.UnblockCallback;

public class TalkSellerCategoryFragment extends TalkSellerBaseFragment {
    /**
     * Number of sellers asked for per category page.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Message code for the debounced category request; pending copies are removed before each new
     * one is queued.
     */
    public static final int MESSAGE_SELLER_CATEGORY_REQUEST = 1000;
    public View mainView;
    public View bodyLayout;
    public TalkSubHeader subHeader;
    public TalkSearchHeader searchHeader;
    public RecyclerView sellerRecyclerView;
    public SellerCategoryView categoryView;
    public EndlessScrollListener3 loadMoreListener;

    /**
     * Page index sent with the next category request; updatePagingFromResult moves it forward and
     * clearPagingState resets it to 0.
     */
    public int currentPage;
    /**
     * Category page saved when a search starts, put back by restorePreviousPage when the keyword
     * is cleared.
     */
    public int pageBeforeSearch;
    public boolean canLoadMore;
    /**
     * True while the list shows category results; onLoadMore uses it to choose between a category
     * page and a search page.
     */
    public boolean isBrowsing;
    /**
     * Set when a seller request is sent and cleared in onResultSuccess; while it is true,
     * scrolling starts no new load.
     */
    public boolean isLoading;

    public HashMap<String, Bitmap> categoryIconMap;
    public ArrayList<RecSellerCategoryData> categoryList;
    public LinearLayoutManager layoutManager;
    public SellerAdapter sellerAdapter;
    public RecSellerCategoryData selectedCategory;

    public TalkSellerCategoryFragment() {
        // Starts as true so the first category page request is sent.
        canLoadMore = true;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkseller_category;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromAppMain is read before bindViews and setupSellerAdapter because both use it.
        Bundle arguBundle = getArgumentBundle();
        if (arguBundle != null) {
            fromAppMain = arguBundle.getBoolean("fromAppMain", false);
        }

        bindViews(view);
        initView(view);
    }

    public final void bindViews(View view) {
        mainView = view.findViewById(ViewIds2.main);
        bodyLayout = view.findViewById(ViewIds2.talk_body_layout);

        subHeader = view.findViewById(ViewIds2.talk_seller_category_header);
        searchHeader = view.findViewById(ViewIds2.talk_seller_category_search);
        sellerRecyclerView = view.findViewById(ViewIds2.talk_seller_category_list);
        categoryView = view.findViewById(ViewIds2.talk_seller_category);

        // Opened from the app main screen, the fragment applies the full dim layout.
        if(fromAppMain) {
            setDimLayoutVisibleFullDim();
        }
    }

    public final void initView(View view) {
        subHeader.setHeaderTitle(StringResourceIds.talk_title_seller_all);
        subHeader.setBackBtnGone();
        subHeader.setOnCloseSsgTalkListener(this);

        searchHeader.setOnSearchListener(this);
        searchHeader.setSearchHint(StringResourceIds.talk_seller_search_hint);

        loadMoreListener = new EndlessScrollListener3() {
            @Override
            public void onLoadMore() {
                if (!isLoading) {
                    // A category page is fetched only while browsing a non-empty list; in search
                    // mode the next search page is appended instead.
                    if (isBrowsing && sellerAdapter.getSellerData().size() > 0) {
                        requestSellerPage(true);
                    } else if(searchMode) {
                        searchSellers(searchKeyword, true);
                    }
                }
            }
        };

        layoutManager = new LinearLayoutManager(getContext());
        sellerRecyclerView.addOnScrollListener(loadMoreListener);
        sellerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard is hidden as soon as the list starts dragging or settling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hide(SsgApplication.sActivityContext);
                }
                setListViewIsTop(recyclerView);
            }
        });
        sellerRecyclerView.setLayoutManager(layoutManager);
        setupSellerAdapter();

        unblockCallback = new UnblockCallback() {
            @Override
            public void onUnblock(boolean isBlocked) {
                // The adapter refresh runs 300 ms after the block result instead of at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sellerAdapter.notifyDataSetChanged();
                    }
                }, 300);
            }
        };
    }

    @Override
    public void blockSeller(final View view, final ContactData capData, final boolean isBlocked) {
        if (capData != null) {
            TalkBlockHelper.blockUpdate(this, view, capData, isBlocked, new TalkBlockHelper.BlockCallback() {
                @Override
                public void onBlockError(@Nullable View view) {
                    if (unblockCallback != null) {
                        unblockCallback.onUnblock(isBlocked);
                    }
                }

                @Override
                public void onBlocked(@Nullable View view, ContactData data, boolean isBlocked) {
                    if (view != null && view instanceof AddProgressView) {
                        ((AddProgressView) view).complete(DrawableIds2.btn_ssgtalk_seller_home_friend_add);
                    }
                    if (unblockCallback != null) {
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(isBlocked ? StringResourceIds.talk_block_on : StringResourceIds.talk_block_off), 3000);
                        unblockCallback.onUnblock(isBlocked);
                    }
                }
            });
        } else {
            if (unblockCallback != null) {
                unblockCallback.onUnblock(isBlocked);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        // Cached categories are used only when both the icon map and the category list are
        // non-empty; otherwise they are requested with a progress indicator.
        categoryIconMap = SellerCategoryManager.getInstance().getCategoryIconList();
        categoryList = SellerCategoryManager.getInstance().getCategoryData();

        if (categoryIconMap == null || categoryIconMap.size() <= 0 ||
                categoryList == null || categoryList.size() <= 0) {
            showProgress();
            requestStoreCategories();
        } else {
            bindCategoryView();
            // The first category is the default selection when the screen opens.
            selectedCategory = categoryList.get(0);
            reloadCategories();
        }
    }

    @Override
    public void onResultSuccess(boolean fromCache, BaseNetRequest request, IResult result) {
        super.onResultSuccess(fromCache, request, result);
        // Cleared before the liveness checks, so a response that arrives after the screen is gone
        // does not block later loads.
        isLoading = false;
        final String ID = request.getIdentifier();
        if (!FragmentManagerUtils.isLive(getFragmentManager())) {
            return;
        }
        // With no fragment attached or no result, only the progress indicator is hidden.
        if(!isAdded() || result == null) {
            hideProgress();
            return;
        }

        if ("seller_category_search".equals(ID) || "seller_category_search_more".equals(ID)) {
            /**
             * 스토어 카테고리 요청
             *
             */
            SellerList sellerList = (SellerList) result;
            // Category paging is updated before the rows are applied, so the next scroll uses the
            // new page.
            updatePagingFromResult(sellerList);
            ArrayList<SellerData> resultList = sellerList.getList();
            // seller_category_search
            if ("seller_category_search".equals(ID)) {
                // "seller_category_search" replaces the list for the selected category, and the
                // "_more" variant appends rows.
                sellerAdapter.setSellerList(selectedCategory, resultList);
            } else {
                sellerAdapter.addSellerList(resultList);
            }
        } else if ("seller_search".equals(ID)) {
            /**
             * 스토어 검색 요청
             *
             */
            SellerList resultList = (SellerList) result;
            updatePaging(resultList);
            // If the keyword was cleared before the response arrived, its rows are not shown and
            // the categories stay visible.
            if (!TextUtils.isEmpty(searchKeyword)) {
                setCategoryVisible(false);
                sellerAdapter.setSearchData(resultList.getList(), false, appendResults);
            } else {
                setCategoryVisible(true);
            }
        } else if ("seller_home".equals(ID)) {
            RecSellerHomeResult reqResult = (RecSellerHomeResult) result;
            // A seller-home response opens that store's home through onStoreClick.
            onStoreClick(reqResult.getSellerHome());
        }
    }

    public final void setupSellerAdapter() {
        sellerAdapter = new SellerAdapter(fromAppMain, getDisplayMall());
        sellerAdapter.setOnClickCategoryItemListener(new SellerAdapter.OnClickCategorySellerItemListener() {
            @Override
            public void onClickCategorySellerItem(View v, ContactData contactDataResult) {
                KeyboardUtils.hide(SsgApplication.sActivityContext);
                // Tapping a seller requests its store home; the response comes back as
                // "seller_home".
                requestSellerHome(contactDataResult);
            }
        });
        sellerAdapter.setFriendAddListener(this);
        sellerAdapter.setFriendBlockListener(this);
        sellerRecyclerView.setAdapter(sellerAdapter);
    }

    public final void bindCategoryView() {
        // Icons and categories are passed together so the view can pair each category with its
        // bitmap.
        categoryView.setCategoryData(new CategoryIconRecSellerCategoryData(categoryIconMap, categoryList));
        categoryView.setOnClickSellerStoreCategoryListener(new OnSellerStoreCategoryClickListener() {
            @Override
            public void onClickSellerStoreCategory(RecSellerCategoryData data) {
                KeyboardUtils.hide(SsgApplication.sActivityContext);
                // 선택됨.
                selectedCategory = data;

                // 카테고리 선택 연타 방지.
                messageHandler.removeMessages(MESSAGE_SELLER_CATEGORY_REQUEST);
                // Debounce: taps at 0 ms and 150 ms leave only the second message, which fires at
                // 350 ms, so one request is sent for the latest category.
                messageHandler.sendEmptyMessageDelayed(MESSAGE_SELLER_CATEGORY_REQUEST, 200);

                if (selectedCategory != null) {
                    // The log label depends on whether the screen was opened from the app main
                    // screen.
                    ReactingLogSender.send("", getDisplayMall().getSiteNo(), String.format("%s_스토어|네비게이션|카테고리_선택|%s", fromAppMain ? "스토어매장":"스토어TAB", selectedCategory.getName()));
                }
            }
        });
    }

    /**
     * Resets the inherited search paging and zeroes the scroll listener's previous total before a
     * new keyword is searched.
     */
    public final void resetPagingForSearch() {
        resetPaging();
        loadMoreListener.setPreviousTotal(0);
    }

    public final void setCategoryVisible(boolean isVisible) {
        if (isVisible) {
            categoryView.setVisibility(View.VISIBLE);
        } else {
            categoryView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as updatePaging, applied to the category state. Example with currentPage 2: next
     * page 3 sets currentPage to 3 with canLoadMore true; next page 2 sets canLoadMore to false; a
     * null list changes nothing and leaves canLoadMore true.
     */
    public final void updatePagingFromResult(SellerList result) {
        int newNextPage = result.getNextPage();
        boolean currentHasMore;
        if (result.getList() == null) {
            currentHasMore = true;
        } else if (newNextPage <= currentPage) {
            currentHasMore = false;
        } else {
            currentPage = newNextPage;
            currentHasMore = true;
        }
        canLoadMore = currentHasMore;
    }

    /**
     * Prepares a category to be loaded again from page 0 after the selection changes.
     */
    public final void clearPagingState() {
        canLoadMore = true;
        currentPage = 0;
        loadMoreListener.setPreviousTotal(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes a pending debounced request so it cannot fire after the fragment is
            // destroyed.
            messageHandler.removeMessages(MESSAGE_SELLER_CATEGORY_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearch(String search) {
        // The keyword is stored untrimmed, while the trimmed text is what gets sent to the server.
        searchKeyword = search;
        ReactingLogSender.send("", getDisplayMall().getSiteNo(), String.format("스토어|검색창|검색어_입력|%s", searchKeyword));
        resetPagingForSearch();
        // An empty keyword returns to category browsing: the saved page is restored, the
        // categories are shown again and the search rows are cleared.
        if (TextUtils.isEmpty(search)) {
            searchMode = false;
            isBrowsing = true;
            isLoading = false;
            restorePreviousPage();
            setCategoryVisible(true);
            sellerAdapter.setSearchData(null, true, false);
        } else {
            search = search.trim();
            searchMode = true;
            isBrowsing = false;
            // The category page is saved here so clearing the keyword can restore it.
            pageBeforeSearch = currentPage;
            searchSellers(search, false);
        }
    }

    @Override
    public void searchSellers(String keyword, boolean isAppend) {
        // Loading is marked before delegating, so scrolling cannot start a second search while
        // this one is pending.
        isLoading = true;
        super.searchSellers(keyword, isAppend);
    }

    @Override
    public void onSellerAddResult(final View view, final int position, final ContactData data) {
        // Without an activity, context or adapter, no toast is shown and no view is hidden.
        if (getActivity() == null || getContext() == null || sellerAdapter == null) {
            return;
        }
        try {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000);

            // After 300 ms the add button is hidden; if the view carries a ContactData tag, it is
            // hidden only when that tag equals the added contact, so a recycled view bound to
            // another seller stays visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getContext() == null || sellerAdapter == null) {
                        return;
                    }
                    if (data != null) {
                        if (view.getTag() != null) {
                            ContactData contactData = (ContactData) view.getTag();
                            if (contactData != null && data.equals(contactData)) {
                                view.setVisibility(View.GONE);
                            }
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 스토어홈 요청
     *
     * @param item
     */
    public final void requestSellerHome(ContactData item) {
        ReqTalkSellerHome request = new ReqTalkSellerHome(item.getId(), false);
        // This fragment is the callback, so the response is handled by onResultSuccess under
        // "seller_home".
        request.setIdentifier("seller_home").send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), null, true, false, this);
    }

    public final void requestStoreCategories() {
        ReqTalkStoreCategory request = new
                ReqTalkStoreCategory(true);
        // Category data has its own callback and does not go through onResultSuccess.
        request.setIdentifier("seller_category").send(new
                        BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                new ResultCallback.EmptyResultCallback<ReqTalkStoreCategory,
                        RecSellerCategoryResult>() {
                    @Override
                    public void onResultSuccess(boolean fromCache, ReqTalkStoreCategory
                            request, RecSellerCategoryResult data) {
                        super.onResultSuccess(fromCache, request, data);
                        // Stops when the fragment is detached or the response is empty, leaving
                        // the progress indicator as it is.
                        if (getActivity() == null || !isAdded() || data == null) {
                            return;
                        }

                        // The manager loads the category bitmaps; the category list is read back
                        // from the manager only after they load.
                        SellerCategoryManager.getInstance().init(getContext(), data.getData(),
                                new BitmapBatchLoader.LoadCallback() {
                                    @Override
                                    public void onSuccess(Map<String, Bitmap> iconList) {
                                        categoryList = SellerCategoryManager.getInstance().getCategoryData();
                                        // Runs only when the icons load; on failure the progress
                                        // is hidden and no seller list is requested.
                                        selectedCategory = categoryList.get(0);
                                        bindCategoryView();
                                        reloadCategories();
                                    }

                                    @Override
                                    public void onFail() {
                                        hideProgress();
                                    }
                                });
                    }
                });
    }

    public final void reloadCategories() {
        // Shows progress and requests the selected category's page as a replacing
        // "seller_category_search" request.
        showProgress();
        requestSellerPage(false);
    }

    public final void requestSellerPage(boolean useLoading) {
        isLoading = true;
        isBrowsing = true;
        // A request is sent only while canLoadMore holds; isLoading and isBrowsing are set either
        // way.
        if (canLoadMore) {
            ReqTalkSellerCategoryList request = new
                    ReqTalkSellerCategoryList(selectedCategory.getId(), currentPage, PAGE_SIZE);
            // The identifier tells onResultSuccess whether to replace the list or append to it.
            request.setIdentifier(useLoading ? "seller_category_search_more" : "seller_category_search").send(new
                    BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), null, true, false, this);
        }
    }

    public final void restorePreviousPage() {
        // Only the page index is restored; the rows shown are changed by the caller through
        // setSearchData.
        currentPage = pageBeforeSearch;
        loadMoreListener.setPreviousTotal(0);
    }

    /**
     * Handles the debounced category tap by resetting category paging and requesting the new
     * category from page 0.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_SELLER_CATEGORY_REQUEST) {
                clearPagingState();
                reloadCategories();
            }
        }
    };
}
