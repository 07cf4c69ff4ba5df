package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Every call hands back a nullable flow of nullable results, so callers must null-check the flow,
 * the result and the payload at each level.
 */
interface DetailRequestApi {
    /**
     * The coupon endpoint is passed in as a full URL rather than built here, so the caller decides
     * which coupon is downloaded.
     */
    suspend fun requestCouponDown(
        couponUrl: String, params: RequestParams
    ): DataFlow<NetResult<GetCouponDown?>?>?

    suspend fun requestItemMapping(
        imgAssoUrl: String, params: RequestParams
    ): DataFlow<NetResult<GetCommonData<CmmImgMappingItem?>?>?>?

    suspend fun requestAdUnit(
        assoUrl: String?, params: RequestParams
    ): DataFlow<NetResult<GetAssoItem?>?>?

    suspend fun requestReviewData(
        params: RequestParams, onNetTaskListener: NetCallback<Any?>
    ): DataFlow<NetResult<GetRQData?>?>?

    suspend fun requestQnAData(
        params: RequestParams, onNetTaskListener: NetCallback<Any?>
    ): DataFlow<NetResult<GetRQData?>?>?

    suspend fun requestPhotoReviewData(
        params: RequestParams
    ): DataFlow<NetResult<GetImgReviewData?>?>?

    suspend fun requestQnaSetAsSecret(
        params: RequestParams
    ): DataFlow<NetResult<GetQnaSetSecret?>?>?

    suspend fun requestQnaDelete(
        params: RequestParams
    ): DataFlow<NetResult<GetQnaDelRes?>?>?

    suspend fun requestCmptItemDtlDesc(
        params: RequestParams
    ): DataFlow<NetResult<GetCommonData<PDInfo?>?>?>?
}
