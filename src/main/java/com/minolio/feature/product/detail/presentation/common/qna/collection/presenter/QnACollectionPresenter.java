/*
 * Loads a product's Q&A list page by page into a sectioned recycler model and handles the delete
 * and set-as-secret actions on single posts. loadInitApi and loadApi both go through
 * requestQnAData. There, mNetListener shows a loading placeholder in the TITLE section when the
 * first page starts. A successful result is applied by processData under the screen lock, and
 * errors swap the TITLE section for a refresh placeholder. Subclasses supply every request
 * parameter, the title and placeholder data, and the total-tab flag through the abstract getters.
 * The shared request object mReqRQQnAData is reused for every page, and its task is removed
 * whenever the list is refreshed.
 */
package com.minolio.feature.product.detail.presentation.common.qna.collection.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.datastore.ReqQnaDelRes;
import com.minolio.feature.product.detail.data.datastore.ReqQnaSetSecret;
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnaRes;
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDListPresenter;

import java.util.ArrayList;

import kotlin.Unit;

import retrofit2.Response;

import unnamed.NetCallback;
import unnamed.BridgeCallback;
import unnamed.ItemFactory2;
import unnamed.StringResourceIds;
import unnamed.QnATitleUiData;
import unnamed.LogBuilders;
import unnamed.SectionRecyclerHost;
import unnamed.QnaViewTypes;
import unnamed.QnaTareaCodeMapper;
import unnamed.QnAPostMapper;
import unnamed.ReactingDepths;
import unnamed.QnaActionCallback;
import unnamed.QnAStateView;
import unnamed.QnaStateListener;
import unnamed.CustomAlertDialog;
import unnamed.ReqRqQnaData;
import unnamed.ItemInfo;
import unnamed.AdvertSender;
import unnamed.RequestParams;
import unnamed.ListItem2;
import unnamed.RefreshItemData;
import unnamed.ResultCallback;

/**
 *
 * 전체/Q&A 탭 QnA 관련 프레젠터 .
 */
public abstract class QnACollectionPresenter extends AbstractPDListPresenter<QnaViewTypes.QnaSectionType, QnaActionCallback> implements QnaStateListener, QnAStateView {
    /**
     * Passed to QnaTareaCodeMapper to choose the log area codes and the first reacting depth for
     * the title and post sections.
     */
    private final String mInflowType;

    /**
     * One request object serves every list page, so both refresh overloads can call removeTask on
     * it before reloading.
     */
    private final ReqRqQnaData mReqRQQnAData;

    public QnACollectionPresenter(String inflowType, @NonNull QnaActionCallback view, @NonNull SectionRecyclerHost<QnaViewTypes.QnaSectionType> model, BridgeCallback bridgeCallback, ItemInfo itemInfo) {
        super(view, model, bridgeCallback, itemInfo);
        mInflowType = inflowType;
        mReqRQQnAData = new ReqRqQnaData();
    }

    /**
     * Replaces the whole TITLE section with a single item of view type 10 built from the
     * subclass's loading data, then redraws the full list.
     */
    private void addLoadingView() {
        getModel().resetSectionItem(QnaViewTypes.QnaSectionType.TITLE, ItemFactory2.create(10, getLoadingData()));
        getView().notifyDataSetChanged();
    }

    /**
     * Same as addLoadingView but with view type 11 and the refresh data. It is used after a result
     * error, a cancelled retry or a network error, so the user is left with a reload item instead
     * of a spinner.
     */
    private void addRefreshView() {
        getModel().resetSectionItem(QnaViewTypes.QnaSectionType.TITLE, ItemFactory2.create(11, getRefreshData()));
        getView().notifyDataSetChanged();
    }

