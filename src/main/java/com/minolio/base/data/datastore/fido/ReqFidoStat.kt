/*
 * Queries FIDO status by posting to /getFidoStat on the FIDO domain and reading a FidoApiResult.
 * Unlike the other FIDO requests, it keeps no caller-set text. Its body comes from
 * buildRequestBody called with null.
 */
package com.minolio.base.data.datastore.fido

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.result.FidoApiResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqFidoStat : BaseNetRequest<Any>() {

    companion object {}

    override fun getReqHost(): String {
        return AppConfig.getInstance().fidoDomain
    }

    override fun getReqPath(): String {
        return "/getFidoStat"
    }

    /**
     * The getter calls buildRequestBody on each access, so every createCall gets its own body
     * object.
     */
    val requestParam: JsonObject
        get() = buildRequestBody(null)

    override fun createCall(): Call<*> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(requestParam)
    }

    interface Service {

        @POST("/getFidoStat")
        fun call(@Body body: JsonObject): Call<FidoApiResult>
    }
}
