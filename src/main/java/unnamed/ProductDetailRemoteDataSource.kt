/*
 * Turns callback-based product detail network requests into suspend functions that return
 * NetResult. Each method builds a request object and sends it with a ViewSiteParam made from
 * displayMall.siteNo plus the caller's RequestParams, then suspends in suspendCancellableCoroutine
 * until a NetRequestCallback resumes it. Most requests go through AdvertSender.sendByAdvert, while
 * the coupon request is sent on its own. The only state the methods share is the constructor's
 * displayMall, so the calls do not depend on each other and may run in any order. After an error
 * resumes the coroutine with a failure, the callback still hands control to the base class's
 * handling.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqAssoItemNew
import com.minolio.feature.product.detail.data.datastore.ReqCouponDown
import com.minolio.feature.product.detail.data.datastore.ReqImgAssoItem
import com.minolio.feature.product.detail.data.datastore.ReqImgReviewAll
import com.minolio.feature.product.detail.data.datastore.ReqQnaDelRes
import com.minolio.feature.product.detail.data.datastore.ReqQnaSetSecret
import com.minolio.feature.product.detail.data.datastore.ReqUpRecommendReview
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.review.TopRecommendReview
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every request wraps its result in NetResult. A null response body becomes a failure holding an
 * empty instance of the expected type.
 */
class ProductDetailRemoteDataSource(private val displayMall: DisplayMall) : ProdDetailDataSource {

