/*
 * Turns AdvertSender's callback-based item unit request into a suspending call. The coroutine
 * stays suspended until one of the two callbacks resumes it, and the site parameter is taken from
 * displayMall's site number.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.datastore.ReqItemUnit
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends ReqItemUnit through AdvertSender and resumes with its result. An error or a null body
 * resumes with a failure holding an empty GetCommonData.
 */
class ItemUnitRemoteDataSource : ItemUnitDataSource {

    override suspend fun reqItemUnit(
        displayMall: DisplayMall,
        params: RequestParams
    ): NetResult<GetCommonData<ItemUnitData>> = suspendCancellableCoroutine { continuation ->
        AdvertSender.sendByAdvert(
            ReqItemUnit(),
            displayMall,
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : NetRequestCallback<ReqItemUnit, GetCommonData<ItemUnitData>>() {
                override fun onResultSuccess(bCacheData: Boolean, request: ReqItemUnit?, response: GetCommonData<ItemUnitData>?) {
                    // bCacheData is ignored, so a cached response resumes the caller just like a
                    // fresh one.
                    response?.let {
                        continuation.resume(NetResult.success(it))
                    } ?: continuation.resume(NetResult.failure(GetCommonData()))
                }

                override fun onResultError(request: ReqItemUnit?, response: GetCommonData<ItemUnitData>?): Boolean {
                    // Resumes before delegating to the base handler, so the caller is released
                    // whatever that handler does; the handler's return value goes back to the
                    // sender.
                    continuation.resume(NetResult.failure(GetCommonData()))
                    return super.onResultError(request, response)
                }
            },
            null, false, false
        )
    }
}
