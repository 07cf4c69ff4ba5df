/*
 * Suspending source for product-detail review requests. The area review call also takes a network
 * callback, and the result of each call may be null.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData

interface ReviewDataSource2 {
    /**
     * 상품상세 전용 영역별 리뷰 조회
     */
    suspend fun requestReviewData(params: RequestParams, onNetTaskListener: NetCallback<Any>): NetResult<GetRQData?>?

    /**
     * 포토리뷰 목록 조회
     */
    suspend fun requestPhotoReviewData(params: RequestParams): NetResult<GetImgReviewData?>?
}