    /**
     * isFirstLoad decides whether the title section is rebuilt from the response. The page number
     * and the fixed page size of 30 are sent as strings.
     */
    private void requestQnAData(int pageNo, final boolean isFirstLoad) {
        RequestParams param = RequestParams.create();
        param.put("page", String.valueOf(pageNo));
        param.put("pageSize", "30");
        param.put("siteNo", getSiteNo());
        param.put("dispSiteNo", getDispSiteNo());
        // The item id parameter's name comes from the pair's first element and its value from the
        // second, so each subclass picks which key identifies the item.
        param.put(getItemIdPair().first, getItemIdPair().second);
        param.put("salestrNo", getSaleStrNo());
        param.put("splVenId", getSplVenId());
        param.put("lrnkSplVenId", getLrnkSplVenId());
        param.put("itemRegDivCd", getItemRegDivCd());
        // mNetListener is passed here so that onNetStart and onNetError drive the loading and
        // refresh placeholders for this request.
        AdvertSender.sendByAdvert(mReqRQQnAData, getDisplayMall(),
                new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                param,
                new ResultCallback.EmptyResultCallback<ReqRqQnaData, GetRQData>() {

                    // Returns null as a Kotlin Unit so the call can serve as the body of the
                    // lambda given to runWithLock. Any null along res, getData() or getItemQnA()
                    // makes it return without touching the model or redrawing.
                    private Unit processData(final GetRQData res, final int pageNo, final boolean isFirst) {
                        if (res != null && res.getData() != null) {
                            QnAData data = res.getData().getItemQnA();
                            if (data != null) {
                                String hasNext = data.getHasNext();
                                // Only "Y" in any letter case enables further paging; null, empty
                                // or any other value disables it.
                                setHasNext(!TextUtils.isEmpty(hasNext) && hasNext.equalsIgnoreCase("Y"));
                                // The first page clears every item, including the loading
                                // placeholder, so page 1 replaces the list while later pages
                                // append to it.
                                if (pageNo == 1) {
                                    getModel().clearItems();
                                }

                                // Only loadInitApi passes true, so paging through loadApi never
                                // rebuilds the title. A null title from the subclass leaves the
                                // TITLE section as it is.
                                if (isFirst) {
                                    QnATitleUiData titleUIData = getTitleData(data);
                                    if (titleUIData != null) {
                                        // When no log builder is created, null log data is given
                                        // to the item.
                                        LogBuilders.LogDataBuilder logDataBuilder = createPDLogBuilder(QnaTareaCodeMapper.getTareaCd(mInflowType, QnaViewTypes.QnaSectionType.TITLE));
                                        ReactingDepths reactingDepths = new ReactingDepths(QnaTareaCodeMapper.getReviewDepth1(mInflowType), "상단_영역");
                                        getModel().resetSectionItem(QnaViewTypes.QnaSectionType.TITLE, ItemFactory2.create(12,
                                                titleUIData,
                                                logDataBuilder != null ? logDataBuilder.get() : null, reactingDepths));
                                    }
                                }

                                LogBuilders.LogDataBuilder postDataBuilder = createPDLogBuilder(QnaTareaCodeMapper.getTareaCd(mInflowType, QnaViewTypes.QnaSectionType.POST));
                                ReactingDepths reactingDepths = new ReactingDepths(QnaTareaCodeMapper.getReviewDepth1(mInflowType), "문의_목록");
                                // Posts are mapped to view types 13 and 14, and the total-tab flag
                                // is passed on to the mapper.
                                ArrayList<ListItem2> qnAPostData = QnAPostMapper.getQnAPostData(data.getItemQnaList(),
                                        13, 14, isInTotalMode(),
                                        postDataBuilder != null ? postDataBuilder.get() : null, reactingDepths);
                                // A non-empty result is appended to POST. An empty first page
                                // instead gets one empty-state item of view type 15, and an empty
                                // later page adds nothing.
                                if (qnAPostData != null && qnAPostData.size() > 0) {
                                    getModel().putItems(QnaViewTypes.QnaSectionType.POST, qnAPostData);
                                } else {
                                    if (pageNo == 1) {
                                        getModel().putItem(QnaViewTypes.QnaSectionType.POST, ItemFactory2.create(15,
                                                isInTotalMode()));
                                    }
                                }

                                // Redraws even when no rows were added, because page 1 may have
                                // just been cleared.
                                getView().notifyDataSetChanged();
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onRetryCancel() {
                        addRefreshView();
                    }

                    @Override
                    public boolean onResultError(ReqRqQnaData request, GetRQData resultData) {
                        addRefreshView();
                        return super.onResultError(request, resultData);
                    }

                    @Override
                    public void onResultSuccess(boolean isCached, ReqRqQnaData request, GetRQData res) {
                        // Paging is switched off before the result is applied; processData turns
                        // it back on only if the response says "Y". A response without Q&A data
                        // therefore stops paging.
                        setHasNext(false);
                        // The processing runs under the screen lock from bridgeCallback instead of
                        // directly on the callback.
                        bridgeCallback.getScreen().runWithLock(() -> processData(res, pageNo, isFirstLoad));
                    }

                },
                mNetListener, false, false);
    }

    @Override
    public final void loadApi(int pageNo) {
        // Later pages never rebuild the title section.
        requestQnAData(pageNo, false);
    }

    @Override
    public void loadInitApi() {
        // Starts from getCurrentPage() rather than from page 1. The model is cleared only when
        // that page is 1.
        requestQnAData(getCurrentPage(), true);
    }

    /**
     * Dispatches on the action string: "SET_AS_SECRET" and "DELETE" each send one request, and any
     * other value is ignored. type must be non-null, because a string switch on null throws
     * NullPointerException.
     */
    @Override
    public void onQnAStateChange(String type, String id) {
        final String delete = "DELETE";
        final String setAsSecret = "SET_AS_SECRET";
        switch (type) {
            case setAsSecret:
                requestQnaSetAsSecret(id);
                break;
            case delete:
                requestQnaDelete(id);
                break;
        }
    }

    // QnA 삭제
    public final void requestQnaDelete(String postngId) {
        // Only the display site number and the post id are sent; no list paging parameters are
        // included.
        RequestParams param = RequestParams.create();
        param.put("dispSiteNo", getDispSiteNo());
        param.put("postngId", postngId);

        AdvertSender.sendByAdvert(new ReqQnaDelRes(), getDisplayMall(),
                new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                param, new ResultCallback.EmptyResultCallback<ReqQnaDelRes, GetQnaDelRes>() {
                    @Override
                    public void onResultSuccess(boolean isCached, ReqQnaDelRes request, GetQnaDelRes result) {
                        // A reply missing any of these levels is dropped without a dialog or a
                        // refresh.
                        if (result == null || result.getData() == null || result.getData().getQnaDelRes() == null) {
                            return;
                        }
                        QnaRes resData = result.getData().getQnaDelRes();

                        // The server's message is shown whatever the result. Only a result flag of
                        // exactly "Y" reloads the POST section and notifies the view.
                        new CustomAlertDialog.Builder(SsgApplication.sActivityContext).setMessage(resData.getResultMsg()).
                                setPositiveButton(StringResourceIds.ok).show();
                        if("Y".equals(resData.getResultYn())){
                            refresh(QnaViewTypes.QnaSectionType.POST);
                            getView().onQnAActionSuccess();
                        }
                    }

                });
    }

    // QnA 비밀글 변환
    public final void requestQnaSetAsSecret(String postngId) {
        // Mirrors requestQnaDelete with the secret-post request and its response field.
        RequestParams param = RequestParams.create();
        param.put("dispSiteNo", getDispSiteNo());
        param.put("postngId", postngId);

        AdvertSender.sendByAdvert(new ReqQnaSetSecret(), getDisplayMall(),
                new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                param, new ResultCallback.EmptyResultCallback<ReqQnaSetSecret, GetQnaSetSecret>() {
                    @Override
                    public void onResultSuccess(boolean isCached, ReqQnaSetSecret request, GetQnaSetSecret result) {
                        if (result == null || result.getData() == null || result.getData().getQnaSecretPostngRes() == null) {
                            return;
                        }
                        QnaRes resData = result.getData().getQnaSecretPostngRes();

                        // The message dialog always appears; the POST reload and
                        // onQnAActionSuccess happen only when the result flag is "Y".
                        new CustomAlertDialog.Builder(SsgApplication.sActivityContext).setMessage(resData.getResultMsg()).
                                setPositiveButton(StringResourceIds.ok).show();
                        if("Y".equals(resData.getResultYn())){
                            refresh(QnaViewTypes.QnaSectionType.POST);
                            getView().onQnAActionSuccess();
                        }
                    }

                });
    }

    @Override
    public void refresh() {
        // Removes the task held by the shared list request object before the base class reloads.
        mReqRQQnAData.removeTask();
        super.refresh();
    }

    @Override
    public void refresh(QnaViewTypes.QnaSectionType sectionType) {
        // Same as refresh(), but only the given section is refreshed by the base class.
        mReqRQQnAData.removeTask();
        super.refresh(sectionType);
    }

    /**
     * Shared by every list page request, but not by the delete or secret requests, which pass no
     * listener.
     */
    private final NetCallback.EmptyNetCallback mNetListener = new NetCallback.EmptyNetCallback() {

        // 네트워크 에러
        @Override
        public void onNetError(final int errorCode, final Response response) {
            addRefreshView();
        }

        @Override
        public void onNetStart() {
            // The spinner appears only for page 1, so loading further pages leaves the title
            // section in place.
            if (getCurrentPage() == 1) {
                addLoadingView();
            }
        }
    };

    /**
     * May return null, in which case the title section is not replaced on the first load.
     */
    @Nullable
    public abstract QnATitleUiData getTitleData(QnAData data);

    //전체탭 여부
    public abstract boolean isInTotalMode();

    // 로딩뷰
    public abstract RefreshItemData getLoadingData();

    // 리프레쉬뷰
    public abstract RefreshItemData getRefreshData();

    // siteNo
    public abstract String getSiteNo();

    // 전시siteNo
    public abstract  String getDispSiteNo();

    // 상품ID
    public abstract  Pair<String, String> getItemIdPair();

    // 매장번호
    public abstract String getSaleStrNo();

    // 협력업체ID
    public abstract String getSplVenId();

    /**
     * Sent as the lrnkSplVenId request parameter.
     */
    public abstract String getLrnkSplVenId();

    // 상품등록구분코드
    public abstract String getItemRegDivCd();
}
