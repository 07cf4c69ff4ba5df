/*
 * Exposes product detail requests as Kotlin flows. Almost every method wraps one suspend call on
 * the data source in a flow builder. That makes each request cold: it runs only when a collector
 * starts, runs again for each new collection, emits exactly one NetResult and then completes. Any
 * exception thrown by the call reaches the collector. Item view is the exception: it returns the
 * flow made by the item view requester unchanged and passes the mall along.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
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
import kotlinx.coroutines.flow.flow

/**
 * testConfigs is used only to build the item view requester and defaults to null.
 */
class ProdDetailRepositoryImpl(
    val displayMall: DisplayMall, testConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null
):ProdDetailRepository {

    /**
     * Built once per instance from the mall given at construction, so that mall stays fixed for
     * the repository's lifetime. Every request except item view goes through this source.
     */
    private val prodDetailDataSource = getProdDetailDataSource(displayMall)
    /**
     * Only requestItemView uses this requester.
     */
    private val prodItemViewRepository: ProdItemViewRequester = getProdItemViewRepository(testConfigs)

    override suspend fun requestAdUnit(prodId: String?, requestParams: RequestParams):
            Flow<NetResult<GetAssoItem>> {
        // Nothing is requested when this method returns. The call inside waits until the returned
        // flow is collected.
        return flow {
            emit(prodDetailDataSource.requestAdUnit(prodId,requestParams))
        }
    }

    override suspend fun requestCouponDown(prodId: String, requestParams: RequestParams):
            Flow<NetResult<GetCouponDown>> {

        return flow {
            emit(prodDetailDataSource.requestCouponDown(prodId,requestParams))
        }
    }

    override suspend fun requestImgTagMapping(prodId: String,requestParams: RequestParams):
            Flow<NetResult<GetCommonData<CmmImgMappingItem>>> {
        return flow {
            emit(prodDetailDataSource.requestImgTagMapping(prodId,requestParams))
        }
    }

    override suspend fun requestItemMapping(
        prodId: String,requestParams: RequestParams):
            Flow<NetResult<GetCommonData<CmmImgMappingItem>>> {
        return flow {
            emit(prodDetailDataSource.requestItemMapping(prodId, requestParams))
        }
    }

    override suspend fun requestItemView(requestParams: RequestParams): Flow<NetResult<GetPDInfo>> {
        // No flow builder is used here, so when the request runs and how many values arrive depend
        // on the requester's own flow.
        return prodItemViewRepository.requestItemView(displayMall, requestParams)
    }

    override suspend fun requestPhotoReviewData(requestParams: RequestParams):
            Flow<NetResult<GetImgReviewData>> {
        return flow {
            emit(prodDetailDataSource.requestPhotoReviewData(requestParams))
        }
    }

    override suspend fun requestQnAData(
        requestParams: RequestParams,
        callback: NetCallback<Any>
    ): Flow<NetResult<GetRQData>> {
        return flow<NetResult<GetRQData>> {
            // The callback is handed to the data source untouched. This method never invokes it
            // itself.
            emit(prodDetailDataSource.requestQnAData(requestParams, callback))
        }
    }

    override suspend fun requestQnaDelete(requestParams: RequestParams): Flow<NetResult<GetQnaDelRes>> {
        return flow {
            emit(prodDetailDataSource.requestQnaDelete(requestParams))
        }
    }

    override suspend fun requestQnaSetAsSecret(requestParams: RequestParams):
            Flow<NetResult<GetQnaSetSecret>> {
        return flow {
            emit(prodDetailDataSource.requestQnaSetAsSecret(requestParams))
        }
    }

    override suspend fun requestReviewData(
        requestParams: RequestParams,
        callback: NetCallback<Any>
    ): Flow<NetResult<GetRQData>> {
        return flow {
            // Same shape as the QnA request: the callback is passed through and the result is
            // emitted once.
            emit(prodDetailDataSource.requestReviewData(requestParams, callback))
        }
    }

    override suspend fun requestUpRecommendReview(requestParams: RequestParams):
            Flow<NetResult<GetCommonData<TopRecommendReview>>> {
        return flow {
            // Like the other wrapped requests, collecting this flow twice sends the request twice.
            emit(prodDetailDataSource.requestUpRecommendReview(requestParams))
        }
    }

}
