/*
 * Retrofit request for the For You collection decoration area. It POSTs the object parameters
 * built by the base request to PATH on the apps domain and sends the saved cookies. The reply is
 * parsed as GetCommonData of ForYouCollectionLayerDiData.
 */
package com.minolio.feature.abcmm.data.datastore.foryou

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

/**
 * 추천피드 > FOR YOU  > '컬렉션' 꾸미기영역 조회
 */
class ReqForYouCollectionLayer : BaseNetRequest<ReqForYouCollectionLayer>() {
    companion object {
        const val PATH = "/api/category/forYou/datas.ssg"
    }

    /**
     * getReqPath returns the same PATH constant, so both name one endpoint.
     */
    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetCommonData<ForYouCollectionLayerDiData>>
    }

    override fun createCall(): Call<GetCommonData<ForYouCollectionLayerDiData>> =
        createApiWithSavedCookie(reqHost)
            .service(Service::class.java).call(buildObjectParams())

    override fun getReqHost(): String = AppConfig.getInstance().appsDomain
    override fun getReqPath(): String = PATH
}
