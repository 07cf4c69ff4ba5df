/*
 * Posts the built body parameters to "api/itemCount" on the configured search domain with saved
 * cookies and reads back a total item count. The Service annotation repeats the path that
 * getReqPath returns, and changing one does not change the other.
 */
package com.minolio.feature.filter.detail.data.datastore

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqFilterDetailItemCount : BaseNetRequest<ReqFilterDetailItemCount>() {

    override fun createCall(): Call<GetCommonData<FilterDetailItemCountDiData>> {
        return createApiWithSavedCookie(getReqHost())
                .service(Service::class.java)
                .call(buildObjectParams())
    }

    override fun getReqHost(): String = AppConfig.getInstance().searchDomain

    override fun getReqPath(): String = "api/itemCount"

    /**
     * @responseBody {@link FilterDetailItemCountDiData}
     */
    interface Service {
        @POST("api/itemCount")
        fun call(@Body body: JsonObject?): Call<GetCommonData<FilterDetailItemCountDiData>>
    }

    companion object
}
