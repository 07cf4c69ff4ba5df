/*
 * POSTs to a path chosen by the caller on the apps domain and returns an envelope of
 * AlternativeItem. The body is built from an empty object plus the shared string parameters.
 */
package com.minolio.base.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.AlternativeItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig as ServerDomains

class ReqCustomApiPath(
    val apiPath: String
) : BaseNetRequest<ReqCustomApiPath>() {
    interface Service {
        @POST(PATH)
        fun call(
            @Path(value = "apiPath", encoded = true) apiPath: String,
            @Body params: JsonObject
        ): Call<GetCommonData<AlternativeItem>>
    }

    override fun createCall(): Call<GetCommonData<AlternativeItem>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(
            apiPath = apiPath,
            params = buildRequestBody(appendStringParams(JsonObject()))
        )
    }

    override fun getReqHost(): String {
        return ServerDomains.getInstance().appsDomain
    }

    /**
     * Returns the unresolved template, not the path actually requested.
     */
    override fun getReqPath(): String {
        return PATH
    }

    companion object {
        const val PATH = "{apiPath}"
    }

}