    /**
     * Suspends until the ad-unit request for assoUrl finishes. assoUrl may be null and goes to
     * ReqAssoItemNew unchanged, so this method does no URL checking of its own.
     */
    override suspend fun requestAdUnit(
        assoUrl: String?,
        params: RequestParams
    ): NetResult<GetAssoItem> {
        // Each callback branch below has to resume the continuation. A branch that returned
        // without resuming would leave the caller suspended with no result.
        return suspendCancellableCoroutine { continuation ->
            ReqAssoItemNew(assoUrl).also {
                // The trailing arguments pass no NetCallback listener and false for both flags.
                // Only requestQnAData and requestReviewData forward a caller's listener in this
                // slot.
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqAssoItemNew, GetAssoItem>(){
                    // bCacheData is ignored, so a cached body and a fresh one give the same
                    // success result.
                    override fun onResultSuccess(bCacheData: Boolean, request: ReqAssoItemNew?, response: GetAssoItem?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetAssoItem()))
                    }

                    // Any error body is dropped and replaced by an empty GetAssoItem, so callers
                    // cannot read server error details from the failure.
                    override fun onResultError(request: ReqAssoItemNew?, response: GetAssoItem?): Boolean {
                        continuation.resume(NetResult.failure(GetAssoItem()))
                        // The resume comes first so the caller is released whatever the base class
                        // returns. The base class's Boolean is returned unchanged, so the sender
                        // treats the error as it would without this override.
                        return super.onResultError(request, response)
                    }
                }, null, false, false)
            }
        }
    }

    /**
     * Unlike the other methods, this one also resumes on the retry-cancel path. A cancelled retry
     * still ends the suspension with a failure.
     */
    override suspend fun requestCouponDown(
        couponUrl: String,
        params: RequestParams
    ): NetResult<GetCouponDown> {
        // The coupon request is sent directly through ReqCouponDown rather than through
        // AdvertSender, so it takes no displayMall or trailing sender flags.
        return suspendCancellableCoroutine { continuation ->
            ReqCouponDown(couponUrl).send(ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqCouponDown, GetCouponDown>(){
                override fun onResultSuccess(bCacheData: Boolean, request: ReqCouponDown?, response: GetCouponDown?) {
                    response?.let {
                        continuation.resume(NetResult.success(it))
                    } ?: continuation.resume(NetResult.failure(GetCouponDown()))
                }

                override fun onResultError(request: ReqCouponDown?, response: GetCouponDown?): Boolean {
                    continuation.resume(NetResult.failure(GetCouponDown()))
                    return super.onResultError(request, response)
                }

                // Covers a path that neither onResultSuccess nor onResultError reaches. It resumes
                // with an empty GetCouponDown failure before the base handling runs.
                override fun onRetryCancel() {
                    continuation.resume(NetResult.failure(GetCouponDown()))
                    super.onRetryCancel()
                }
            })
        }
    }

    /**
     * Fetches image-tag mapping items from imgAssoUrl. onResultError is declared before
     * onResultSuccess here, but the order of declaration has no effect, since each override is
     * called by name.
     */
    override suspend fun requestImgTagMapping(
        imgAssoUrl: String,
        params: RequestParams
    ): NetResult<GetCommonData<CmmImgMappingItem>> {
        return suspendCancellableCoroutine { continuation ->
            ReqImgAssoItem(imgAssoUrl).also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqImgAssoItem, GetCommonData<CmmImgMappingItem>>(){
                    // An error gives a failure wrapping a fresh GetCommonData with no items, so a
                    // failure looks the same whatever the server sent.
                    override fun onResultError(request: ReqImgAssoItem?, response: GetCommonData<CmmImgMappingItem>?): Boolean {
                        continuation.resume(NetResult.failure(GetCommonData<CmmImgMappingItem>()))
                        return super.onResultError(request, response)
                    }

                    override fun onResultSuccess(bCacheData: Boolean, request: ReqImgAssoItem?, response: GetCommonData<CmmImgMappingItem>?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetCommonData<CmmImgMappingItem>()))
                    }
                }, null, false, false)
            }
        }
    }

    /**
     * Builds the same ReqImgAssoItem with the same arguments and callback as requestImgTagMapping,
     * so both return the same kind of result for equal inputs. They differ only in which interface
     * method they implement.
     */
    override suspend fun requestItemMapping(
        imgAssoUrl: String,
        params: RequestParams
    ): NetResult<GetCommonData<CmmImgMappingItem>> {
        return suspendCancellableCoroutine { continuation ->
            ReqImgAssoItem(imgAssoUrl).also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqImgAssoItem, GetCommonData<CmmImgMappingItem>>(){
                    override fun onResultError(request: ReqImgAssoItem?, response: GetCommonData<CmmImgMappingItem>?): Boolean {
                        continuation.resume(NetResult.failure(GetCommonData<CmmImgMappingItem>()))
                        return super.onResultError(request, response)
                    }

                    override fun onResultSuccess(bCacheData: Boolean, request: ReqImgAssoItem?, response: GetCommonData<CmmImgMappingItem>?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetCommonData<CmmImgMappingItem>()))
                    }
                }, null, false, false)
            }
        }
    }

    /**
     * ReqImgReviewAll is built with no arguments, so the only per-call input from the caller is
     * params. The site number comes from displayMall.
     */
    override suspend fun requestPhotoReviewData(params: RequestParams): NetResult<GetImgReviewData> {
        return suspendCancellableCoroutine { continuation ->
            ReqImgReviewAll().also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqImgReviewAll, GetImgReviewData>(){
                    // Example: the server answers and the body parses to a GetImgReviewData,
                    // giving success(body). If the body is null, the elvis branch instead resumes
                    // with failure(GetImgReviewData()).
                    override fun onResultSuccess(bCacheData: Boolean, request: ReqImgReviewAll?, response: GetImgReviewData?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetImgReviewData()))
                    }

                    override fun onResultError(request: ReqImgReviewAll?, response: GetImgReviewData?): Boolean {
                        continuation.resume(NetResult.failure(GetImgReviewData()))
                        return super.onResultError(request, response)
                    }
                }, null, false, false)
            }
        }
    }

    /**
     * onNetTaskListener goes to sendByAdvert in the slot where most methods pass null. The parsed
     * response still reaches the caller only through the returned NetResult.
     */
    override suspend fun requestQnAData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): NetResult<GetRQData> {
        return suspendCancellableCoroutine { continuation ->
            ReqRqQnaData().also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqRqQnaData, GetRQData>(){
                    override fun onResultSuccess(bCacheData: Boolean, request: ReqRqQnaData?, response: GetRQData?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetRQData()))
                    }

                    // The error body is dropped, so callers cannot tell a server error from any
                    // other failure here except through onNetTaskListener.
                    override fun onResultError(
                        request: ReqRqQnaData?,
                        response: GetRQData?
                    ): Boolean {
                        continuation.resume(NetResult.failure(GetRQData()))
                        return super.onResultError(request, response)
                    }

                    // As with coupons, a cancelled retry resumes the caller with an empty
                    // GetRQData failure, so this method has a resume on the success, error and
                    // retry-cancel paths.
                    override fun onRetryCancel() {
                        continuation.resume(NetResult.failure(GetRQData()))
                        super.onRetryCancel()
                    }
                }, onNetTaskListener, false, false)
            }
        }
    }

    /**
     * Calls sendByAdvert without the trailing listener and flag arguments. Whatever defaults
     * sendByAdvert declares apply here, instead of the explicit null, false, false that most
     * methods pass.
     */
    override suspend fun requestQnaDelete(params: RequestParams): NetResult<GetQnaDelRes> {
        return suspendCancellableCoroutine { continuation ->
            ReqQnaDelRes().also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqQnaDelRes, GetQnaDelRes>(){
                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        request: ReqQnaDelRes?,
                        response: GetQnaDelRes?
                    ) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetQnaDelRes()))
                    }

                    // Marks the delete as failed with an empty GetQnaDelRes. The caller cannot
                    // tell an error from a null success body by the result alone.
                    override fun onResultError(request: ReqQnaDelRes?, response: GetQnaDelRes?): Boolean {
                        continuation.resume(NetResult.failure(GetQnaDelRes()))
                        return super.onResultError(request, response)
                    }
                })
            }
        }
    }

    /**
     * Like requestQnaDelete, this method relies on sendByAdvert's default trailing arguments and
     * does not override onRetryCancel.
     */
    override suspend fun requestQnaSetAsSecret(params: RequestParams): NetResult<GetQnaSetSecret> {
        return suspendCancellableCoroutine { continuation ->
            ReqQnaSetSecret().also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqQnaSetSecret, GetQnaSetSecret>(){
                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        request: ReqQnaSetSecret?,
                        response: GetQnaSetSecret?
                    ) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetQnaSetSecret()))
                    }

                    // The failure carries a new empty GetQnaSetSecret, not the server's response,
                    // so error details are not passed on.
                    override fun onResultError(request: ReqQnaSetSecret?, response: GetQnaSetSecret?): Boolean {
                        continuation.resume(NetResult.failure(GetQnaSetSecret()))
                        return super.onResultError(request, response)
                    }
                })
            }
        }
    }

    /**
     * Returns the same GetRQData type as requestQnAData but sends a CmReqItem request. Unlike
     * requestQnAData, it has no onRetryCancel override.
     */
    override suspend fun requestReviewData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): NetResult<GetRQData> {
        return suspendCancellableCoroutine { continuation ->
            CmReqItem().also {
                // The caller's onNetTaskListener is forwarded here, and both flags are false, as
                // in requestQnAData.
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<CmReqItem, GetRQData>(){
                    override fun onResultSuccess(bCacheData: Boolean, request: CmReqItem?, response: GetRQData?) {
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetRQData()))
                    }

                    override fun onResultError(
                        request: CmReqItem?,
                        response: GetRQData?
                    ): Boolean {
                        continuation.resume(NetResult.failure(GetRQData()))
                        return super.onResultError(request, response)
                    }
                }, onNetTaskListener, false, false)
            }
        }
    }

    /**
     * On failure, the result wraps a new empty GetCommonData<TopRecommendReview>, matching the
     * pattern of every other method in this class.
     */
    override suspend fun requestUpRecommendReview(params: RequestParams): NetResult<GetCommonData<TopRecommendReview>> {
        return suspendCancellableCoroutine { continuation ->
            ReqUpRecommendReview().also {
                AdvertSender.sendByAdvert(it, displayMall, ViewSiteParam(displayMall.siteNo), params, object : NetRequestCallback<ReqUpRecommendReview, GetCommonData<TopRecommendReview>>(){
                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        request: ReqUpRecommendReview?,
                        response: GetCommonData<TopRecommendReview>?
                    ) {
                        // Example: the transport reports success but the body is null. The elvis
                        // branch then resumes with failure(GetCommonData()), so the caller sees a
                        // failure even though the request itself succeeded.
                        response?.let {
                            continuation.resume(NetResult.success(it))
                        } ?: continuation.resume(NetResult.failure(GetCommonData<TopRecommendReview>()))
                    }

                    // Resumes with failure and then defers to the base class, whose Boolean result
                    // goes back to the sender unchanged.
                    override fun onResultError(request: ReqUpRecommendReview?, response: GetCommonData<TopRecommendReview>?): Boolean {
                        continuation.resume(NetResult.failure(GetCommonData<TopRecommendReview>()))
                        return super.onResultError(request, response)
                    }
                }, null, false, false)
            }
        }
    }
}
