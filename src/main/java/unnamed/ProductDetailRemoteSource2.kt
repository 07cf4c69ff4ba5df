/*
 * Turns a callback-based network layer into suspend calls for product detail data: ad units,
 * coupon download, image-to-item mapping, photo reviews, Q&A and review lists, and Q&A delete and
 * set-secret. Each suspend method builds a request object and sends it, either through
 * AdvertSender with displayMall and a site parameter or, for the coupon, directly. It then waits
 * inside suspendCancellableCoroutine until a nested callback resumes it. All callbacks share one
 * shape: a non-null success response resumes with NetResult.success, while a null response or an
 * error resumes with NetResult.failure holding a newly built empty entity. The only shared state
 * is the displayMall given at construction, whose siteNo each call reads; a continuation may be
 * resumed only once, so each request must end in exactly one resuming hook.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqAssoItemNew
import com.minolio.feature.product.detail.data.datastore.ReqCouponDown
import com.minolio.feature.product.detail.data.datastore.ReqImgAssoItem
import com.minolio.feature.product.detail.data.datastore.ReqImgReviewAll
import com.minolio.feature.product.detail.data.datastore.ReqQnaDelRes
import com.minolio.feature.product.detail.data.datastore.ReqQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * displayMall.siteNo is read again on every call to build the ViewSiteParam, so the site sent is
 * whatever the mall holds at the moment of the call.
 */
class ProductDetailRemoteSource2(private val displayMall: DisplayMall) : ProductDetailApi {

    /**
     * Suspends until AdUnitCallback resumes the continuation; the nullable assoUrl goes straight
     * into ReqAssoItemNew, and the caller gets either the ad item or a failure carrying an empty
     * GetAssoItem.
     */
    override suspend fun requestAdUnit(
        assoUrl: String?,
        params: RequestParams,
    ): NetResult<GetAssoItem> = suspendCancellableCoroutine { cont ->
        val request = ReqAssoItemNew(assoUrl)
        // The send is asynchronous, with no retry dialog and no task listener, so the caller sees
        // only what AdUnitCallback resumes with.
        AdvertSender.sendByAdvert(
            request,
            displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            AdUnitCallback(cont),
            netTaskListener = null,
            sync = false,
            bShowRetryDialog = false
        )
    }

