/*
 * Fetches product item-view data through AdvertSender and returns it as a NetResult from a suspend
 * call. It also runs every configured data replacement on a successful response before handing it
 * back. The callback object bridges to the coroutine: each path resumes the suspended continuation
 * exactly once. A non-null success is passed to replaceData on an IO coroutine and resumed on
 * Main. An error, a cancelled retry or a null response becomes a failure wrapping an empty
 * GetPDInfo, and the common network callback becomes NetResult.Empty.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest.ViewSiteParam
import com.minolio.feature.product.detail.data.datastore.ReqItemViewNew
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The configs are applied in list order, so a later config acts on data that earlier ones may
 * already have changed. With an empty list the response comes back after no replaceData calls.
 */
class ConfigProdDetailDataSource(
    private val testConfigs : ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>
) : ItemViewRepository {


    /**
     * Both paths are passed unchanged to every replaceData call as its CDN and local directory
     * arguments.
     */
    companion object {
        const val CDN_DIR_PATH = "feature/prod/detail/json/common/partical_data/aos/"
        const val LOCAL_DIR_PATH = "detail/"
    }

    /**
     * Suspends until the callback passed to sendByAdvert resumes the continuation. Cancelling the
     * caller's coroutine does not reach the IO job launched on success.
     */
    override suspend fun requestItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean
    ): NetResult<GetPDInfo> = suspendCancellableCoroutine { continuation ->

        val request = ReqItemViewNew()
        AdvertSender.sendByAdvert(
            request,
            displayMall,
            ViewSiteParam(displayMall.siteNo),
            params,
            object : ResultCallback.EmptyResultCallback<ReqItemViewNew, GetPDInfo>() {
                // Resumes before calling super, so the caller receives the failure whatever the
                // base class then does.
                override fun onRetryCancel() {
                    continuation.resume(NetResult.failure(GetPDInfo()))
                    super.onRetryCancel()
                }

                override fun onResultError(
                    request: ReqItemViewNew?,
                    response: GetPDInfo?
                ): Boolean {
                    // The boolean from the base handler is passed through unchanged; the caller's
                    // failure result has already been resumed.
                    continuation.resume(NetResult.failure(GetPDInfo()))
                    return super.onResultError(request, response)
                }

                override fun onResultSuccess(
                    bCacheData : Boolean,
                    request: ReqItemViewNew?,
                    response: GetPDInfo?
                ) {
                    // A success callback with a null body is reported to the caller as a failure,
                    // not as success.
                    if(response != null) {
                        // A fresh scope on the IO dispatcher keeps the replacement work off the
                        // callback's thread. This scope is not tied to the suspended caller.
                        CoroutineScope(Dispatchers.IO).launch {
                            AppLogger.error("[TEST_DATA] : DEVUSER : change ItemView Data")

                            // Apply every replace config to the loaded item view data
                            testConfigs.forEach { replaceConfig ->
                                replaceData(
                                    response = response,
                                    config = replaceConfig,
                                    cdnDirPath = CDN_DIR_PATH,
                                    localDirPath = LOCAL_DIR_PATH
                                )
                            }

                            // Resumes on Main only after every config has been applied, so the
                            // caller sees the fully replaced response.
                            withContext(Dispatchers.Main) {
                                continuation.resume(NetResult.success(response))
                            }
                        }
                    }
                    else {
                        continuation.resume(NetResult.failure(GetPDInfo()))
                    }
                }
            },
            getCommonNetCallback({
                // The common network callback yields NetResult.Empty with a null value, which
                // callers can tell apart from the failure cases.
                continuation.resume(NetResult.Empty(null))
            }),
            // No retry popup for this developer data source.
            bShowRetryDialog = false
        )
    }
}
