/*
 * Declares the product detail requests as suspend functions that each return a Flow of NetResult,
 * so a caller both suspends to get the flow and collects it for the response. Product requests
 * take the product id separately from the request parameters, while the review, Q&A and item view
 * requests carry everything in requestParams.
 */
package unnamed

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
import kotlinx.coroutines.flow.Flow

/**
 * 상품 상세 (일반 상품): the requests ProdDetailPresenter makes. Each call returns a cold flow of one
 * network result.
 */
interface ProdDetailRepository {

    /**
     * Only here is the product id nullable.
     */
    suspend fun requestAdUnit(prodId: String?, requestParams: RequestParams): Flow<NetResult<GetAssoItem>>

    suspend fun requestCouponDown(prodId: String, requestParams: RequestParams): Flow<NetResult<GetCouponDown>>

    /**
     * Image tag mapping and item mapping share one result type, GetCommonData of
     * CmmImgMappingItem.
     */
    suspend fun requestImgTagMapping(prodId: String, requestParams: RequestParams): Flow<NetResult<GetCommonData<CmmImgMappingItem>>>

    suspend fun requestItemMapping(prodId: String, requestParams: RequestParams): Flow<NetResult<GetCommonData<CmmImgMappingItem>>>

    suspend fun requestItemView(requestParams: RequestParams): Flow<NetResult<GetPDInfo>>

    suspend fun requestPhotoReviewData(requestParams: RequestParams): Flow<NetResult<GetImgReviewData>>

    /**
     * The Q&A and review requests also take a NetCallback alongside the returned flow.
     */
    suspend fun requestQnAData(requestParams: RequestParams, callback: NetCallback<Any>): Flow<NetResult<GetRQData>>

    suspend fun requestQnaDelete(requestParams: RequestParams): Flow<NetResult<GetQnaDelRes>>

    suspend fun requestQnaSetAsSecret(requestParams: RequestParams): Flow<NetResult<GetQnaSetSecret>>

    suspend fun requestReviewData(requestParams: RequestParams, callback: NetCallback<Any>): Flow<NetResult<GetRQData>>

    suspend fun requestUpRecommendReview(requestParams: RequestParams): Flow<NetResult<GetCommonData<TopRecommendReview>>>
}
