/*
 * Reads progress bar data from the cart API domain as CloudApiResult wrapping ProgressBarDiData.
 * Unlike the other requests here, it uses a GET with one query value and no JSON body.
 */
package com.minolio.base.data.datastore.progressbar

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import com.minolio.base.data.entity.result.CloudApiResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.AppConfig

class ReqProgressBar : BaseNetRequest<ReqProgressBar>() {
    companion object {
        private const val PATH = "/cart/query/progressbar"
    }

    override fun getReqPath(): String {
        return PATH
    }

    override fun getReqHost(): String = AppConfig.getInstance().cartApiDomain

    /**
     * Passes the current shppType field as the query value.
     */
    override fun createCall(): Call<CloudApiResult<ProgressBarDiData>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(shppType)
    }

    interface Service {
        @GET(PATH)
        fun call(
            @Query("shppType") shppType: String
        ): Call<CloudApiResult<ProgressBarDiData>>
    }

    /**
     * Read only when createCall runs, so it must be assigned before then. It starts empty.
     */
    var shppType:String = ""

}
