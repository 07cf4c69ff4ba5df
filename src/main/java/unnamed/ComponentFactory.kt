/*
 * Top-level factory functions that wire repositories to their data sources and wrap plain lambdas
 * as network callbacks. getProdItemViewRepository leaves the choice of source to
 * getItemViewDataSource, which prefers test-config data on test-valid builds.
 */
package unnamed

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import retrofit2.Response

fun getDealItemViewRepository() = DealItemViewRepository(DealItemDataSource())

fun getDealDetailDataSource(displayMall: DisplayMall): DealDetailDataSource = DealDetailRemoteDataSource(displayMall)

fun getCmptItemViewRepository() = CmptItemViewRepository(ItemViewRequester2())

fun getCmptDetailDataSource(displayMall: DisplayMall): ProductDetailApi = ProductDetailRemoteSource2(displayMall)

/**
 * Checked in order: supplied test configs on a test-valid build win, then the stored replace-data
 * preference on such a build, else the network requester. For example, null configs with the
 * preference set give ItemViewDataSource.
 */
fun getItemViewDataSource(testConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null): ItemViewRepository = when {

    testConfigs != null && CdnTestDataHelper.validBuildTypeForTest() -> ConfigProdDetailDataSource(testConfigs)

    CdnTestDataHelper.validBuildTypeForTest() && AppPreferences2.isApplyReplaceData() -> ItemViewDataSource()

    else -> ItemViewRequester()
}

fun getProdDetailDataSource(displayMall: DisplayMall): ProdDetailDataSource = ProductDetailRemoteDataSource(displayMall)

fun getProdItemViewRepository(testConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null) = ProdItemViewRequester(getItemViewDataSource(testConfigs))

fun getItemUnitUseCase() = ItemUnitUseCase(ItemUnitRepository(ItemUnitRemoteDataSource()))

fun <REQ : BaseNetRequest<*>, RES> getCommonNetTaskListener(success: (RES) -> Unit, error: (RES) -> Unit): NetRequest.NetRequestCallback<REQ, RES>? =
    object : NetRequest.NetRequestCallback<REQ, RES>() {
        override fun onResultSuccess(cached: Boolean, request: REQ?, response: RES) {
            success(response)
        }

        // Passes the error response to the lambda and always returns false.
        override fun onResultError(request: REQ?, response: RES): Boolean {
            error(response)
            return false
        }
    }

/**
 * Only network errors reach the lambda, and the HTTP code and error response are not passed on.
 * Start, finish and success do nothing.
 */
fun getCommonNetCallback(error: () -> Unit): NetCallback<Any>? =
    object : NetCallback<Any> {
        override fun onNetFinish() {
        }

        override fun onNetSuccess(data: Any?) {
        }

        override fun onNetError(httpCode: Int, errResponse: Response<*>?) {
            error()
        }

        override fun onNetStart() {
        }
    }
