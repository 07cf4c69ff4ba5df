/*
 * Posts the category selection params to the apps domain through a cookie-carrying Retrofit
 * service. createCall builds the service on reqHost and sends buildObjectParams as the JSON body;
 * PATH feeds both the @POST annotation and getReqPath, so the two cannot differ.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

/**
 * Loads the sibling categories under the prior category picked in the category selection panel;
 * the caller puts "dispCtgId" into the params. The path is not named in the code; it follows
 * ReqCategoryModule (apps domain, "api/category/..." posted with the object params).
 */
class ReqCategorySelection : BaseNetRequest<ReqCategorySelection>() {

    companion object {
        const val PATH = "api/category/categorySelection"
    }

    override fun createCall(): Call<GetCommonData<CategorySelectionDiData>> {
        // reqHost reads getReqHost, so the call goes to the apps domain.
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildObjectParams())
    }

    override fun getReqHost(): String {
        return AppConfig.getInstance().appsDomain
    }

    override fun getReqPath(): String {
        return PATH
    }

    interface Service {
        @POST(PATH)
        fun call(@Body params: JsonObject?): Call<GetCommonData<CategorySelectionDiData>>
    }
}
