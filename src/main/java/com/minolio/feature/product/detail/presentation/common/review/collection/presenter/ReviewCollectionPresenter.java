/*
 * Abstract presenter that fills a sectioned review list (POST, MEDIA_LIST, RECOMMEND, BASIC_INFO,
 * STATISTIC, FILTER, NLP_FILTER) from network responses and reloads it when the user changes a
 * filter. Filter callbacks reset shared filter fields through initValues, set one field and call
 * the inherited load, which reaches loadInitApi or loadApi. loadApi routes by
 * mCurrentRelativeFilterType to requestReviewData or requestFilteredData. The first response
 * builds the one-time sections through setJustOnce and may start the media and recommendation
 * requests. requestCompleted and initReviewFilter then let scrollToFilter scroll to a preset
 * filter until both of those requests have answered. Subclasses supply site, item and store
 * identifiers through the abstract getters.
 */
package com.minolio.feature.product.detail.presentation.common.review.collection.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.datastore.ReqImgReviewAll;
import com.minolio.feature.product.detail.data.datastore.ReqReviewFilter;
import com.minolio.feature.product.detail.data.entity.cmm.base.SortData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ImgReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrGrpFilter;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewOptionListItem;
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDListPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import unnamed.AdvertSender;
import unnamed.BridgeCallback;
import unnamed.FilterDataMapper;
import unnamed.FilterEventHandler;
import unnamed.FilterStateListener;
import unnamed.FilterUiData;
import unnamed.ItemFactory2;
import unnamed.ItemInfo;
import unnamed.ListItem2;
import unnamed.LogBuilders;
import unnamed.MediaData;
import unnamed.NetCallback;
import unnamed.ProductFilterView;
import unnamed.ReactingDepths;
import unnamed.ReactingLogData;
import unnamed.RecommendReviewListener;
import unnamed.RecommendReviewPager;
import unnamed.RefreshItemData;
import unnamed.CmReqItem;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.ReviewBasicInfo;
import unnamed.ReviewBasicInfoKt;
import unnamed.ReviewDataMapper;
import unnamed.ReviewNLPFilterUiData;
import unnamed.ReviewNlpMapper;
import unnamed.ReviewOptionView;
import unnamed.ReviewRecommendData;
import unnamed.ReviewRecommendMapper;
import unnamed.ReviewRequestData;
import unnamed.ReviewStatisticData;
import unnamed.ReviewTypes;
import unnamed.SectionRecyclerHost;
import unnamed.SortColumnSelection;
import unnamed.StringResourceIds;
import unnamed.TareaCodeMapper;
import unnamed.ViewUtils;

