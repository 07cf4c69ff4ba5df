/*
 * Fetches plan shop info from the apps domain. createCall builds the Retrofit Service on reqHost
 * with saved cookies. It posts the body from getRequestParam and gets back GetCommonData wrapping
 * PlanShopInfo.
 */
package com.minolio.base.data.datastore.planshopdetail

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqPlanShopInfo : BaseNetRequest<ReqPlanShopInfo>() {
    companion object {
        private const val PATH =  "/api/planshop/datas/info.ssg"
    }

    override fun getReqHost() : String =  AppConfig.getInstance().appsDomain

    /**
     * The declared type is Call<*>, while the Service returns Call<GetCommonData<PlanShopInfo>>.
     * Callers therefore receive an untyped call.
     */
    override fun createCall(): Call<*> {
        return createApiWithSavedCookie(reqHost).service(ReqPlanShopInfo.Service::class.java).call(getRequestParam())
    }

    /**
     * Reads siteNo and dispCmptId directly from parameters on each call. Both are added as string
     * properties and then wrapped by buildRequestBody.
     */
    fun getRequestParam(): JsonObject {
        val reqData = JsonObject()
        reqData.addProperty("siteNo", parameters.getString("siteNo"))
        reqData.addProperty("dispCmptId", parameters.getString("dispCmptId"))
        return buildRequestBody(reqData)
    }

    override fun getReqPath(): String {
        return PATH
    }

    interface Service {
        @POST(PATH)
        fun call(@Body param: JsonObject?):
                Call<GetCommonData<PlanShopInfo>>
    }
}
