/*
 * Fetches item unit data by posting the base class's object parameters to a fixed utility endpoint
 * on the apps domain, reusing saved cookies, and returns a common-wrapped ItemUnitData result.
 */
package com.minolio.feature.product.detail.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.ItemUnitData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

/**
 * Unlike the other requests here, the body is buildObjectParams() as built by the base class, with no
 * per-key filtering.
 */
internal class ReqItemUnit : BaseNetRequest<GetCommonData<ItemUnitData>>() {
    override fun getReqHost(): String = AppConfig.getInstance().appsDomain

    override fun getReqPath() = PATH

    /**
     * The body is built when the call is created, so it reflects whatever parameters are set at
     * that moment.
     */
    override fun createCall(): Call<GetCommonData<ItemUnitData>>? =
        createApiWithSavedCookie(reqHost).service(Service::class.java).call(buildObjectParams())

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject): Call<GetCommonData<ItemUnitData>>?
    }

    companion object {
        /**
         * The path is relative to the appsDomain host returned by getReqHost.
         */
        const val PATH = "/appApi/util/itemUnit/data.ssg"
    }
}
