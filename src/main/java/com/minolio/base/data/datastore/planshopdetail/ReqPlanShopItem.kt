/*
 * Fetches plan shop theme items from the apps domain and returns GetCommonData wrapping
 * PlanShopItemInfo. It follows the same flow as ReqPlanShopInfo: createCall builds the Retrofit
 * Service on reqHost with saved cookies and posts the JSON from getRequestParam. This request
 * sends a larger set of keys.
 */
package com.minolio.base.data.datastore.planshopdetail

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopItemInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqPlanShopItem : BaseNetRequest<ReqPlanShopItem>() {
    companion object {
        private const val PATH =  "/api/planshop/datas/themeItems.ssg"
    }

    override fun getReqHost() : String =  AppConfig.getInstance().appsDomain

    /**
     * Returns Call<*>, so the PlanShopItemInfo payload type is visible only through the Service
     * declaration.
     */
    override fun createCall(): Call<*> {
        return createApiWithSavedCookie(reqHost).service(ReqPlanShopItem.Service::class.java).call(getRequestParam())
    }

    /**
     * Copies eight keys from parameters into the JSON object in a fixed order. The keys run from
     * siteNo and dispCmptId through cornrId, themeId, cornrSetDivCd, repAplSiteNo and itemImgType
     * to page. Each value is read with getString and added as a string property, page included.
     * The result is wrapped by buildRequestBody.
     */
    fun getRequestParam(): JsonObject {
        val reqData = JsonObject()
        reqData.addProperty("siteNo", parameters.getString("siteNo"))
        reqData.addProperty("dispCmptId", parameters.getString("dispCmptId"))
        reqData.addProperty("cornrId", parameters.getString("cornrId"))
        reqData.addProperty("themeId", parameters.getString("themeId"))
        reqData.addProperty("cornrSetDivCd", parameters.getString("cornrSetDivCd"))
        reqData.addProperty("repAplSiteNo", parameters.getString("repAplSiteNo"))
        reqData.addProperty("itemImgType", parameters.getString("itemImgType"))
        reqData.addProperty("page", parameters.getString("page"))
        return buildRequestBody(reqData)
    }

    override fun getReqPath(): String {
        return PATH
    }

    interface Service {
        @POST(PATH)
        fun call(@Body param: JsonObject?):
                Call<GetCommonData<PlanShopItemInfo>>
    }
}
