package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.review.TopRecommendReview
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo

/**
 * Each call is a suspend function that returns a Flow of NetResult, so callers collect the
 * result and do not get the entity directly.
 */
interface ProductDetailApi {
    /** 상품 상세 기본 정보 호출 */
    suspend fun requestItemView(params: RequestParams): Flow<NetResult<GetPDInfo>>

    /** 포토리뷰 데이터 요청 */
    suspend fun requestPhotoReviewData(params: RequestParams): Flow<NetResult<GetImgReviewData>>

    /**
     * 일반 리뷰 데이터 요청
     */
    suspend fun requestReviewData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): Flow<NetResult<GetRQData>>

    /** QnA 데이터 */
    suspend fun requestQnAData(
        params: RequestParams,
        onNetTaskListener: NetCallback<Any>
    ): Flow<NetResult<GetRQData>>

    /** 광고 정보 호출 */
    suspend fun requestAdUnit(
        assoUrl: String?, params: RequestParams
    ): Flow<NetResult<GetAssoItem>>


    /** 이미지 태그 매핑 호출 */
    suspend fun requestImgTagMapping(
        imgAssoUrl: String, params: RequestParams
    ): Flow<NetResult<com.minolio.base.data.entity.common.GetCommonData<CmmImgMappingItem>>>

    /** 상품 매핑 호출 */
    suspend fun requestItemMapping(
        imgAssoUrl: String, params: RequestParams
    ): Flow<NetResult<com.minolio.base.data.entity.common.GetCommonData<CmmImgMappingItem>>>

    /**
     * Deletes a QnA entry, and the target is identified only through params.
     */
    suspend fun requestQnaDelete(params: RequestParams): Flow<NetResult<GetQnaDelRes>>

    /**
     * Changes a QnA entry to secret, and the target is identified through params.
     */
    suspend fun requestQnaSetAsSecret(
        params: RequestParams
    ): Flow<NetResult<GetQnaSetSecret>>

    /**
     * couponUrl is the endpoint to call, and params holds the request values.
     */
    suspend fun requestCouponDown(
        couponUrl: String, params: RequestParams
    ): Flow<NetResult<GetCouponDown>>
    /**
     * 리뷰위젯 > 대표리뷰 분류 조회
     * @param params 파라미터 정보
     */
    suspend fun requestUpRecommendReview(params: RequestParams): Flow<NetResult<com.minolio.base.data.entity.common.GetCommonData<TopRecommendReview>>>

}
