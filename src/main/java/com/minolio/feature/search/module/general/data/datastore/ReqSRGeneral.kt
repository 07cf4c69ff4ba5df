/*
 * Builds a POST request to the search domain and parses the response into
 * GetCommonData<SearchResultModuleDiData>, choosing module item types at runtime. Callers set
 * apiUrl before the call is created. apiUrl becomes the request path, and buildObjectParams
 * supplies the body. The type adapter factory is filled in init, before createCall can use it.
 */
package com.minolio.feature.search.module.general.data.datastore

import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig
import unnamed.SeparatorUnitType

class ReqSRGeneral : BaseNetRequest<ReqSRGeneral>() {

    var apiUrl = ""

    /**
     * The "unitType" field picks the BaseClientModuleItemDiData subclass. Every SeparatorUnitType is
     * registered in init, before any call can parse a response.
     */
    private val typeAdapterFactory = SsgRuntimeTypeAdapterFactory.of(
        BaseClientModuleItemDiData::class.java, "unitType", true)

    init {
        // JSON 파싱을 위한 클래스 등록
        for (type in SeparatorUnitType.values()) {
            // Each enum entry maps its unitType string to its diClass.
            typeAdapterFactory.registerSubtype(type.diClass, type.unitType)
        }
    }

    override fun getReqHost(): String =
        AppConfig.getInstance().searchDomain

    /**
     * getReqPath reports DEFAULT_URL, but createCall puts apiUrl into the request path instead.
     */
    override fun getReqPath(): String = DEFAULT_URL

    override fun createCall(): Call<GetCommonData<SearchResultModuleDiData>> =
        createApiWithTypeAdapter(getReqHost(), typeAdapterFactory)
            .service(Service::class.java)
            .call(apiUrl, buildObjectParams())

    interface Service {

        // PATH is only the {fullUrl} placeholder, so the whole relative path comes from the
        // argument. encoded = true keeps its slashes unescaped.
        @POST(PATH)
        fun call(
            @Path(encoded = true, value = "fullUrl") path: String,
            @Body param: JsonObject?
        ): Call<GetCommonData<SearchResultModuleDiData>>
    }

    companion object {
        // URL 에서 사용하는 경우
        const val PATH = "{fullUrl}"

        // 기본 경로
        const val DEFAULT_URL = "api/searchAll/v2"
    }
}
