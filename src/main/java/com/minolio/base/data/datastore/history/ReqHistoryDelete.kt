/*
 * Posts a history delete request to the front domain and expects a front common wrapper around a
 * list of ItemUnit. The overrides below supply the host, path and API version to the base request.
 * createCall joins them by building the Retrofit Service on reqHost with saved cookies.
 */
package com.minolio.base.data.datastore.history

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.common.GetFrontCommonData
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqHistoryDelete : BaseNetRequest<ReqHistoryDelete>() {

    companion object {
        const val PATH = "/history/deleteHistory"
    }

    override fun isAppApi(): Boolean = true

    /**
     * 최종 호스트 URL.
     */
    override fun getReqHost(): String = AppConfig.getInstance().frontDomain
    /**
     * Fixed at 1 for this endpoint.
     */
    override fun getFrontApiVersion(): Int {
        return 1
    }

    /**
     * reqHost reads getReqHost(). The body is built by buildObjectParams when createCall runs, not
     * before.
     */
    override fun createCall(): Call<GetFrontCommonData<ArrayList<ItemUnit>>>? {
        return createApiWithSavedCookie(reqHost)
            .service(ReqHistoryDelete.Service::class.java).call(buildObjectParams())

    }

    override fun getReqPath(): String {
        return PATH
    }

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<ArrayList<ItemUnit>>>?
    }
}
