/*
 * Declares product detail network operations as suspend functions, each returning a NetResult
 * typed to its response entity. All of them take RequestParams. Item mapping, coupon download and
 * ad unit also take an endpoint string from the caller, while review and Q&A take a NetCallback as
 * well.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData

/**
 * Product detail network calls: reviews, Q&A, photo reviews, item mapping, coupons and ad units.
 * Each call suspends until it returns an NetResult.
 */
interface ProductDetailApi {
    /**
     * Shares the GetRQData result type and the NetCallback<Any> parameter with requestQnAData.
     */
    suspend fun requestReviewData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): NetResult<GetRQData>

    /**
     * imgAssoUrl is supplied by the caller; the result wraps CmmImgMappingItem in GetCommonData.
     */
    suspend fun requestItemMapping(
        imgAssoUrl: String,
        params: RequestParams
    ): NetResult<GetCommonData<CmmImgMappingItem>>

    suspend fun requestPhotoReviewData(
        params: RequestParams
    ): NetResult<GetImgReviewData>

    suspend fun requestQnAData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): NetResult<GetRQData>

    suspend fun requestCouponDown(
        couponUrl: String,
        params: RequestParams
    ): NetResult<GetCouponDown>

    /**
     * assoUrl is nullable here, unlike the URL parameters of requestItemMapping and
     * requestCouponDown.
     */
    suspend fun requestAdUnit(
        assoUrl: String?,
        params: RequestParams
    ): NetResult<GetAssoItem>

    /**
     * Deleting and marking as secret each take only RequestParams and have their own result types.
     */
    suspend fun requestQnaDelete(
        params: RequestParams
    ): NetResult<GetQnaDelRes>

    suspend fun requestQnaSetAsSecret(
        params: RequestParams
    ): NetResult<GetQnaSetSecret>
}
