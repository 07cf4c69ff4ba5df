/*
 * POSTs to a caller-supplied path on the apps domain and returns an envelope of
 * LiveCommerceMultiDataList. Unlike ReqCustomApiPath, the body skips appendStringParams and holds
 * only what buildRequestBody adds.
 */
package com.minolio.base.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.entity.LiveCommerceMultiDataList
import com.minolio.base.data.entity.common.GetCommonData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig as ServerDomains

class ReqSsgLivecommerceMultiNoti(private val mApiPath: String) : BaseNetRequest<ReqSsgLivecommerceMultiNoti>() {
    interface Service {
        /**
         * The placeholder name in PATH must match "mApiPath" here, or Retrofit rejects the method.
         * The value is inserted unencoded, keeping slashes.
         */
        @POST(PATH)
        fun call(@Path("mApiPath", encoded = true) path: String, @Body params: JsonObject?): Call<GetCommonData<LiveCommerceMultiDataList>>
    }

    override fun createCall(): Call<GetCommonData<LiveCommerceMultiDataList>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(mApiPath, getRequestParam())
    }

    override fun getReqHost(): String {
        return ServerDomains.getInstance().getAppsDomain()
    }

    /**
     * Reports the "{mApiPath}" template, not the resolved path.
     */
    override fun getReqPath(): String {
        return PATH
    }

    private fun getRequestParam(): JsonObject {
        // Starts empty, so the sent body comes entirely from buildRequestBody.
        val params = JsonObject()
        return buildRequestBody(params)
    }

    companion object {
        const val PATH = "{mApiPath}"
    }
}
