/*
 * Loads and holds the media data for the full-screen review screen and hands it to the view
 * through loadComplete. loadInit picks a source in this order: an existing photo-and-video helper
 * (subscribe and show at once), given data (fetch through a new helper in more mode, otherwise
 * show as is), or else a network request for one post by its ids. Helper responses replace or
 * append to the shared mReviewFullScreenData in place, and onPageChanged asks the helper for the
 * page after the last loaded item. The view keeps mCurrentIndex and mGroupIndex current through
 * setIndex, and onDestroy unsubscribes from the helper.
 */
package com.minolio.feature.product.detail.presentation.common.review.fullscreen;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.presentation.AbstractPresenter;
import com.minolio.feature.product.detail.data.datastore.ReqReviewItem;
import com.minolio.feature.product.detail.data.entity.cmm.rq.PostngData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import unnamed.BridgeCallback;
import unnamed.DisplayMall;
import unnamed.MediaItem;
import unnamed.NetCallback;
import unnamed.NetRequest;
import unnamed.PostingPresenter;
import unnamed.PvHelper;
import unnamed.RequestParams;
import unnamed.ReviewImageCallback;
import unnamed.ReviewDataMapper;
import unnamed.MediaData;
import unnamed.AdvertSender;

public class ReviewFullScreenPresenter extends AbstractPresenter<ReviewFullScreenContract> implements PostingPresenter, ReviewImageCallback {

    /**
     * The same object is mutated by the response callbacks and passed to the view each time.
     */
    private MediaData mReviewFullScreenData;
    private int mCurrentIndex;
    /**
     * Passed to onCallNextPage; set by setIndex or from the fetched post's media item.
     */
    private int mGroupIndex = 0;
    private String mItemId;
    /**
     * 포토&동영상 헬퍼
     */
    private PvHelper mPhotoVideoHelper;


    public ReviewFullScreenPresenter(@NonNull ReviewFullScreenContract view, @NonNull BridgeCallback callback) {
        super(view, callback);
    }

    public void loadInit(int currentInitialIndex, String itemId, String postngId, MediaData reviewPostData, PvHelper pvHelper, boolean photoVideoMore) {
        mCurrentIndex = currentInitialIndex;
        mItemId = itemId;
        mReviewFullScreenData = reviewPostData;
        mPhotoVideoHelper = pvHelper;

        // 포토&동영상 헬퍼가 전달되는 경우
        if (mPhotoVideoHelper != null) {
            // Subscribes this presenter to the helper's responses; onDestroy removes it.
            mPhotoVideoHelper.addOnResponse(this);
            getView().loadComplete(mCurrentIndex, mReviewFullScreenData);
            return;
        }
        // 리뷰 데이터가 전달되는 경우
        if (mReviewFullScreenData != null) {
            if (photoVideoMore) {
                // loadComplete is not called on this path; the view is filled only when a response
                // callback runs.
                mPhotoVideoHelper = new PvHelper(getDisplayMall(), this);
                mPhotoVideoHelper.requestPVReviewData(mReviewFullScreenData.getReqData());
            } else {
                getView().loadComplete(mCurrentIndex, mReviewFullScreenData);
            }
            return;
        }
        // 전달된 데이터가 없는 경우 게시글 조회
        requestPostng(itemId, postngId, currentInitialIndex);
    }

    @Override
    public void onDestroy() {
        if (mPhotoVideoHelper != null) {
            mPhotoVideoHelper.removeOnResponse(this);
        }
    }

    @Override
    public void onPageChanged() {
        if (mPhotoVideoHelper != null) {
            // The helper is asked for the page after the last loaded media item's index. Nothing
            // is requested while the media list is empty.
            ArrayList<MediaItem> list = mReviewFullScreenData.getMediaList();
            if (list.isEmpty()) {
                return;
            }
            // Example: if the last loaded media item has index 29, the helper is asked with 29 and
            // the current group index.
            mPhotoVideoHelper.onCallNextPage(1, mGroupIndex, list.get(list.size() - 1).getIndex());
        }
    }


