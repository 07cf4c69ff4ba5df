/*
 * Declares suspend calls that fetch product detail, review and photo review data, each returning a
 * Flow of NetResult that wraps its response.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import com.minolio.feature.product.detail.data.entity.deal.DealInfo

interface ProductDetailRemoteSource {
    suspend fun requestItemView(params: RequestParams) : Flow<NetResult<GetCommonData<DealInfo>>>
    /**
     * This is the only request that also takes a NetCallback listener.
     */
    suspend fun requestReviewData(params: RequestParams, onNetTaskListener: NetCallback<Any>) : Flow<NetResult<GetRQData>>
    suspend fun requestPhotoReviewData(params: RequestParams) : Flow<NetResult<GetImgReviewData>>
}