    /**
     * Suspends until CouponDownCallback resumes; unlike the AdvertSender calls, a cancelled retry
     * also ends the wait, through that callback's onRetryCancel.
     */
    override suspend fun requestCouponDown(
        couponUrl: String,
        params: RequestParams,
    ): NetResult<GetCouponDown> = suspendCancellableCoroutine { cont ->
        val request = ReqCouponDown(couponUrl)
        // This is the only method that sends through the request object itself rather than through
        // AdvertSender. It therefore takes no mall argument, only the site number.
        request.send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            CouponDownCallback(cont)
        )
    }

    /**
     * Returns the image-to-item mapping wrapped in GetCommonData, using the same sync and retry
     * settings as requestAdUnit, with ItemMappingCallback deciding the result.
     */
    override suspend fun requestItemMapping(
        imgAssoUrl: String,
        params: RequestParams,
    ): NetResult<GetCommonData<CmmImgMappingItem>> = suspendCancellableCoroutine { cont ->
        val request = ReqImgAssoItem(imgAssoUrl)
        AdvertSender.sendByAdvert(
            request,
            displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            ItemMappingCallback(cont),
            netTaskListener = null,
            sync = false,
            bShowRetryDialog = false
        )
    }

    /**
     * Takes no URL; ReqImgReviewAll is built with no arguments, so every request detail comes from
     * params.
     */
    override suspend fun requestPhotoReviewData(params: RequestParams): NetResult<GetImgReviewData> =
        suspendCancellableCoroutine { cont ->
            val request = ReqImgReviewAll()
            AdvertSender.sendByAdvert(
                request,
                displayMall,
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                PhotoReviewCallback(cont),
                netTaskListener = null,
                sync = false,
                bShowRetryDialog = false
            )
        }

    /**
     * The listener is forwarded to AdvertSender as netTaskListener, so the caller can follow the
     * task while the coroutine waits for QnAListCallback; the list comes back as GetRQData, the
     * same type requestReviewData returns.
     */
    override suspend fun requestQnAData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>,
    ): NetResult<GetRQData> = suspendCancellableCoroutine { cont ->
        val request = ReqRqQnaData()
        // Named arguments let netTaskListener come last here, while the positional arguments
        // before them keep the order the other calls use.
        AdvertSender.sendByAdvert(
            request,
            displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            QnAListCallback(cont),
            sync = false,
            bShowRetryDialog = false,
            netTaskListener = onNetTaskListener
        )
    }

    /**
     * Only five arguments are passed, so sync, the retry dialog and the task listener take
     * AdvertSender's own default values rather than the explicit false and null set by the list
     * and ad calls.
     */
    override suspend fun requestQnaDelete(params: RequestParams): NetResult<GetQnaDelRes> =
        suspendCancellableCoroutine { cont ->
            val request = ReqQnaDelRes()
            AdvertSender.sendByAdvert(
                request,
                displayMall,
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                QnaDeleteCallback(cont)
            )
        }

    /**
     * Uses the same five-argument send as requestQnaDelete and so relies on the same AdvertSender
     * defaults; QnaSetSecretCallback maps the outcome.
     */
    override suspend fun requestQnaSetAsSecret(params: RequestParams): NetResult<GetQnaSetSecret> =
        suspendCancellableCoroutine { cont ->
            val request = ReqQnaSetSecret()
            AdvertSender.sendByAdvert(
                request,
                displayMall,
                BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                params,
                QnaSetSecretCallback(cont)
            )
        }

    /**
     * Mirrors requestQnAData with CmReqItem as the request and ReviewListCallback as the mapper;
     * both return GetRQData, so callers tell reviews from Q&A only by which method they called.
     */
    override suspend fun requestReviewData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>,
    ): NetResult<GetRQData> = suspendCancellableCoroutine { cont ->
        val request = CmReqItem()
        AdvertSender.sendByAdvert(
            request,
            displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            ReviewListCallback(cont),
            sync = false,
            bShowRetryDialog = false,
            netTaskListener = onNetTaskListener
        )
    }

    /**
     * Carries the set-secret result back to the suspended caller: a non-null response becomes
     * success, and a null response or an error becomes failure with a new empty GetQnaSetSecret.
     */
    class QnaSetSecretCallback(
        private val continuation: CancellableContinuation<NetResult<GetQnaSetSecret>>,
    ) : NetRequest.NetRequestCallback<ReqQnaSetSecret, GetQnaSetSecret>() {

        override fun onResultError(request: ReqQnaSetSecret?, response: GetQnaSetSecret?): Boolean {
            // The isActive guard skips the resume when the continuation is no longer active, for
            // example when it has already been resumed; resuming the same continuation a second
            // time throws IllegalStateException.
            if (continuation.isActive) continuation.resume(NetResult.failure(GetQnaSetSecret()))
            // The continuation is resumed first, and the base class's Boolean is then returned
            // unchanged, so the base error handling still runs and still decides the return value.
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqQnaSetSecret?,
            response: GetQnaSetSecret?,
        ) {
            // A success call with no body is still reported as failure, so callers never receive a
            // null payload inside NetResult.success.
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetQnaSetSecret()
                    )
                )
            }
        }
    }

    /**
     * Applies the same mapping as QnaSetSecretCallback to the delete request, and its error path
     * also checks isActive before resuming.
     */
    class QnaDeleteCallback(
        private val continuation: CancellableContinuation<NetResult<GetQnaDelRes>>,
    ) : NetRequest.NetRequestCallback<ReqQnaDelRes, GetQnaDelRes>() {

        override fun onResultError(request: ReqQnaDelRes?, response: GetQnaDelRes?): Boolean {
            if (continuation.isActive) continuation.resume(NetResult.failure(GetQnaDelRes()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqQnaDelRes?,
            response: GetQnaDelRes?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetQnaDelRes()
                    )
                )
            }
        }
    }

    /**
     * Maps photo review results; unlike the two Q&A edit callbacks, its error path resumes
     * directly, with no isActive check.
     */
    class PhotoReviewCallback(
        private val continuation: CancellableContinuation<NetResult<GetImgReviewData>>,
    ) : NetRequest.NetRequestCallback<ReqImgReviewAll, GetImgReviewData>() {

        override fun onResultError(request: ReqImgReviewAll?, response: GetImgReviewData?): Boolean {
            // The failure carries a freshly built empty GetImgReviewData, so a consumer can read
            // the payload without a null check whatever the outcome.
            continuation.resume(NetResult.failure(GetImgReviewData()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqImgReviewAll?,
            response: GetImgReviewData?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetImgReviewData()
                    )
                )
            }
        }
    }

    /**
     * The empty failure value is built with an explicit type argument, because Kotlin cannot infer
     * it from NetResult.failure alone.
     */
    class ItemMappingCallback(
        private val continuation: CancellableContinuation<NetResult<GetCommonData<CmmImgMappingItem>>>,
    ) : NetRequest.NetRequestCallback<ReqImgAssoItem, GetCommonData<CmmImgMappingItem>>() {

        override fun onResultError(
            request: ReqImgAssoItem?,
            response: GetCommonData<CmmImgMappingItem>?,
        ): Boolean {
            // An error resumes with an empty GetCommonData, the same value a null success body
            // produces, so the caller cannot tell the two cases apart by payload alone.
            continuation.resume(NetResult.failure(GetCommonData<CmmImgMappingItem>()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqImgAssoItem?,
            response: GetCommonData<CmmImgMappingItem>?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetCommonData<CmmImgMappingItem>()
                    )
                )
            }
        }
    }

    /**
     * Maps coupon download results; apart from QnAListCallback, it is the only callback that also
     * resumes on onRetryCancel.
     */
    class CouponDownCallback(
        private val continuation: CancellableContinuation<NetResult<GetCouponDown>>,
    ) : NetRequest.NetRequestCallback<ReqCouponDown, GetCouponDown>() {

        override fun onResultError(request: ReqCouponDown?, response: GetCouponDown?): Boolean {
            continuation.resume(NetResult.failure(GetCouponDown()))
            return super.onResultError(request, response)
        }

        /**
         * When the retry is cancelled, resuming with an empty GetCouponDown gives the waiting
         * requestCouponDown caller a failure instead of leaving it suspended.
         */
        override fun onRetryCancel() {
            continuation.resume(NetResult.failure(GetCouponDown()))
            super.onRetryCancel()
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqCouponDown?,
            response: GetCouponDown?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetCouponDown()
                    )
                )
            }
        }
    }

    /**
     * Maps review list results for requestReviewData: a non-null GetRQData becomes success, and
     * anything else becomes failure with an empty GetRQData.
     */
    class ReviewListCallback(
        private val continuation: CancellableContinuation<NetResult<GetRQData>>,
    ) : NetRequest.NetRequestCallback<CmReqItem, GetRQData>() {

        override fun onResultError(request: CmReqItem?, response: GetRQData?): Boolean {
            continuation.resume(NetResult.failure(GetRQData()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: CmReqItem?,
            response: GetRQData?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetRQData()
                    )
                )
            }
        }
    }

    /**
     * Handles retry cancellation as well as errors for the Q&A list, and each of these resumes
     * with an empty GetRQData.
     */
    class QnAListCallback(
        private val continuation: CancellableContinuation<NetResult<GetRQData>>,
    ) : NetRequest.NetRequestCallback<ReqRqQnaData, GetRQData>() {

        override fun onRetryCancel() {
            continuation.resume(NetResult.failure(GetRQData()))
            super.onRetryCancel()
        }

        /**
         * A response-level error resumes with NetResult.failure(GetRQData()) and then returns the
         * base result, so the requestQnAData caller sees a failure while the base class still
         * chooses the Boolean.
         */
        override fun onResultError(request: ReqRqQnaData?, response: GetRQData?): Boolean {
            continuation.resume(NetResult.failure(GetRQData()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqRqQnaData?,
            response: GetRQData?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetRQData()
                    )
                )
            }
        }
    }

    /**
     * This callback maps the success outcome: a non-null GetAssoItem counts as success and a
     * null one as failure with an empty item. An error also resumes with an empty item.
     */
    class AdUnitCallback(
        private val continuation: CancellableContinuation<NetResult<GetAssoItem>>,
    ) : NetRequest.NetRequestCallback<ReqAssoItemNew, GetAssoItem>() {

        /**
         * After resuming, it returns the base class's Boolean, so the ad caller receives a failure
         * with an empty GetAssoItem whatever the base decides.
         */
        override fun onResultError(request: ReqAssoItemNew?, response: GetAssoItem?): Boolean {
            continuation.resume(NetResult.failure(GetAssoItem()))
            return super.onResultError(request, response)
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqAssoItemNew?,
            response: GetAssoItem?,
        ) {
            if (response != null) {
                continuation.resume(NetResult.success(response))
            } else {
                continuation.resume(
                    NetResult.failure(
                        GetAssoItem()
                    )
                )
            }
        }
    }
}
