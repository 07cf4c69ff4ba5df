/*
 * Loads recommended item reviews one page at a time for a presenter and passes each loaded page,
 * with its item id, to a listener. The six- and five-argument request calls start a fresh listing:
 * they reset paging, store the item and site keys, and ask for page 1. Scroll callbacks then reuse
 * those stored keys to ask for the following page. hasNext also acts as a lock: it is cleared
 * before a next-page request and set again from the response, or forced true on a result or
 * network error so that scrolling can retry.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.presentation.AbstractPresenter;
import com.minolio.feature.product.detail.data.datastore.ReqRecommendReview;
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData;

import retrofit2.Response;

public class RecommendReviewPager {

    @NonNull
    public final AbstractPresenter<?> presenter;
    @NonNull
    public final RecommendReviewListener listener;
    @NonNull
    public final ReqRecommendReview request;
    public boolean hasNext;
    public int page = 1;

    public String itemId;
    public String siteNo;
    public String dispSiteNo;
    public String oreItemId;
    public boolean oreItemReviewYn;
    public boolean useRepItemId;

    public RecommendReviewPager(@NonNull AbstractPresenter<?> presenter, @NonNull RecommendReviewListener listener){
        this.presenter = presenter;
        this.listener = listener;
        this.request = new ReqRecommendReview();
    }

    public void onCallNextPage(int totalItemCount, int lastVisibleItemPosition, int threshold) {
        // Fires once the ratio passes 0.6, so with threshold 10 position 7 gives 0.7 and requests,
        // while 6 gives exactly 0.6 and does not; a threshold of zero yields Infinity for a
        // positive position and NaN for position 0.
        if (hasNext && (float) lastVisibleItemPosition / threshold > 0.6) {
            // Cleared before sending so later scroll events cannot queue duplicate requests while
            // this one is in flight.
            hasNext = false;
            // The next page is requested without advancing; updatePagingData writes the requested
            // page back on success.
            requestRecommendReviewData(itemId, siteNo, dispSiteNo, oreItemId, oreItemReviewYn, String.valueOf(page + 1), useRepItemId);
        }
    }

    public void requestRecommendReviewData(String itemId, String siteNo, String dispSiteNo, String oreItemId, boolean oreItemReviewYn) {
        requestRecommendReviewData(itemId, siteNo, dispSiteNo, oreItemId, oreItemReviewYn, false);
    }

    public void requestRecommendReviewData(String itemId, String siteNo, String dispSiteNo, String oreItemId, boolean oreItemReviewYn, boolean useRepItemId) {
        // Resetting first drops any pending request and returns page to 1 before the new keys are
        // stored.
        reset();

        this.itemId = itemId;
        this.siteNo = siteNo;
        this.dispSiteNo = dispSiteNo;
        this.oreItemId = oreItemId;
        this.oreItemReviewYn = oreItemReviewYn;
        this.useRepItemId = useRepItemId;

        requestRecommendReviewData(itemId, siteNo, dispSiteNo, oreItemId, oreItemReviewYn, String.valueOf(page), useRepItemId);
    }

    public void requestRecommendReviewData(String itemId, String siteNo, String dispSiteNo, String oreItemId, boolean oreItemReviewYn, String page, boolean useRepItemId) {
        // Returns without touching hasNext, so after onCallNextPage has cleared it, paging stays
        // stopped until the next full request.
        if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(siteNo) || TextUtils.isEmpty(page)) {
            return;
        }

        RequestParams param = RequestParams.create();
        // The same item id is sent under either the repItemId or the itemId key, never both.
        if (useRepItemId) {
            param.put("repItemId", itemId);
        } else {
            param.put("itemId", itemId);
        }
        param.put("siteNo", siteNo);
        param.put("dispSiteNo", dispSiteNo);
        param.put("oreItemId", oreItemId);
        param.put("oreItemReviewYn", oreItemReviewYn ? "Y" : "N");
        param.put("page", page);

        request.removeTask();
        AdvertSender.sendByAdvert(request, presenter.getDisplayMall(), new BaseNetRequest.ViewSiteParam(presenter.getDisplayMall().getSiteNo()), param, new ResultCallback.EmptyResultCallback<ReqRecommendReview, GetRQData>() {
            @Override
            public boolean onResultError(ReqRecommendReview reqRecommendReview, GetRQData data) {
                setHasNext(true);
                return super.onResultError(reqRecommendReview, data);
            }

            @Override
            public void onResultSuccess(boolean continueFlag, ReqRecommendReview request, GetRQData data) {
                // A response missing any of these levels is ignored and leaves hasNext false, so
                // no further pages are requested.
                if (data == null || data.getData() == null || data.getData().getItemReview() == null) {
                    return;
                }
                ReviewData recommendReviewData = data.getData().getItemReview();
                // page is the captured request string, so a reply to a request for page "3" sets
                // this.page to 3.
                updatePagingData(recommendReviewData, page);
                getListener(RecommendReviewPager.this).onRecommendReviewRes(recommendReviewData, itemId);
            }
        }, new NetCallback.EmptyNetCallback() {
            @Override
            public void onNetError(int statusCode, Response response) {
                setHasNext(true);
                super.onNetError(statusCode, response);
            }
        }, false, false);
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void reset() {
        request.removeTask();
        hasNext = false;
        page = 1;
    }

    public void updatePagingData(ReviewData recommendReviewData, String page) {
        // Only the exact string "Y" enables further paging; null or any other value stops it.
        this.hasNext = TextUtils.equals(recommendReviewData.getHasNext(), "Y");
        try {
            // A page string that does not parse keeps the previous page number, while hasNext has
            // already been updated.
            this.page = Integer.parseInt(page);
        } catch (Exception ignore) {}
    }

    public static RecommendReviewListener getListener(RecommendReviewPager pager) {
        return pager.listener;
    }
}
