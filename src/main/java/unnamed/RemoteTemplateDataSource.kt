/*
 * Loads a page's template area list from a bundled JSON asset or by a network request, and returns
 * the outcome as a cold Flow of Resource2 values. reqTemplate adds the image-size parameter, and
 * each collection runs fetchTemplate inside a callbackFlow on the IO dispatcher. fetchTemplate
 * either parses an asset with a Gson set up for polymorphic area items or sends the shared
 * ReqTemplate. The two nested listeners push Loading, Success and Error values into the producer
 * scope until the collector closes it.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.template.ReqTemplate
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.TemplateAreaList
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * @desc 템플릿 원격 데이터소스
 */
class RemoteTemplateDataSource : TemplateRequester {
    /**
     * Shared by every fetch and by removeTask, so its apiUrl is overwritten on each request.
     */
    private val template = ReqTemplate()

    /**
     * 고정 경로 → 없으면 TemplateLocalDataChecker → 자산명 반환
     */
    fun resolveTemplatePath(apiUrl: String?, params: RequestParams): String? {
        // A null or empty URL maps to the empty template instead of reaching the lookups below.
        if (apiUrl.isNullOrEmpty()) return "template/template_empty.json"

        val page = params["page"]

        // Branches are tested in order by substring and the first hit wins; a home URL with page
        // "2" gives template_home_p2.json, while page "3" or no page gives template_empty.json.
        return when {
            apiUrl.contains("/page/home.ssg") -> when (page) {
                "1" -> "template/template_home_p1.json"
                "2" -> "template/template_home_p2.json"
                else -> "template/template_empty.json"
            }
            apiUrl.contains("/page/ssglive/tab.ssg") -> "template/template_ssglive.json"
            apiUrl.contains("/page/ssgday") -> "template/template_ssgday.json"
            apiUrl.contains("/page/dept/home_test") -> "template/template_dept.json"
            apiUrl.contains("qa-m-store.example/page/") -> "template/template_small.json"
            else -> checkTemplateLocalData(apiUrl)
        }
    }

    /**
     * Starts exactly one source, a parsed asset or a network send, then suspends in awaitClose
     * until the collector cancels or the channel closes.
     */
    private suspend fun fetchTemplate(
        scope: ProducerScope<Resource2<TemplateAreaList>>,
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ) {
        // Nullable so the awaitClose block can drop both listeners when collection ends.
        var reqCallback: TemplateRequestCallback? = TemplateRequestCallback(scope)
        var netListener: TemplateNetListener? = TemplateNetListener(scope)
        template.apiUrl = apiUrl ?: ""
        val req = BaseNetRequest.ViewSiteParam(displayMall.siteNo)
        val localFilePath = resolveTemplatePath(apiUrl, params)

        // 로컬 샘플을 파일로부터 받는 경우를 위한 별도 처리.
        // prepare runtimeTypeAdapterFactory
        val runtimeTypeAdapterFactory =
            SsgRuntimeTypeAdapterFactory.of(
                BaseTemplateAreaItem::class.java,
                "unitType", true
            )

        // 유닛 타입 등록
        val iterator: Iterator<Any> = java.util.Arrays.asList(*UnitType.values()).iterator()
        // Each UnitType registers its diClass under its unitType label, letting Gson pick the
        // BaseTemplateAreaItem subclass from each item's unitType field.
        while (iterator.hasNext()) {
            val unitType = iterator.next() as UnitType
            runtimeTypeAdapterFactory.registerSubtype(
                unitType.diClass,
                unitType.unitType
            )
        }
        val isMockResFilePath: String? = checkTemplateLocalData(apiUrl)
        // The asset is used only when checkTemplateLocalData yields a path or the mock-data
        // preference is on; otherwise the request goes to the network.
        if (isMockResFilePath != null || AppPreferences2.isShowMockUpData()) {
            var isExecuted = false
            if (localFilePath != null && StringUtils4.isValid(localFilePath)) {
                // An asset name with no matching file makes open throw, which ends the producer
                // with that exception instead of falling back to the network.
                val inputStream = SsgApplication.sActivityContext.assets.open(localFilePath)
                val json = inputStream.bufferedReader().use {  it.readText() }

                val builder: GsonBuilder = GsonBuilder()
                // for BaseTemplateAreaItem mapping
                builder.registerTypeAdapterFactory(runtimeTypeAdapterFactory)
                builder.registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
                val gson = builder.create();

                val result: GetFrontCommonData<TemplateAreaList> = gson.fromJson(
                    json,
                    TemplateResultType().getType()
                )

                // reqCallback is still set at this point, so a parsed asset is delivered as a
                // non-cached Success and the network send below is skipped.
                reqCallback?.let {
                    it.onResultSuccess(
                        false,
                        template,
                        result
                    )
                    isExecuted = true
                }
            }
            if (!isExecuted) {
                // 로컬 파일로 처리되지 않은 경우 원격 요청
                template.send(req, params, false, true, reqCallback, netListener)
            }
        } else {
            template.send(req, params, false, true, reqCallback, netListener)
        }

        // callbackFlow requires this suspension; returning without it would fail the flow with an
        // IllegalStateException.
        scope.awaitClose {
            reqCallback = null
            netListener = null
        }
    }

    /**
     * Mutates the caller's params, so the image width is added once per reqTemplate call, before
     * any collection.
     */
    private fun addItemImageSize(params: RequestParams) {
        // 상품 이미지 요청 Size 별도 관리.
        params.put("itemImgSize", ImageUrls.getItemImageWidth());
    }

    override fun removeTask() {
        template.removeTask()
    }

    override suspend fun reqTemplate(
        apiUrl: String?,
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<TemplateAreaList>> {
        addItemImageSize(params)
        // Wrapping callbackFlow in flow makes every collection start a fresh fetch, and flowOn
        // moves the asset read and request setup onto the IO dispatcher.
        return flow {
            val flow = callbackFlow { fetchTemplate(this, apiUrl, displayMall, params) }
            emitAll(flow)
        }.flowOn(AppDispatchers.IO)
    }

    class TemplateResultType : TypeToken<GetFrontCommonData<TemplateAreaList?>?>() {
    }

    class TemplateRequestCallback(private val scope: ProducerScope<Resource2<TemplateAreaList>>) :
        ResultCallback<ReqTemplate, GetFrontCommonData<TemplateAreaList>> {

        override fun onResultError(
            request: ReqTemplate,
            response: GetFrontCommonData<TemplateAreaList>
        ): Boolean {
            scope.offerSsg(Resource2.Error(response.data))
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqTemplate,
            response: GetFrontCommonData<TemplateAreaList>
        ) {
            scope.offerSsg(Resource2.Success(response.data))
        }

        override fun onRetryCancel() {
            // Manually flag errors on retry cancellations
            scope.offerSsg(Resource2.Error(null as TemplateAreaList?))
        }
    }

    class TemplateNetListener(private val scope: ProducerScope<Resource2<TemplateAreaList>>) :
        NetCallback<Any?> {
        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // 에러 공통 처리
            scope.offerSsg(Resource2.Error(null as TemplateAreaList?))
        }

        override fun onNetSuccess(response: Any?) {
            // nothing
        }

        /**
         * onNetStart and onNetFinish bracket a network request with Loading(true) and
         * Loading(false); the asset path emits neither.
         */
        override fun onNetStart() {
            scope.offerSsg(Resource2.Loading(true))
        }

        override fun onNetFinish() {
            scope.offerSsg(Resource2.Loading(false))
        }

    }
}
