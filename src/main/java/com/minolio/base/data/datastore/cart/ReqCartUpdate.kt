/*
 * Posts a JSON body to the cart order-quantity update endpoint on the oapi domain and reads the
 * reply as PayResult. The body is stored by the chainable setJsonObject and read only when
 * createCall builds the Retrofit call. A later set replaces the earlier one.
 */
package com.minolio.base.data.datastore.cart

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.result.PayResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqCartUpdate : BaseNetRequest<ReqCartUpdate>() {

    companion object

    private var jsonObject: JsonObject? = null

    override fun getReqHost(): String {
        return AppConfig.getInstance().oapiDomain
    }

    override fun getReqPath(): String {
        return "/front/cart/api/updateOrdQty.ssg"
    }

    /**
     * Call this before createCall, because the body field starts as null. It returns this so the
     * setter can be chained.
     */
    fun setJsonObject(jsonObject: JsonObject): ReqCartUpdate {
        this.jsonObject = jsonObject
        return this
    }

    override fun createCall(): Call<*> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java)
            .call(jsonObject)
    }

    interface Service {

        @POST("/front/cart/api/updateOrdQty.ssg")
        fun call(@Body body: JsonObject?): Call<PayResult>
    }
}
