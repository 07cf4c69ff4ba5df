/*
 * Sends a filter detail POST to a host and path chosen at runtime. Setting dynamicPath moves any
 * query string into request parameters and keeps only the path, so set dynamicHost and dynamicPath
 * before createCall. Each response item is built as the subtype whose FilterType unitType matches
 * its "unitType" field.
 */
package com.minolio.feature.filter.detail.data.datastore

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.FilterType
import unnamed.RequestParamUtils

class ReqFilterDetail : BaseNetRequest<ReqFilterDetail>() {

    var dynamicPath = ""
        set(value) {
            // The stored value is the parsed path, not the raw URL, and assigning it also adds its
            // query parameters.
            field = value.extractPath()
        }

    var dynamicHost = ""

    val typeAdapterFactory = SsgRuntimeTypeAdapterFactory.of(
        BaseFilterDetailItemDiData::class.java,
        "unitType", true
    ).apply {
        FilterType.values().forEach { value ->
            registerSubtype(value.diClass, value.unitType)
        }
    }

    override fun createCall(): Call<GetCommonData<FilterDetailDiData>> {
        return createApiWithTypeAdapter(getReqHost(), typeAdapterFactory)
                .service(Service::class.java)
                .call(getReqPath(), buildObjectParams())
    }

    override fun getReqHost(): String = dynamicHost

    override fun getReqPath(): String = dynamicPath

    /**
     * @param path 요청에 사용할 URL 경로
     * @responseBody {@link FilterDetailDiData}
     */
    interface Service {
        /**
         * With encoded = true, slashes are not escaped, so a path of several segments fills the
         * single {fullUrl} placeholder.
         */
        @POST(PATH)
        fun call(@Path(value = "fullUrl", encoded = true) path: String, @Body body: JsonObject?): Call<GetCommonData<FilterDetailDiData>>
    }

    /**
     * URL 을 파라미터와 패스로 분해합니다
     */
    fun String.extractPath(): String {
        // fullUrl 경로에 파라미터가 있는 경우 파라미터를 추가한다.
        return try {
            val parseUri = Uri.parse(this)
            parseUri.queryParameterNames.forEach { key ->
                RequestParamUtils.addParameter(parameters, key, parseUri.getQueryParameter(key))
            }
            // Given "api/foo?x=1", x=1 is added and "api/foo" returned; given "?x=1", the part
            // before "?" is blank, so DEFAULT_URL is used.
            split("?").first().run { if (isBlank()) DEFAULT_URL else this }
        } catch (e: Exception) {
            // Parameters added before a failure remain in place.
            DEFAULT_URL
        }
    }

    companion object {
        const val PATH = "{fullUrl}"
        const val DEFAULT_URL = "api/layerFilter"
    }
}
