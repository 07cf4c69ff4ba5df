/*
 * Builds a brand filter POST request sent to the search domain from AppConfig, with a path set at
 * runtime. Setting dynamicPath keeps only the part before '?' and discards the query. createCall
 * sends the inherited parameters as the JSON body with saved cookies and parses ModuleFilterData
 * modules.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.datasource

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig

class ReqLnbFilterBrand : BaseNetRequest<ReqLnbFilterBrand>() {

    override fun getReqHost(): String = AppConfig.getInstance().searchDomain

    var dynamicPath: String = ""
        set(value) {
            field = extractPath(value)
        }

    override fun getReqPath(): String = dynamicPath

    // Uses the part before '?' as the request path.
    private fun extractPath(value: String): String {
        return try {
            // split always returns at least one element, so index 0 is safe. For example,
            // "/api/x?y=1" becomes "/api/x", while "" and "?y=1" both become DEFAULT_URL.
            value.split("?")[0].ifBlank { DEFAULT_URL }
        } catch (e: Exception) {
            DEFAULT_URL // 에러 발생 시 기본값
        }
    }

    override fun createCall(): Call<GetCommonData<LnbFilterModule<ModuleFilterData>>> =
        createApiWithSavedCookie(reqHost).service(Service::class.java)
            .call(reqPath, buildObjectParamsWithCache(false))

    interface Service {
        @POST("{fullUrl}")
        fun call(
            @Path(value = "fullUrl", encoded = true) path: String,
            @Body body: JsonObject?
        ): Call<GetCommonData<LnbFilterModule<ModuleFilterData>>>
    }

    companion object {
        const val PATH = "{fullUrl}"
        /**
         * Used whenever the given path is blank or cannot be processed.
         */
        const val DEFAULT_URL = "/api/brandDtl"
    }
}
