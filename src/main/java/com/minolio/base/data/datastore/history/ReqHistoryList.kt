/*
 * Posts a history list request to the front domain and expects a front common wrapper around a
 * list of ItemUnit. It is built like ReqHistoryDelete: fixed host, path and version overrides, and
 * a createCall that builds the Retrofit Service on reqHost with saved cookies.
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

class ReqHistoryList : BaseNetRequest<ReqHistoryList>() {

    companion object {
        const val PATH = "/history/historyList"
    }

    override fun isAppApi(): Boolean = true

    /**
     * 최종 호스트 URL.
     */
    override fun getReqHost(): String = AppConfig.getInstance().frontDomain
    override fun getFrontApiVersion(): Int {
        return 1
    }

    /**
     * The body comes from buildObjectParams at call time, and reqHost resolves through
     * getReqHost().
     */
    override fun createCall(): Call<GetFrontCommonData<ArrayList<ItemUnit>>>? {
        return createApiWithSavedCookie(reqHost)
            .service(ReqHistoryList.Service::class.java).call(buildObjectParams())

    }

    override fun getReqPath(): String {
        return PATH
    }

    /**
     * The POST annotation uses the same PATH constant that getReqPath returns, so both always name
     * the same endpoint.
     */
    interface Service {

        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<ArrayList<ItemUnit>>>?
    }
}
