/*
 * Declares the product-detail requests as suspend calls: coupon download, image mapping, ad unit,
 * reviews, Q&A, photo reviews, marking Q&A secret, Q&A deletion and item description. Each returns
 * a flow of NetResult wrapping its response type. The review and Q&A calls also take a NetCallback
 * listener alongside the params. The remaining calls take only params, except the first three.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import com.minolio.feature.product.detail.data.entity.detail.PDInfo

/**
 * Every call hands back a nullable flow of the request's result (as the data source gives it).
 */
interface DetailRequestApi {
    /**
     * The first three calls take an address string along with the params; only requestAdUnit
     * accepts a null address.
     */
    suspend fun requestCouponDown(
        couponUrl: String, params: RequestParams
    ): Flow<NetResult<GetCouponDown>>?

    suspend fun requestItemMapping(
        imgAssoUrl: String, params: RequestParams
    ): Flow<NetResult<GetCommonData<CmmImgMappingItem>>>?

    suspend fun requestAdUnit(
        assoUrl: String?, params: RequestParams
    ): Flow<NetResult<GetAssoItem>>?

    suspend fun requestReviewData(
        params: RequestParams, onNetTaskListener: NetCallback<Any>
    ): Flow<NetResult<GetRQData>>?

    suspend fun requestQnAData(
        params: RequestParams, onNetTaskListener: NetCallback<Any>
    ): Flow<NetResult<GetRQData>>?

    suspend fun requestPhotoReviewData(
        params: RequestParams
    ): Flow<NetResult<GetImgReviewData>>?

    suspend fun requestQnaSetAsSecret(
        params: RequestParams
    ): Flow<NetResult<GetQnaSetSecret>>?

    suspend fun requestQnaDelete(
        params: RequestParams
    ): Flow<NetResult<GetQnaDelRes>>?

    suspend fun requestCmptItemDtlDesc(
        params: RequestParams
    ): Flow<NetResult<GetCommonData<PDInfo>>>?
}
