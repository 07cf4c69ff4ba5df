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
 * Each call suspends until it returns an ApiResponse.
 */
interface ProductDetailApi {
    /**
     * Also takes a network callback, unlike the photo review call.
     */
    suspend fun requestReviewData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): ApiResponse<GetRQData>

    suspend fun requestItemMapping(
        imgAssoUrl: String,
        params: RequestParams
    ): ApiResponse<GetCommonData<CmmImgMappingItem>>

    suspend fun requestPhotoReviewData(
        params: RequestParams
    ): ApiResponse<GetImgReviewData>

    suspend fun requestQnAData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): ApiResponse<GetRQData>

    suspend fun requestCouponDown(
        couponUrl: String,
        params: RequestParams
    ): ApiResponse<GetCouponDown>

    /**
     * The association URL may be null here, while the other URL-taking calls require one.
     */
    suspend fun requestAdUnit(
        assoUrl: String?,
        params: RequestParams
    ): ApiResponse<GetAssoItem>

    /**
     * The Q&A delete call and the set-secret call carry all their inputs in the request params.
     */
    suspend fun requestQnaDelete(
        params: RequestParams
    ): ApiResponse<GetQnaDelRes>

    suspend fun requestQnaSetAsSecret(
        params: RequestParams
    ): ApiResponse<GetQnaSetSecret>
}
