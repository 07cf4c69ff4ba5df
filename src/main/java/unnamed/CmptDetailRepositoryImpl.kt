/*
 * Serves DetailRequestApi for one DisplayMall by delegating to a detail data source and an
 * item-view repository, both built once per instance. Most methods wrap one data-source call in a
 * cold flow, so the request runs only when the flow is collected, and again on each collection.
 */
package unnamed

import kotlinx.coroutines.flow.flow

class CmptDetailRepositoryImpl(private val displayMall: DisplayMall) : DetailRequestApi {
    private val detailDataSource = getCmptDetailDataSource(displayMall)
    private val itemViewRepository = getCmptItemViewRepository()

    override suspend fun requestAdUnit(adLogReqKey: String?, params: RequestParams)
    = flow { emit(detailDataSource.requestAdUnit(adLogReqKey, params)) }

    /**
     * Unlike the other methods, this returns the item-view repository's result directly, with no
     * flow wrapping here.
     */
    override suspend fun requestCmptItemDtlDesc(params: RequestParams)
    = itemViewRepository.requestItemView(displayMall, params)

    override suspend fun requestCouponDown(shppId: String, params: RequestParams)
    = flow { emit(detailDataSource.requestCouponDown(shppId, params)) }

    override suspend fun requestItemMapping(itemId: String, params: RequestParams)
    = flow { emit(detailDataSource.requestItemMapping(itemId, params)) }

    override suspend fun requestPhotoReviewData(params: RequestParams)
    = flow { emit(detailDataSource.requestPhotoReviewData(params)) }

    /**
     * The callback goes straight to the data source, and the flow still emits that call's return
     * value.
     */
    override suspend fun requestQnAData(params: RequestParams, callback: NetCallback<Any>)
    = flow { emit(detailDataSource.requestQnAData(params, callback)) }

    override suspend fun requestReviewData(params: RequestParams, callback: NetCallback<Any>)
    = flow { emit(detailDataSource.requestReviewData(params, callback)) }

    override suspend fun requestQnaDelete(params: RequestParams)
    = flow { emit(detailDataSource.requestQnaDelete(params)) }

    override suspend fun requestQnaSetAsSecret(params: RequestParams)
    = flow { emit(detailDataSource.requestQnaSetAsSecret(params)) }


}
