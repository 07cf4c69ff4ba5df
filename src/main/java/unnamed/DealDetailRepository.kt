/*
 * Serves deal product detail data through ProductDetailRemoteSource. Item view requests go to a
 * DealItemViewRepository, and review and photo review requests go to a data source chosen by
 * displayMall. Each data-source result is wrapped in a cold flow that emits one value. The request
 * therefore runs when the flow is collected, not when the method is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import kotlinx.coroutines.flow.flow

/**
 * 딜 상품 상세
 */
class DealDetailRepository(
    val displayMall: DisplayMall
) : ProductDetailRemoteSource {
    /**
     * Chosen once per repository from the mall passed in at construction.
     */
    private val dealDetailDataSource: DealDetailDataSource =
        getDealDetailDataSource(displayMall)
    private val dealItemViewRepository: DealItemViewRepository = getDealItemViewRepository()

    // 딜 상품 상세 데이터
    override suspend fun requestItemView(params: RequestParams): Flow<NetResult<GetCommonData<DealInfo>>> {
        return dealItemViewRepository.requestDealItemView(displayMall, params)
    }

    override suspend fun requestReviewData(
        params: RequestParams,
        callback: NetCallback<Any>
    ): Flow<NetResult<GetRQData>> {
        // The callback is passed through unchanged, and the flow emits whatever result the data
        // source returns.
        return flow { emit(dealDetailDataSource.requestReviewData(params, callback)) }
    }

    override suspend fun requestPhotoReviewData(params: RequestParams): Flow<NetResult<GetImgReviewData>> {
        return flow { emit(dealDetailDataSource.requestPhotoReviewData(params)) }
    }
}