// Event handlers and presentation callbacks that power the review collection list.
public abstract class ReviewCollectionPresenter
        extends AbstractPDListPresenter<ReviewTypes.ReviewTypeGroup, ReviewOptionView>
        implements ProductFilterView, RecommendReviewListener, FilterEventHandler, FilterStateListener {

    /**
     * Sort column sent as sortCol. initValues never resets it, so a chosen sort survives filter
     * changes; it is replaced by applySortFilter or by the server-selected column in setJustOnce.
     */
    private String mCurrentSortType = "";

    // Completion of the media and recommendation requests started on the first load.
    private Pair<Boolean, Boolean> requestCompleted = null;

    /**
     * Shared filter state read when request parameters are built. initValues resets every field
     * here except mPossibleRelFilterType and mNlpFilterId. initAllValues also clears mNlpFilterId.
     * mPossibleRelFilterType is only written by definePossibleRelativeFilterType on a page-1
     * response of requestReviewData.
     */
    private String mCurrentRelativeFilterType, mCurrentFilterType,
            mPossibleRelFilterType, mReviewFilterType, mNlpFilterId,
            mCurrentUItemId, mCurrentAttrId, mCurrentAttrGrpId, mCurrentAttrNm;

    /**
     * Converted through TareaCodeMapper into the log codes and depth values attached to every
     * section, and passed to the NLP mapper.
     */
    private final String mInflowType;
    /**
     * Each request type has its own requester. Each request calls removeTask on that requester
     * before sending, and loadApi calls it on all three.
     */
    private final CmReqItem mReqRQReviewData;
    private final ReqImgReviewAll mReqImgReview;
    private final ReqReviewFilter mReqReviewFilter;
    /**
     * This presenter is passed for both constructor arguments; onCallNextPage forwards paging to
     * it and requestRecommendReview starts its request.
     */
    private final RecommendReviewPager mRecommendHelper;

    /**
     * Seeded from the state in the constructor. It matters only in
     * definePossibleRelativeFilterType when the product has no options, so a change takes effect
     * at the next page-1 review response.
     */
    private boolean isMyStoreYn = false;
    /**
     * Pair of filter key and value from initData, used to scroll to that filter after the first
     * load. It is cleared in the first-load callback when no media and recommendation requests
     * were started; otherwise scrollToFilter clears it.
     */
    private Pair<String, String> initReviewFilter;

    @Override
    public final void setMyStoreYn(boolean isMyStoreYn) {
        this.isMyStoreYn = isMyStoreYn;
    }

    // Resets the filter state, applies the requested filter type and reloads.
    @Override
    public final void applyFilter(String type) {
        // initValues resets the filter column to "10" before it is overwritten. The sort column
        // and NLP selection are kept because initValues does not touch them.
        initValues();
        mCurrentFilterType = type;
        load();
    }

    // Resets the filter state, applies the requested attribute filter and reloads.
    @Override
    public final void applyAttributeFilter(String attributeFilterGroupId, String attributeFilterId, String attributeFilterName) {
        // The filter column returns to "10" and the relative filter to "normal", so only the
        // attribute group, attribute and name set here narrow the request.
        initValues();
        mCurrentAttrGrpId = attributeFilterGroupId;
        mCurrentAttrId = attributeFilterId;
        mCurrentAttrNm = attributeFilterName;
        load();
    }

    @Override
    public final void onFilteredByType(String type) {
        applyFilter(type);
    }

    @Override
    public final void onFilteredByAttributes(String attributeFilterGroupId, String attributeFilterId, String attributeFilterName) {
        applyAttributeFilter(attributeFilterGroupId, attributeFilterId, attributeFilterName);
    }

    @Override
    public final void onFilterCleared() {
        // Resets filters except the NLP selection and the sort, then reloads.
        refreshPostData();
    }

    public ReviewCollectionPresenter(String inflowType, @NonNull ReviewOptionView optDialogView,
                                     @NonNull SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> pdModel, BridgeCallback bridgeCallback, ItemInfo state) {
        // The base class receives the option dialog view and the section model; the requesters are
        // created once here and reused for every request.
        super(optDialogView, pdModel, bridgeCallback, state);
        this.mInflowType = inflowType;
        mReqRQReviewData = new CmReqItem();
        mReqImgReview = new ReqImgReviewAll();
        mReqReviewFilter = new ReqReviewFilter();
        mRecommendHelper = new RecommendReviewPager(this, this);
        this.isMyStoreYn = state.isMyStoreYn();
    }

    @Override
    public final void applySortFilter(SortData sortData) {
        // Only the sort column changes; all other filters stay as they were before the reload.
        this.mCurrentSortType = sortData.getSortCol();
        load();
    }

    @Override
    public final void applyRelativeFilter(String uItemId) {
        // After the reset, the relative filter type becomes the one computed from the last page-1
        // response. If it is "option", loadApi sends requestFilteredData with this uItemId; if it
        // is "mystore" or "normal", requestReviewData runs, and that request does not send the
        // uItemId.
        initValues();
        mCurrentRelativeFilterType = getPossibleRelativeFilterType();
        mCurrentUItemId = uItemId;
        load();
    }

    @Override
    public void onFilteredBySortType(SortData sortData) {
        applySortFilter(sortData);
    }

    // Requests a page of reviews with the current filter, sort and NLP parameters.
    private void requestReviewData(final int page, final boolean isReqFirst) {
        // Parameters carry the filter column, sort, attribute filter and review type, plus
        // identifiers from the subclass getters; page size is fixed at 30.
        RequestParams uo = RequestParams.create();
        uo.put("page", String.valueOf(page));
        uo.put("pageSize", "30");
        uo.put("filterCol", mCurrentFilterType);
        uo.put("sortCol", mCurrentSortType);
        uo.put("recomAttrGrpId", mCurrentAttrGrpId);
        uo.put("recomAttrId", mCurrentAttrId);
        uo.put("siteNo", getSiteNo());
        uo.put("dispSiteNo", getDispSiteNo());
        // The subclass decides both the parameter name and the value of the item id.
        uo.put(getItemIdPair().first, getItemIdPair().second);
        uo.put("salestrNo", getSaleStrNo());
        uo.put("splVenId", getSplVenId());
        uo.put("lrnkSplVenId", getLrnkSplVenId());
        uo.put("itemRegDivCd", getItemRegDivCd());
        uo.put("oreItemId", getState().getItemMarktId());
        uo.put("oreItemReviewYn", isItemReviewYn() ? "Y" : "N");
        uo.put("reviewType", mReviewFilterType);
        // Adds the NLP parameters only when an NLP entity is selected.
        setNlpFilterParams(uo);
        mReqRQReviewData.removeTask();
        AdvertSender.sendByAdvert(mReqRQReviewData, getDisplayMall(), new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), uo, new ResultCallback.EmptyResultCallback<CmReqItem, GetRQData>() {
            @Override
            public void onResultSuccess(boolean isRetry, CmReqItem requester, GetRQData response) {
                // Paging is switched off before parsing, so any response missing review data ends
                // paging. It is only switched back on when hasNext equals "Y" in any letter case;
                // for example "y" gives true, while null or "N" gives false.
                setHasNext(false);
                // Section updates and view notifications run inside the screen's runWithLock; the
                // block returns null because the lambda must yield a value.
                bridgeCallback.getScreen().runWithLock(() -> {
                    if (response != null && response.getData() != null) {
                        final ReviewData reviewData = response.getData().getItemReview();
                        if (reviewData != null) {
                            String hasNextStr = reviewData.getHasNext();
                            setHasNext(!TextUtils.isEmpty(hasNextStr) && hasNextStr.equalsIgnoreCase("Y"));
                            // A first page replaces the POST section instead of appending to it.
                            // It also refreshes the option dialog data, but only when options
                            // exist. It recomputes which relative filter is possible from optionYn
                            // and rebuilds the NLP filter section.
                            if (page == 1) {
                                getModel().clearItems(ReviewTypes.ReviewTypeGroup.POST);
                                ArrayList<ReviewOptionListItem> options = reviewData.getOptionList();
                                if (options != null && options.size() > 0) {
                                    getView().setOptionDialogData(options);
                                }
                                definePossibleRelativeFilterType(reviewData.getOptionYn().equalsIgnoreCase("Y"));
                                setNlpFilter(reviewData);
                            }
                            // Only the request started by loadInitApi builds the one-time
                            // sections.
                            if (isReqFirst) {
                                setJustOnce(reviewData);
                            }
                            ReactingLogData reactingData = null;
                            LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.POST));
                            if (logDataBuilder != null) {
                                reactingData = logDataBuilder.get();
                            }
                            // The current attribute name and the NLP id are passed to the mapper
                            // together with the list rows, built with code 19.
                            final ArrayList<ListItem2> list = ReviewDataMapper.getReviewPostData(reviewData.getReviewList(),
                                    19, mCurrentAttrNm, isInTotalMode(),
                                    reviewData.getPhotoViewType(), getItemIdPair().second, reactingData,
                                    new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "리뷰_목록"), mNlpFilterId);
                            // Non-empty pages are appended. An empty first page gets a single code
                            // 20 item, and an empty later page adds nothing.
                            if (list.size() > 0) {
                                getModel().putItems(ReviewTypes.ReviewTypeGroup.POST, list);
                            } else if (page == 1) {
                                getModel().putItem(ReviewTypes.ReviewTypeGroup.POST, ItemFactory2.create(20, isInTotalMode()));
                            }
                            showMyStoreGuide(page, uo, reviewData.getSalestrNm());
                        } else {
                            // A response whose data lacks the item review appends a code 21 item
                            // to POST.
                            getModel().putItem(ReviewTypes.ReviewTypeGroup.POST, ItemFactory2.create(21, null));
                        }
                    }
                    // When the POST section holds no items after this response, for example when
                    // the response or its data was null, it is reset to the code 20 item. A
                    // loading item left by onNetStart counts as an item here.
                    SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> model = getModel();
                    ReviewTypes.ReviewTypeGroup post = ReviewTypes.ReviewTypeGroup.POST;
                    final ArrayList<ListItem2> old = model.getItems(post);
                    if (old == null || old.size() == 0) {
                        getModel().resetSectionItem(post, ItemFactory2.create(20, isInTotalMode()));
                    }
                    getView().notifyDataSetChanged();
                    // On the first load the view scrolls to the preset filter. When setJustOnce
                    // started no media and recommendation requests, requestCompleted is still null
                    // and the preset is dropped now. Otherwise it is kept so scrollToFilter can
                    // scroll again after those requests answer.
                    if (isReqFirst) {
                        getView().scrollToFilter(initReviewFilter);
                        if (requestCompleted == null) {
                            initReviewFilter = null;
                        }
                    }
                    return null;
                });
            }

            @Override
            public boolean onResultError(CmReqItem requester, GetRQData response) {
                // An error shows the view's error state and replaces the whole POST section with
                // the refresh item before deferring to the default handling.
                getView().onError();
                addRefreshView();
                return super.onResultError(requester, response);
            }

            @Override
            public void onRetryCancel() {
                addRefreshView();
            }
        }, mNetListener, false, false);
    }

    // Requests a page of reviews filtered by option or store.
    private void requestFilteredData(int page) {
        // Used when the product has options: sends the relative filter type and the chosen option
        // id, but not the filter column, attribute filter or review type that requestReviewData
        // sends.
        RequestParams uo = RequestParams.create();
        uo.put(getItemIdPair().first, getItemIdPair().second);
        uo.put("siteNo", getSiteNo());
        uo.put("dispSiteNo", getDispSiteNo());
        uo.put("salestrNo", getSaleStrNo());
        uo.put("page", String.valueOf(page));
        uo.put("pageSize", "30");
        uo.put("type", getPossibleRelativeFilterType());
        uo.put("uitemId", mCurrentUItemId);
        uo.put("sortCol", mCurrentSortType);
        setNlpFilterParams(uo);
        mReqReviewFilter.removeTask();
        AdvertSender.sendByAdvert(mReqReviewFilter, getDisplayMall(), new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), uo, new ResultCallback.EmptyResultCallback<ReqReviewFilter, GetRQData>() {
            @Override
            public void onResultSuccess(boolean isRetry, ReqReviewFilter filter, GetRQData result) {
                // Same paging rule as requestReviewData: hasNext is true only for "Y" in any
                // letter case. Here the updates run directly, without runWithLock.
                setHasNext(false);
                if (result != null && result.getData() != null) {
                    final ReviewData reviewData = result.getData().getItemReview();
                    if (reviewData != null) {
                        String hasNextStr = reviewData.getHasNext();
                        setHasNext(!TextUtils.isEmpty(hasNextStr) && hasNextStr.equalsIgnoreCase("Y"));
                        // A first page clears POST only when it has items and rebuilds the NLP
                        // filter. The option dialog and the possible relative filter type are left
                        // unchanged.
                        if (page == 1) {
                            SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> pdModel = getModel();
                            ReviewTypes.ReviewTypeGroup reviewPost = ReviewTypes.ReviewTypeGroup.POST;
                            final ArrayList<ListItem2> old = pdModel.getItems(reviewPost);
                            if (old != null && old.size() > 0) {
                                getModel().clearItems(reviewPost);
                            }
                            setNlpFilter(reviewData);
                        }
                        ReactingLogData reactingData = null;
                        LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.POST));
                        if (logDataBuilder != null) {
                            reactingData = logDataBuilder.get();
                        }
                        // No attribute name is passed here. An empty page adds nothing itself; an
                        // empty section is handled by the fallback below.
                        final ArrayList<ListItem2> list = ReviewDataMapper.getReviewPostData(reviewData.getReviewList(),
                                19, "", isInTotalMode(),
                                reviewData.getPhotoViewType(), getItemIdPair().second, reactingData,
                                new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "문의_목록"), mNlpFilterId);
                        if (list.size() > 0) {
                            getModel().putItems(ReviewTypes.ReviewTypeGroup.POST, list);
                        }
                    }
                }
                SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> model = getModel();
                ReviewTypes.ReviewTypeGroup post = ReviewTypes.ReviewTypeGroup.POST;
                final ArrayList<ListItem2> old = model.getItems(post);
                if (old == null || old.size() == 0) {
                    getModel().resetSectionItem(post, ItemFactory2.create(20, isInTotalMode()));
                }
                getView().notifyDataSetChanged();
            }

            @Override
            public boolean onResultError(ReqReviewFilter filter, GetRQData result) {
                getView().onError();
                addRefreshView();
                return super.onResultError(filter, result);
            }

            @Override
            public void onRetryCancel() {
                addRefreshView();
            }
        }, mNetListener);
    }

    private void requestPhotoReviewData() {
        // A code 22 item is appended to MEDIA_LIST before sending. No net listener is passed, so
        // this request shows no loading or refresh item, and errors and retry cancel leave the
        // section as it is.
        setEmptyDataInSection(ReviewTypes.ReviewTypeGroup.MEDIA_LIST);
        RequestParams uo = RequestParams.create();
        uo.put(getItemIdPair().first, getItemIdPair().second);
        uo.put("siteNo", getSiteNo());
        uo.put("dispSiteNo", getDispSiteNo());
        uo.put("page", "1");
        uo.put("pageSize", "10");
        uo.put("oreItemId", getState().getItemMarktId());
        uo.put("oreItemReviewYn", isItemReviewYn() ? "Y" : "N");
        mReqImgReview.removeTask();
        AdvertSender.sendByAdvert(mReqImgReview, getDisplayMall(), new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), uo, new ResultCallback.EmptyResultCallback<ReqImgReviewAll, GetImgReviewData>() {
            @Override
            public boolean onResultError(ReqImgReviewAll requester, GetImgReviewData res) {
                return super.onResultError(requester, res);
            }

            @Override
            public void onRetryCancel() {
            }

            @Override
            public void onResultSuccess(boolean isRetry, ReqImgReviewAll requester, GetImgReviewData res) {
                if (res != null && res.getData() != null && res.getData().getItemImgComment() != null) {
                    ImgReviewData data = res.getData().getItemImgComment();
                    // The media half of requestCompleted is marked done only when the response
                    // carries image data, and only while a first-load tracking pair exists.
                    if (requestCompleted != null) {
                        requestCompleted = new Pair<>(true, requestCompleted.second);
                    }
                    String photoViewType = data.getPhotoViewType();
                    // For photo view type "20" no media section is built, so the code 22 item
                    // stays. The method only gives scrollToFilter its chance to scroll and clear.
                    if (TextUtils.equals(photoViewType, "20")) {
                        scrollToFilter();
                        return;
                    }
                    // When the mapper returns null, the section is left alone and scrollToFilter
                    // is not called from here.
                    final MediaData mData = ReviewDataMapper.getAsyncMediaReviewList(data, getItemIdPair().second, isInTotalMode(), photoViewType);
                    if (mData != null) {
                        // Attaches the same identifiers this request used to the media data.
                        mData.setReqData(new ReviewRequestData(getItemIdPair().second, getSiteNo(), getDispSiteNo(), getState().getItemMarktId(), isItemReviewYn(), isRepItemYn()));
                        ReactingLogData reactingData = null;
                        LogBuilders.LogDataBuilder pLogBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.MEDIA_LIST));
                        if (pLogBuilder != null) {
                            reactingData = pLogBuilder.get();
                        }
                        // resetSectionItem replaces the code 22 item with the media item, built
                        // with code 13.
                        getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.MEDIA_LIST, ItemFactory2.create(13, mData, reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "미디어_영역")));
                        getView().notifyItemRangeChanged(ReviewTypes.ReviewTypeGroup.MEDIA_LIST);
                        scrollToFilter();
                    }
                }
            }
        }, null, false, false);
    }

    @Override
    public final void refreshPostData() {
        // Unlike refresh, the NLP selection is kept.
        initValues();
        this.load();
    }

    // Resets all filters and applies the initial filter passed in.
    public final void initData(Pair<String, String> initReviewFilter) {
        // initAllValues sets the relative filter to "normal", so a later loadApi has a branch to
        // run. For example, ("reviewType", "salestr") presets the review type, so the first page
        // shows the store toast and FilterDataMapper gets true. ("nlpEntyId", id) presets the NLP
        // entity. Any other key is kept only for scrolling.
        initAllValues();
        this.initReviewFilter = initReviewFilter;
        switch (initReviewFilter.first) {
            case "reviewType":
                mReviewFilterType = initReviewFilter.second;
                break;
            case "nlpEntyId":
                mNlpFilterId = initReviewFilter.second;
                break;
            default:
                break;
        }
    }

    @Override
    public void loadInitApi() {
        // The only path that passes isReqFirst as true, which makes the response build the
        // one-time sections.
        requestReviewData(getCurrentPage(), true);
    }

    @Override
    public final void loadApi(int page) {
        // removeTask is called on all three requesters, including the media one, before a new page
        // is requested.
        mReqRQReviewData.removeTask();
        mReqImgReview.removeTask();
        mReqReviewFilter.removeTask();
        // "option" uses the option/store filter request, while "mystore" and "normal" use the
        // general review request. Any other value sends nothing.
        switch (mCurrentRelativeFilterType) {
            case "option":
                requestFilteredData(page);
                break;
            case "mystore":
            case "normal":
                requestReviewData(page, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallNextPage(final int tabIndex, final int lastPos, final int totalCount) {
        // Only tab index 0 forwards paging to the recommendation pager.
        if (tabIndex == 0) {
            mRecommendHelper.onCallNextPage(tabIndex, lastPos, totalCount);
        }
    }

    @Override
    public void refresh() {
        // Clears every filter, including the NLP selection, before the base refresh reloads.
        initAllValues();
        super.refresh();
    }

    private void initValues() {
        // Defaults: filter column "10", relative filter "normal", and no review type, option or
        // attribute filter. The sort, NLP selection and possible relative type are untouched.
        mCurrentFilterType = "10";
        mCurrentRelativeFilterType = "normal";
        mReviewFilterType = null;
        mCurrentUItemId = "";
        mCurrentAttrGrpId = "";
        mCurrentAttrId = "";
        mCurrentAttrNm = "";
    }

    @Override
    public void refresh(ReviewTypes.ReviewTypeGroup typeGroup) {
        initAllValues();
        super.refresh(typeGroup);
    }

    private void initAllValues() {
        initValues();
        mNlpFilterId = "";
    }

    @Override
    public final String getPossibleRelativeFilterType() {
        return mPossibleRelFilterType;
    }

    // Chooses the relative filter type from option availability and store mode.
    private void definePossibleRelativeFilterType(boolean isOptionExist) {
        // Options take priority over store mode. For example, optionYn "Y" gives "option" even
        // when isMyStoreYn is true; "N" gives "mystore" if isMyStoreYn is true and "normal" if it
        // is false.
        if (isOptionExist) {
            mPossibleRelFilterType = "option";
        } else {
            if (isMyStoreYn) {
                mPossibleRelFilterType = "mystore";
            } else {
                mPossibleRelFilterType = "normal";
            }
        }
    }

    public abstract String getSiteNo();

    public abstract String getDispSiteNo();

    /**
     * first is the request parameter name; second is the id value, which is also passed to every
     * mapper and to the recommendation and media request data.
     */
    public abstract Pair<String, String> getItemIdPair();

    public abstract String getSaleStrNo();

    public abstract String getSplVenId();

    public abstract String getLrnkSplVenId();

    public abstract String getItemRegDivCd();

    public abstract boolean isItemReviewYn();

    public abstract boolean isRepItemYn();

    /**
     * Passed to every mapper. In setJustOnce it selects -1 (true) or -2 (false) for the basic
     * info.
     */
    public abstract boolean isInTotalMode();

    /**
     * Shared by the review and filtered requests. On page 1 the start of a request replaces POST
     * with the loading item, so later pages keep the list already shown. Any network error
     * replaces POST with the refresh item.
     */
    private final NetCallback.EmptyNetCallback mNetListener = new NetCallback.EmptyNetCallback() {
        @Override
        public void onNetStart() {
            if (getCurrentPage() == 1) {
                addLoadingView();
            }
        }

        @Override
        public void onNetError(int errCode, Response response) {
            addRefreshView();
        }
    };

    private void addLoadingView() {
        // resetSectionItem replaces everything in POST, so on page 1 the loading item replaces any
        // previous rows.
        getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.POST, ItemFactory2.create(10, getLoadingData()));
        getView().notifyDataSetChanged();
    }

    private void addRefreshView() {
        // Also replaces all rows already in POST, including reviews loaded from earlier pages.
        getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.POST, ItemFactory2.create(11, getRefreshData()));
        getView().notifyDataSetChanged();
    }

    private void requestRecommendReview() {
        // A code 22 item is appended to RECOMMEND before the request. onRecommendReviewRes later
        // replaces it or adds to the existing item.
        setEmptyDataInSection(ReviewTypes.ReviewTypeGroup.RECOMMEND);
        mRecommendHelper.requestRecommendReviewData(getItemIdPair().second,
                getSiteNo(), getDispSiteNo(), getState().getItemMarktId(), isItemReviewYn(), isRepItemYn());
    }

    // Builds the sections shown once on the first load: basic info, statistics and, when enabled,
    // media, recommendations and filters.
    private void setJustOnce(ReviewData reviewData) {
        // recomExpsr gates the media request, the recommendation request and the whole FILTER
        // section.
        boolean isRecomExpsr = reviewData.getRecomExpsrYn();
        // The review count comes from the screen state, not from this response.
        final ReviewBasicInfo basicInfo = ReviewBasicInfoKt.getReviewBasicInfoUiData(reviewData, isRecomExpsr, isInTotalMode() ? -1 : -2, getState().getReviewCount(), 0);
        if (basicInfo != null) {
            ReactingLogData reactingData = null;
            LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.BASIC_INFO));
            if (logDataBuilder != null) {
                reactingData = logDataBuilder.get();
            }
            getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.BASIC_INFO, ItemFactory2.create(12, basicInfo, reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "리뷰_하단영역")));
        }
        ReviewStatisticData reviewStatisticData = ReviewDataMapper.getReviewStatisticData(reviewData.getMetaInfo(), getItemIdPair().second);
        if (reviewStatisticData != null) {
            ReactingLogData reactingData = null;
            LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.STATISTIC));
            if (logDataBuilder != null) {
                reactingData = logDataBuilder.get();
            }
            getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.STATISTIC, ItemFactory2.create(14, reviewStatisticData, reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "통계_영역")));
        }
        if (isRecomExpsr) {
            // The tracking pair is created before both requests start, so either callback can mark
            // its half done. Its being non-null is what keeps the preset filter alive past the
            // first-load callback.
            requestCompleted = new Pair<>(false, false);
            requestPhotoReviewData();
            requestRecommendReview();
            FilterUiData filterUiData = FilterDataMapper.getFilterData(reviewData, getItemIdPair().second, isInTotalMode(), "salestr".equals(mReviewFilterType));
            SortColumnSelection sortFilterData = filterUiData.getSortFilterData();
            if (sortFilterData != null) {
                List<SortData> sortDataList = sortFilterData.getSortColList();
                // The server-selected sort becomes the current sort and is sent with the next
                // request. The page just shown used the earlier value.
                mCurrentSortType = sortDataList.get(sortFilterData.getSelectedIndex()).getSortCol();
            }
            ReactingLogData reactingData = null;
            LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.FILTER));
            if (logDataBuilder != null) {
                reactingData = logDataBuilder.get();
            }
            ArrayList<ListItem2> items = new ArrayList<>();
            items.add(ItemFactory2.create(15, filterUiData, reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "필터_영역")));
            // The general filter item (code 15) replaces the section. The attribute filter item
            // (code 16) is appended after it only when attribute groups exist.
            getModel().resetSectionItem(ReviewTypes.ReviewTypeGroup.FILTER, items);
            ReviewAttrGrpFilter attrFilter = reviewData.getAttrGrpFilter();
            if (attrFilter != null) {
                ArrayList<ReviewAttrItem> list = attrFilter.getItemAttrGrpList();
                if (list != null && list.size() > 0) {
                    reactingData = null;
                    logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.FILTER));
                    if (logDataBuilder != null) {
                        reactingData = logDataBuilder.get();
                    }
                    getModel().putItem(ReviewTypes.ReviewTypeGroup.FILTER, ItemFactory2.create(16, FilterDataMapper.getAttrFilterData(attrFilter, getItemIdPair().second), reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "필터_영역")));
                }
            }
        }
    }

    @Override
    public void onReviewFilterSelected(String reviewFilterType) {
        // Resets the other filters so only the selected review type, plus sort and NLP selection,
        // applies.
        initValues();
        mReviewFilterType = reviewFilterType;
        load();
    }

    private void setEmptyDataInSection(ReviewTypes.ReviewTypeGroup typeGroup) {
        // putItem appends the code 22 item rather than replacing the section.
        getModel().putItem(typeGroup, ItemFactory2.create(22, null));
    }

    // Scrolls to the initial filter and forgets it once the media and recommendation requests are done.
    private void scrollToFilter() {
        if (initReviewFilter == null) {
            return;
        }
        getView().scrollToFilter(initReviewFilter);
        Pair<Boolean, Boolean> completed = requestCompleted;
        // The && binds first, so the preset is cleared when no tracking pair exists or both halves
        // are done. For example, after the media answer the pair is (true, false): the view
        // scrolls but the preset is kept, and it is cleared once the recommendation answer makes
        // it (true, true).
        if (completed == null || completed.first && completed.second) {
            initReviewFilter = null;
            requestCompleted = null;
        }
    }

    public abstract RefreshItemData getLoadingData();

    public abstract RefreshItemData getRefreshData();

    @Override
    public void onRecommendReviewRes(ReviewData recomReviewData, String title) {
        // The recommendation half is marked done before mapping, so a null mapping returns early
        // without calling scrollToFilter.
        if (requestCompleted != null) {
            requestCompleted = new Pair<>(requestCompleted.first, true);
        }
        ReviewRecommendData reviewRecommendUiData = ReviewRecommendMapper.getReviewRecommendUiData(recomReviewData, title, isInTotalMode());
        if (reviewRecommendUiData == null) return;
        SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> pdModel = getModel();
        ReviewTypes.ReviewTypeGroup recommend = ReviewTypes.ReviewTypeGroup.RECOMMEND;
        final ArrayList<ListItem2> items = pdModel.getItems(recommend);
        LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, recommend));
        // If a code 18 item already exists, the new posts are appended to its data and only
        // RECOMMEND is notified; this is how further recommendation pages accumulate. Otherwise a
        // new item replaces the section, including the code 22 item.
        if (items != null && items.size() > 0) {
            for (ListItem2 item : items) {
                if (item.getViewType() == 18) {
                    Object o = item.getItem();
                    if (o instanceof ReviewRecommendData) {
                        ((ReviewRecommendData) o).getReviewPostData().addAll(reviewRecommendUiData.getReviewPostData());
                    }
                    getView().notifyItemRangeChanged(ReviewTypes.ReviewTypeGroup.RECOMMEND);
                    scrollToFilter();
                    return;
                }
            }
        }
        ReactingLogData reactingData = null;
        if (logDataBuilder != null) {
            reactingData = logDataBuilder.get();
        }
        getModel().resetSectionItem(recommend, ItemFactory2.create(18, reviewRecommendUiData, reactingData, new ReactingDepths(TareaCodeMapper.getReviewDepth1(mInflowType), "리뷰_하단영역")));
        getView().notifyItemRangeChanged(recommend);
        scrollToFilter();
    }

    @Override
    public void onNlpFilterSelected(@Nullable String nlpFilterId) {
        // No reset: other filters stay and only the NLP entity changes. A null id is treated like
        // an empty one by setNlpFilterParams.
        mNlpFilterId = nlpFilterId;
        load();
    }

    private void setNlpFilter(ReviewData reviewData) {
        // The current position, 2 and the selected id go to the mapper along with the response's
        // NLP entities.
        ReviewNLPFilterUiData nlpData = ReviewNlpMapper.getReviewNLPFilterUiData(reviewData.getItemNlpEntyList(), mInflowType, getCurrentPosition(), 2, mNlpFilterId);
        if (nlpData != null) {
            SectionRecyclerHost<ReviewTypes.ReviewTypeGroup> pdModel = getModel();
            ReviewTypes.ReviewTypeGroup nlpFilter = ReviewTypes.ReviewTypeGroup.NLP_FILTER;
            final ArrayList<ListItem2> items = pdModel.getItems(nlpFilter);
            // An existing NLP item is updated in place by swapping its filter list. No notify
            // happens here, because both request callbacks call notifyDataSetChanged after this
            // step.
            if (items != null && items.size() != 0) {
                ListItem2 listItem2 = items.get(0);
                if (listItem2.getItem() instanceof ReviewNLPFilterUiData) {
                    ReviewNLPFilterUiData uiData = (ReviewNLPFilterUiData) listItem2.getItem();
                    uiData.getFilterList().clear();
                    uiData.getFilterList().addAll(nlpData.getFilterList());
                }
            } else {
                // A new NLP item, built with code 17, gets impression log data from the FILTER log
                // builder.
                ListItem2 listItem = new ListItem2(17, nlpData);
                listItem.setLogData(createPDLogBuilder(TareaCodeMapper.getTareaCd(mInflowType, ReviewTypes.ReviewTypeGroup.FILTER))
                        .setImpression().get());
                getModel().resetSectionItem(nlpFilter, listItem);
            }
        } else {
            // Without NLP data the selection is dropped and the section emptied, so later requests
            // carry no NLP parameters.
            mNlpFilterId = "";
            getModel().clearItems(ReviewTypes.ReviewTypeGroup.NLP_FILTER);
        }
    }

    // Adds the selected NLP entity to the request, if any.
    private void setNlpFilterParams(RequestParams uo) {
        // For example, id "A1" adds nlpEntySelected=true and nlpEntyId=A1, while a null or empty
        // id adds neither.
        if (!TextUtils.isEmpty(mNlpFilterId)) {
            uo.put("nlpEntySelected", "true");
            uo.put("nlpEntyId", mNlpFilterId);
        }
    }

    private void showMyStoreGuide(int page, RequestParams uo, String txt) {
        // Shown only on a first page whose request carried reviewType "salestr". The toast is the
        // store name, or "" when it is empty, followed by the string resource text.
        if (page == 1) {
            if (uo.getString("reviewType").equals("salestr")) {
                if (TextUtils.isEmpty(txt)) {
                    txt = "";
                }
                ViewUtils.showPDToast(txt + SsgApplication.getContext().getString(StringResourceIds.comment_filter_store_text));
            }
        }
    }

    /**
     * Passed to the NLP mapper when the NLP filter section is built.
     */
    public abstract int getCurrentPosition();
}