    @Override
    public void onReviewImageRes(@NotNull ArrayList<ReviewListItem> list, @NotNull String s) {
        // A first-page response replaces the lists' contents with a mapping started at 0; if the
        // mapper returns null the lists stay empty but the view is still told.
        mReviewFullScreenData.getMediaList().clear();
        mReviewFullScreenData.getPostList().clear();
        MediaData wrapData = ReviewDataMapper.getAsyncMediaReviewList(mPhotoVideoHelper.getTotalCnt(), list, mItemId, true, "10", 0);
        if (wrapData != null) {
            mReviewFullScreenData.getMediaList().addAll(wrapData.getMediaList());
            mReviewFullScreenData.getPostList().addAll(wrapData.getPostList());
        }
        getView().loadComplete(mCurrentIndex, mReviewFullScreenData);
    }

    @Override
    public void onReviewImageResMore(@NotNull ArrayList<ReviewListItem> list, @NotNull String s) {
        ArrayList<MediaItem> mediaList = mReviewFullScreenData.getMediaList();
        // Reads the last loaded item's index, so the media list must not be empty here; unlike the
        // first page, the view is updated only when the mapper returns data.
        MediaData wrapData = ReviewDataMapper.getAsyncMediaReviewList(mPhotoVideoHelper.getTotalCnt(), list, mItemId, true, "10", mediaList.get(mediaList.size() - 1).getIndex());
        if (wrapData != null) {
            mReviewFullScreenData.getMediaList().addAll(wrapData.getMediaList());
            mReviewFullScreenData.getPostList().addAll(wrapData.getPostList());
            getView().loadComplete(mCurrentIndex, mReviewFullScreenData);
        }
    }

    @Override
    public void requestPostng(final String itemId, String postngId, final int index) {
        RequestParams params = RequestParams.create();
        params.put("itemId", itemId);
        params.put("postngId", postngId);

        ReqReviewItem model = new ReqReviewItem();

        DisplayMall displayMall = getDisplayMall();
        // The site number for the request comes from the display mall.
        ViewSiteParam viewSiteParam = new ViewSiteParam(getDisplayMall().getSiteNo());

        NetRequest.NetRequestCallback<ReqReviewItem, GetCommonData<PostngData>> callback = new NetRequest.NetRequestCallback<ReqReviewItem, GetCommonData<PostngData>>() {
            @Override
            public boolean onResultError(ReqReviewItem request, GetCommonData<PostngData> data) {
                // The server message is shown only when a response body exists; true is returned
                // either way.
                super.onResultError(request, data);
                if (data != null) {
                    ReviewFullScreenPresenter.this.getView().showErrorAlertMessage(data.getMsg());
                }
                return true;
            }

            @Override
            public void onResultSuccess(boolean isExtraApi, ReqReviewItem requestModel, GetCommonData<PostngData> dataModel) {
                if (dataModel != null && dataModel.getData() != null) {
                    ReviewListItem reviewListItem = dataModel.getData().getReview();

                    if (reviewListItem != null) {
                        // The group index comes from the media item at index only when index is
                        // inside the list: with 5 items, index 2 uses item 2's index, index 5
                        // keeps the previous group index.
                        mReviewFullScreenData = ReviewDataMapper.getAsyncMediaReviewList(reviewListItem, itemId, true, "10");
                        mCurrentIndex = index;
                        if (!mReviewFullScreenData.getMediaList().isEmpty() && mReviewFullScreenData.getMediaList().size() > index) {
                            mGroupIndex = mReviewFullScreenData.getMediaList().get(index).getIndex();
                        }
                        ReviewFullScreenPresenter.this.getView().loadComplete(mCurrentIndex, mReviewFullScreenData);


                    }
                } else if (dataModel != null) {
                    ReviewFullScreenPresenter.this.getView().showErrorAlertMessage(dataModel.getMsg());
                }
            }
        };

        NetCallback netCallback = new NetCallback() {

            @Override
            public void onNetFinish() {
                // The loading view spans the request; the error and success hooks stay empty
                // because results are handled in the callback above.
                ReviewFullScreenPresenter.this.getView().hideLoadingView();
            }

            @Override
            public void onNetStart() {
                ReviewFullScreenPresenter.this.getView().showLoadingView();
            }

            @Override
            public void onNetError(int errorCode, Response rawData) {
            }

            @Override
            public void onNetSuccess(Object data) {
            }
        };
        AdvertSender.sendByAdvert(model, displayMall, viewSiteParam, params, callback, netCallback, true, true);
    }

    /**
     * Called by the fragment on each page selection, before onPageChanged.
     */
    public void setIndex(int currentInitialIndex, int groupIndex) {
        this.mCurrentIndex = currentInitialIndex;
        this.mGroupIndex = groupIndex;
    }

}
