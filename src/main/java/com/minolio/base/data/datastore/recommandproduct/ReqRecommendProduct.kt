/*
 * Posts the request's parameters as string JSON to the apps domain and returns the recommended
 * products wrapped in GetCommonData. The companion PATH feeds both the Service's POST annotation
 * and getReqPath, so the two cannot drift apart; createCall resolves the host through the reqHost
 * property, which is getReqHost.
 */
package com.minolio.base.data.datastore.recommandproduct

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.recommendproduct.RecommendProductItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

/**
 * Loads one page of recommended products; the caller puts siteNo, page, count, itemImgSize,
 * shppType and cartRemainAmt into the params, which are sent as strings. The path is not named in
 * the code; it follows the "/api/<area>/datas.ssg" form of the apps-domain list requests
 * (ReqConsolidationList, ReqMallMenu).
 */
class ReqRecommendProduct : BaseNetRequest<ReqRecommendProduct>() {
    companion object {
        private const val PATH = "/api/recommandproduct/datas.ssg"
    }

    override fun getReqHost(): String = AppConfig.getInstance().appsDomain

    override fun getReqPath(): String {
        return PATH
    }

    override fun createCall(): Call<GetCommonData<RecommendProductItem>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(buildStringParams())
    }

    interface Service {
        /**
         * Annotation arguments must be compile-time constants, which is why PATH is a const val in
         * the companion.
         */
        @POST(PATH)
        fun call(@Body params: JsonObject?): Call<GetCommonData<RecommendProductItem>>
    }
}
