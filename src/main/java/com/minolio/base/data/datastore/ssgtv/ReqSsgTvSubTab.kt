/*
 * Builds the POST request for a sub tab: the front domain plus the tab path, with a body from
 * buildObjectParams, marked as an app API at front version 1. The response decodes into
 * GetFrontCommonData of SsgTvDiData. Each unit in it becomes its concrete StoreUnitBaseDiData
 * subtype, chosen by the unit's "unitType" field.
 */
package com.minolio.base.data.datastore.ssgtv

import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig
import unnamed.SsgTvUnitType

/**
 * 서브 탭 조회를 위한 요청 객체
 */
class ReqSsgTvSubTab : BaseNetRequest<ReqSsgTvSubTab>() {
    companion object

    /**
     * Registers the diClass of each SsgTvUnitType under its unitType label, so a unit carrying
     * that label decodes as that class.
     */
    private val adapterFactory = SsgRuntimeTypeAdapterFactory.of(StoreUnitBaseDiData::class.java, "unitType", true).apply {
        for (unitType in SsgTvUnitType.values()) {
            registerSubtype(unitType.diClass, unitType.unitType)
        }
    }

    interface Service {
        @POST("/ssgtv/emart/tab.ssg")
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<SsgTvDiData>>
    }

    override fun getReqHost(): String {
        return AppConfig.getInstance().frontDomain
    }

    override fun getReqPath(): String {
        return "/ssgtv/emart/tab.ssg"
    }

    override fun getFrontApiVersion(): Int {
        return 1
    }

    override fun isAppApi(): Boolean {
        return true
    }

    override fun createCall(): Call<GetFrontCommonData<SsgTvDiData>> {
        return createApiWithTypeAdapter(getReqHost(), adapterFactory).service(Service::class.java).call(buildObjectParams())
    }
}
