/*
 * Posts a paginated history list request to the front domain. The response is a front common
 * wrapper around HistoryPaginatedData rather than a plain item list. Apart from that payload type,
 * it is wired like the other history requests: host, path and version overrides plus a Retrofit
 * Service built on reqHost.
 */
package com.minolio.base.data.datastore.history

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.history.HistoryPaginatedData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqHistoryListPaginated : BaseNetRequest<ReqHistoryListPaginated>() {

    companion object {
        const val PATH = "/history/historyListPaginated"
    }

    override fun isAppApi(): Boolean = true

    override fun getReqPath() : String = PATH

    // 최종 호스트 URL
    override fun getReqHost(): String = AppConfig.getInstance().frontDomain

    override fun getFrontApiVersion(): Int {
        return 1
    }

    /**
     * The return type must match the Service's declared Call type, HistoryPaginatedData inside
     * GetFrontCommonData. The body is taken from buildObjectParams.
     */
    override fun createCall(): Call<GetFrontCommonData<HistoryPaginatedData>>? {
        return createApiWithSavedCookie(reqHost)
            .service(ReqHistoryListPaginated.Service::class.java).call(buildObjectParams())

    }

    interface Service {

        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<HistoryPaginatedData>>?
    }
}
