/*
 * Requests the event main data from the front domain and returns an EventMain wrapped in
 * GetFrontCommonData. It sends only the site and device codes as query parameters. Its structure
 * mirrors the event-list request, with getReqPath and the Retrofit path kept identical.
 */
package com.minolio.base.data.datastore.base.event

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.common.event.EventMain
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import unnamed.AppConfig
import java.util.HashMap

class ReqEventMain : BaseNetRequest<ReqEventMain>() {

    companion object {}

    override fun getReqHost(): String {
        return AppConfig.getInstance().frontDomain
    }

    override fun getReqPath(): String {
        return "/event/index/main"
    }

    override fun getFrontApiVersion(): Int {
        return 1
    }

    override fun isAppApi(): Boolean {
        return true
    }

    override fun createCall(): Call<GetFrontCommonData<EventMain>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java)
            .call(buildQueryMap())
    }

    /**
     * Copies siteNo and dvicDivCd from parameters under the same names. Retrofit turns each map
     * entry into one query parameter, so adding a key here adds it to the URL.
     */
    fun buildQueryMap(): MutableMap<String, String> {

        val queryMap = HashMap<String, String>()
        queryMap["siteNo"] = parameters.getString("siteNo")
        queryMap["dvicDivCd"] = parameters.getString("dvicDivCd")
        return queryMap
    }

    interface Service {
        @GET("/event/index/main")
        fun call(@QueryMap queries: Map<String, String>): Call<GetFrontCommonData<EventMain>>
    }
}
