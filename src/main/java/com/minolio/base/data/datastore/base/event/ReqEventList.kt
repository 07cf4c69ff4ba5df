/*
 * Builds the paged event-list GET for the front domain. createCall copies six of the stored
 * parameters into a query map and hands it to a Retrofit Service bound to the saved-cookie client.
 * The reply is an EventPage wrapped in GetFrontCommonData. getReqPath and the @GET path hold the
 * same string and must change together.
 */
package com.minolio.base.data.datastore.base.event

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.common.event.EventPage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import unnamed.AppConfig
import java.util.HashMap

class ReqEventList : BaseNetRequest<ReqEventList>() {

    companion object {}

    override fun getReqHost(): String {
        return AppConfig.getInstance().frontDomain
    }

    override fun getReqPath(): String {
        return "/event/index/event-list"
    }

    override fun getFrontApiVersion(): Int {
        return 1
    }

    override fun isAppApi(): Boolean {
        return true
    }

    override fun createCall(): Call<GetFrontCommonData<EventPage>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java)
            .call(buildQueryMap())
    }

    /**
     * Reads each key from parameters and sends it under the same name, so pageNo and pageSize set
     * on the request become the paging query values. The map is rebuilt on each call, so it
     * reflects the parameters as they are when createCall runs.
     */
    fun buildQueryMap(): MutableMap<String, String> {

        val queryMap = HashMap<String, String>()
        queryMap["siteNo"] = parameters.getString("siteNo")
        queryMap["dvicDivCd"] = parameters.getString("dvicDivCd")
        queryMap["nevntTypeCds"] = parameters.getString("nevntTypeCds")
        queryMap["nevntTypeDtlCds"] = parameters.getString("nevntTypeDtlCds")
        queryMap["pageNo"] = parameters.getString("pageNo")
        queryMap["pageSize"] = parameters.getString("pageSize")
        return queryMap
    }

    interface Service {
        @GET("/event/index/event-list")
        fun call(@QueryMap queries: Map<String, String>): Call<GetFrontCommonData<EventPage>>
    }
}
