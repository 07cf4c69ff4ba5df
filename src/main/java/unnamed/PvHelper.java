/*
 * Pages reviews through one reused request, keeping shared state in page, hasNext, isLoading and
 * datas. requestPVReviewData must come first, since nothing is asked for while reqData is null.
 * Each answer goes through onPageLoaded, which appends to datas and notifies every callback;
 * isLoading blocks further page requests until the current one ends.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.datastore.ReqImgReviewAll;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ImgReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem;

import java.util.ArrayList;

/**
 * Loads the photo / video reviews of an item page by page (imgCommentAll) for the media list and
 * its full screen, which share one helper: the first page goes to onReviewImageRes, later pages to
 * onReviewImageResMore of every registered ReviewImageCallback. All loaded reviews stay in
 * getDatas().
 */
public class PvHelper {
    private static final int PAGE_SIZE = 10;
    /** A next page is asked for when the position comes this close to the loaded end. */
    private static final int PRELOAD_GAP = 2;

    private final DisplayMall displayMall;
    private final ArrayList<ReviewImageCallback> callbacks = new ArrayList<>();
    /**
     * Every review loaded since the last requestPVReviewData, in the order pages arrive; getDatas
     * returns this list itself, not a copy.
     */
    private final ArrayList<ReviewListItem> datas = new ArrayList<>();
    private final ReqImgReviewAll request = new ReqImgReviewAll();
    private ReviewRequestData reqData;
    private int page = 0;
    private int totalCnt = 0;
    private boolean hasNext = false;
    private boolean isLoading = false;

    public PvHelper(DisplayMall displayMall, ReviewImageCallback callback) {
        this.displayMall = displayMall;
        addOnResponse(callback);
    }

    public void addOnResponse(ReviewImageCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeOnResponse(ReviewImageCallback callback) {
        callbacks.remove(callback);
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public ArrayList<ReviewListItem> getDatas() {
        return datas;
    }

    /** Starts again from the first page of the item that reqData names. */
    public void requestPVReviewData(ReviewRequestData reqData) {
        this.reqData = reqData;
        page = 0;
        totalCnt = 0;
        hasNext = false;
        datas.clear();
        request.removeTask();
        // Cleared so the state is fresh; requestPage sets it again at once, so onCallNextPage
        // stays blocked until page 1 answers.
        isLoading = false;
        requestPage(1);
    }

    /**
     * Asks for the next page when curPos has come near curCnt, the count loaded so far, and more
     * pages exist. pageType is kept for the callers' sake: every list pages the same way.
     */
    public void onCallNextPage(int pageType, int curPos, int curCnt) {
        if (isLoading || !hasNext || reqData == null) return;
        // Example: with 10 loaded (curCnt 10) and PRELOAD_GAP 2, positions 8 and above ask for the
        // next page.
        if (curPos >= curCnt - PRELOAD_GAP) {
            requestPage(page + 1);
        }
    }

    private void requestPage(int nextPage) {
        if (reqData == null) return;
        isLoading = true;
        RequestParams params = RequestParams.create();
        // The item id goes under repItemId when isRepItemYn is set, otherwise under itemId.
        params.put(reqData.isRepItemYn() ? "repItemId" : "itemId", reqData.getItemId());
        params.put("siteNo", reqData.getSiteNo());
        params.put("dispSiteNo", reqData.getDispSiteNo());
        params.put("page", String.valueOf(nextPage));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("oreItemId", reqData.getItemMarktId());
        params.put("oreItemReviewYn", reqData.isItemReviewYn() ? "Y" : "N");
        AdvertSender.sendByAdvert(request, displayMall, new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()), params,
                new ResultCallback.EmptyResultCallback<ReqImgReviewAll, GetImgReviewData>() {
                    @Override
                    public boolean onResultError(ReqImgReviewAll requester, GetImgReviewData res) {
                        // Clearing isLoading on error and on retry cancel lets a later
                        // onCallNextPage ask for the same page again; otherwise paging would stop.
                        isLoading = false;
                        return super.onResultError(requester, res);
                    }

                    @Override
                    public void onRetryCancel() {
                        isLoading = false;
                    }

                    @Override
                    public void onResultSuccess(boolean isRetry, ReqImgReviewAll requester, GetImgReviewData res) {
                        isLoading = false;
                        ImgReviewData data = res != null && res.getData() != null ? res.getData().getItemImgComment() : null;
                        // A success without data clears isLoading but leaves page and hasNext as
                        // they were, so the page can be asked for again.
                        if (data == null) return;
                        onPageLoaded(nextPage, data);
                    }
                });
    }

    private void onPageLoaded(int loadedPage, ImgReviewData data) {
        page = loadedPage;
        // The previous count is passed as the fallback argument.
        totalCnt = StringUtils4.toIntDef(data.getTotalCnt(), totalCnt);
        // Only "Y", in any case, means more pages; null or anything else ends paging.
        hasNext = "Y".equalsIgnoreCase(data.getHasNext());
        ArrayList<ReviewListItem> list = data.getItemImgCommentList() != null ? data.getItemImgCommentList() : new ArrayList<>();
        datas.addAll(list);
        String itemId = reqData.getItemId() != null ? reqData.getItemId() : "";
        // Iterates over a copy, so a callback may add or remove callbacks without disturbing this
        // loop.
        for (ReviewImageCallback callback : new ArrayList<>(callbacks)) {
            // Only that page's reviews are passed, with a non-null itemId.
            if (loadedPage == 1) {
                callback.onReviewImageRes(list, itemId);
            } else {
                callback.onReviewImageResMore(list, itemId);
            }
        }
    }
}
