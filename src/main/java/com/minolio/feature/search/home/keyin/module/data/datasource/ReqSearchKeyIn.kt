/*
 * Builds the POST request for key-in search results on the search domain, with a body from the
 * base class parameter builder. The response data is decoded polymorphically. Each item's
 * "unitType" field selects the data class registered for it from KeyinUnitType. createCall ties
 * the host, this type adapter factory and the Retrofit service interface together into one call.
 */
package com.minolio.feature.search.home.keyin.module.data.datasource

import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig
import unnamed.KeyinUnitType

class ReqSearchKeyIn : BaseNetRequest<ReqSearchKeyIn>(){
    val typeAdapterFactory : SsgRuntimeTypeAdapterFactory<BaseClientModuleItemDiData> =
        SsgRuntimeTypeAdapterFactory.of(BaseClientModuleItemDiData::class.java, "unitType",true).also { factory ->
            KeyinUnitType.values().forEach {
                // Each KeyinUnitType maps its unitType value to its own data class, so a response
                // item is deserialized according to its "unitType" field.
                factory.registerSubtype(it.diClass, it.unitType)
            }
        }
    override fun createCall(): Call<GetCommonData<SearchKeyInDiData>> {
        // The API is created with typeAdapterFactory, so items in GetCommonData<SearchKeyInDiData>
        // are deserialized into the registered subtypes.
        return createApiWithTypeAdapter(reqHost, typeAdapterFactory)
            .service(Service::class.java).call(buildBody())
    }

    override fun getReqHost(): String = AppConfig.getInstance().searchDomain

    override fun getReqPath(): String = "/api/searchKeyin"

    interface Service{
        @POST("/api/searchKeyin")
        fun call(@Body body: JsonObject?): Call<GetCommonData<SearchKeyInDiData>>
    }

    companion object {
        const val PARAM_RECENT_KEYWORD_LIST = "recentKeywordList"
    }

    private fun buildBody() : JsonObject{
        // Delegates body building to the base request, passing false as the cache argument.
        return buildObjectParamsWithCache(false)
    }

}
