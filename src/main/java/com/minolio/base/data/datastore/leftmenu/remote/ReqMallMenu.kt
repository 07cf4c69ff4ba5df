/*
 * Requests left menu data from the apps domain and returns it as GetCommonData wrapping MallMenu.
 * createCall builds the Retrofit Service on reqHost with saved cookies. It posts the JSON built by
 * getRequestParam.
 */
package com.minolio.base.data.datastore.leftmenu.remote

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.domain.entity.MallMenu
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

/**
 * 좌측메뉴
 */

class ReqMallMenu: BaseNetRequest<ReqMallMenu>() {
    companion object {
        const val PATH = "/api/category/mlnb/datas.ssg"
    }

    /**
     * Unlike the history requests, the body comes from this class's getRequestParam, not from
     * buildObjectParams.
     */
    override fun createCall(): Call<GetCommonData<MallMenu>> {
        return createApiWithSavedCookie(reqHost).service(ReqMallMenu.Service::class.java).call(getRequestParam())
    }

    override fun getReqHost(): String  = AppConfig.getInstance().appsDomain

    /**
     * Copies siteNo and dispCtgId from parameters into a new JSON object. When parameters is null,
     * the object stays empty and is still passed to buildRequestBody. When parameters holds both
     * keys, the object carries exactly those two properties before wrapping.
     */
    fun getRequestParam(): JsonObject {
        val reqData = JsonObject()
        val params = parameters
        if (params != null) {
            reqData.addProperty("siteNo", params.getString("siteNo"))
            reqData.addProperty("dispCtgId", params.getString("dispCtgId"))
        }
        return buildRequestBody(reqData)
    }

    override fun getReqPath(): String {
        return "/api{apiName}/datas.ssg"
    }

    interface Service {
        @POST(PATH)
        fun call(@Body param: JsonObject?): Call<GetCommonData<MallMenu>>
    }
}
