/*
 * Forwards a UAF registration response to the FIDO domain. The caller sets uafResponse to a JSON
 * object string. createCall then parses it into a JsonObject, posts it as the body to
 * /registration and expects a FidoApiResult.
 */
package com.minolio.base.data.datastore.fido

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.result.FidoApiResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqFidoRegistration : BaseNetRequest<Any>() {

    companion object

    var uafResponse: String? = null

    override fun getReqHost(): String {
        return AppConfig.getInstance().fidoDomain
    }

    override fun getReqPath(): String {
        return "/registration"
    }

    /**
     * Parsed anew with a fresh Gson on every read, so it always matches the current uafResponse
     * text. The text must be a JSON object, not an array or primitive.
     */
    val requestParam: JsonObject
        get() = Gson().fromJson(
            uafResponse, JsonObject::class.java
        )

    override fun createCall(): Call<*> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(requestParam)
    }

    interface Service {

        @POST("/registration")
        fun call(@Body body: JsonObject): Call<FidoApiResult>
    }
}
