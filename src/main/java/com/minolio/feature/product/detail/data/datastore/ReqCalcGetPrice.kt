/*
 * Posts every entry of the request's parameters as a JSON body to a path given at construction, on
 * the apps domain with saved cookies, and expects a common-wrapped PDOptnCac result. The path
 * template holds only the mApiPath placeholder, so the caller's string becomes the whole path.
 */
package com.minolio.feature.product.detail.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.detail.PDOptnCac
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig

class ReqCalcGetPrice(private val mApiPath: String) :
    BaseNetRequest<ReqCalcGetPrice>() {

    override fun getReqHost(): String = AppConfig.getInstance().appsDomain

    override fun getReqPath() = PATH

    /**
     * The path is substituted encoded, so slashes in mApiPath stay as path separators instead of
     * being escaped.
     */
    override fun createCall() = createApiWithSavedCookie(reqHost).service(Service::class.java).call(
        path = mApiPath,
        body = getRequestParam(),
    )

    fun getRequestParam(): JsonObject = JsonObject().apply {
        parameters?.let {
            // Each value is read with an empty-string default, and a null parameters leaves the
            // object empty before buildRequestBody wraps it.
            for (index in 0 until it.size) {
                val key = it.keyAt(index)
                addProperty(key, it.getString(key, ""))
            }
        }
    }.let { buildRequestBody(it) }

    interface Service {
        @POST(PATH)
        fun call(
            @Path(value = "mApiPath", encoded = true) path: String,
            @Body body: JsonObject?,
        ): Call<GetCommonData<PDOptnCac>>
    }

    companion object {
        const val PATH = "{mApiPath}"
    }
}
