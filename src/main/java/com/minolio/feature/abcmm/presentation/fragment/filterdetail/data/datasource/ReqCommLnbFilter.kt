/*
 * Builds an LNB filter POST request whose host and path are chosen at runtime. Assigning
 * dynamicPath splits a link: its query parameters go into the inherited parameters, and the part
 * before '?' becomes the path. createCall then sends those parameters as the JSON body with saved
 * cookies. mergeParams copies the gathered parameters into another RequestParams. dynamicPath must
 * therefore be set before createCall or mergeParams.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.datasource

import android.net.Uri
import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.RequestParamUtils
import unnamed.RequestParams

class ReqCommLnbFilter : BaseNetRequest<ReqCommLnbFilter>() {
    /**
     * getReqHost returns this exactly as set; it starts empty.
     */
    var dynamicHost: String = ""

    override fun getReqHost(): String = dynamicHost

    var dynamicPath: String = ""
        set(value) {
            // Each assignment also adds the link's query parameters to parameters, as a side
            // effect.
            field = extractPath(value)
        }

    override fun getReqPath(): String = dynamicPath

    override fun createCall(): Call<GetCommonData<LnbFilterModule<ModuleLnbData>>> =
        createApiWithSavedCookie(reqHost).service(Service::class.java)
            .call(reqPath, buildObjectParamsWithCache(false))

    // Copies the saved request parameters into sendParams.
    fun mergeParams(sendParams: RequestParams) {
        // If nothing was gathered, nothing is copied.
        val nonEmptyParameters = if (parameters.isEmpty()) null else parameters
        nonEmptyParameters?.let {
            for (i in 0 until it.size) {
                RequestParamUtils.addParameter(
                    sendParams,
                    it.keyAt(i),
                    it.getString(it.keyAt(i))
                )
            }
        }
    }

    // Query parameters of the link become request parameters; the part before '?' is the request path.
    private fun extractPath(value: String): String {
        val DEFAULT_URL = "/api/category/categoryDtl?target=mobile_api_dtl"
        return try {
            val uri = Uri.parse(value)
            uri.queryParameterNames.forEach { key ->
                RequestParamUtils.addParameter(parameters, key, uri.getQueryParameter(key))
            }
            // For example, "/a/b?x=1" gives path "/a/b" and adds x=1, while "?x=1" leaves a blank
            // path and so falls back to DEFAULT_URL.
            value.split("?")[0].ifBlank { DEFAULT_URL }
        } catch (e: Exception) {
            // Parameters added before the exception are kept.
            DEFAULT_URL // 에러 발생 시 기본값
        }
    }

    interface Service {
        @POST("{fullUrl}")
        fun call(
            @Path(value = "fullUrl", encoded = true) path: String,
            @Body body: JsonObject?
        ): Call<GetCommonData<LnbFilterModule<ModuleLnbData>>>
    }

}
