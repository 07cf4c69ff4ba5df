/*
 * Sends a POST request for store search results and decodes the JSON response, choosing each
 * module item's concrete class from its "unitType" field. The init block registers every
 * ModuleUnitType2 value with a runtime type adapter factory. createCall then builds a Retrofit
 * service on the search domain with that factory and posts buildObjectParams() to apiUrl. Set
 * apiUrl before createCall, because its value is sent as the request path.
 */
package com.minolio.feature.search.module.store.data.datastore

import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.search.module.abcmm.data.entity.SearchResultModuleDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.ModuleUnitType2
import unnamed.AppConfig

class ReqSRStore : BaseNetRequest<ReqSRStore>() {
    var apiUrl : String = ""

    private val typeAdapterFactory : SsgRuntimeTypeAdapterFactory<BaseClientModuleItemDiData>

    init {
        typeAdapterFactory = SsgRuntimeTypeAdapterFactory.of(BaseClientModuleItemDiData::class.java,
            "unitType", true)
        // Registers every module unit type as a subtype keyed by its unitType
        for (i in ModuleUnitType2.values()) {
            typeAdapterFactory.registerSubtype(i.diClass, i.unitType)
        }
    }

    companion object {
        /**
         * The whole relative URL replaces this placeholder, and encoded = true keeps the slashes
         * in apiUrl from being escaped.
         */
        const val PATH = "{fullUrl}"
        const val DEFAULT_URL = "api/searchStore"
    }

    interface Service {
        @POST(PATH) abstract fun call(
            @Path(value = "fullUrl", encoded = true) fullUrl : String, @Body param : JsonObject?
        ) : Call<GetCommonData<SearchResultModuleDiData>>
    }

    override fun getReqPath() : String {
        return ReqSRStore.DEFAULT_URL
    }

    override fun getReqHost() : String {
        return AppConfig.getInstance().getSearchDomain()
    }

    override fun createCall() : Call<GetCommonData<SearchResultModuleDiData>> {
        // Building the API with the factory lets the response's item list hold the registered
        // subclasses.
        val service = createApiWithTypeAdapter(getReqHost(), typeAdapterFactory).
        service(Service::class.java)
        return service.call(apiUrl, buildObjectParams())
    }
}
