/*
 * Sends a POST for category module data to the host named in app config, at a path taken from a
 * URL the caller supplies. The body comes from buildObjectParams, and the response items are
 * decoded into unit subtypes chosen by each item's unitType.
 */
package com.minolio.feature.category.module.data.datastore

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig
import unnamed.ModuleUnitType

class ReqCategoryModule : BaseNetRequest<ReqCategoryModule>() {

    companion object {
        const val PATH = "{fullUrl}"
        const val DEFAULT_URL = "api/category/categoryAll"
    }

    /**
     * Set this before createCall, because the setter keeps only the URL's path but the initial
     * empty value is used unchanged.
     */
    var apiUrl: String = ""
        set(value) {
            field = extractPath(value)
        }

    override fun createCall(): Call<GetCommonData<CategoryModuleDiData>> {
        return createApiWithTypeAdapter(reqHost, typeAdapterFactory)
                .service(Service::class.java)
                .call(apiUrl, buildObjectParams())
    }

    override fun getReqHost(): String {
        return AppConfig.getInstance().appsDomain
    }

    override fun getReqPath(): String {
        return PATH
    }

    interface Service {
        /**
         * With an encoded path, slashes stay unescaped, so a path like /api/x fills {fullUrl}
         * whole.
         */
        @POST(PATH)
        fun call(@Path(encoded = true, value = "fullUrl") apiUrl: String,
                 @Body params: JsonObject?): Call<GetCommonData<CategoryModuleDiData>>
    }

    // Uses only the path part of the given URL; falls back to the default category API.
    fun extractPath(apiUrl: String): String {
        return try {
            // For a URL with path /api/x and query ?a=1, the result is /api/x; an empty string or
            // a string with no path gives DEFAULT_URL.
            Uri.parse(apiUrl).path.takeIf { !it.isNullOrEmpty() } ?: DEFAULT_URL
        } catch (e: Exception) {
            DEFAULT_URL
        }
    }


    private val typeAdapterFactory: SsgRuntimeTypeAdapterFactory<BaseClientModuleItemDiData>
            = SsgRuntimeTypeAdapterFactory.of(BaseClientModuleItemDiData::class.java, "unitType", true).also {
        // Registers each ModuleUnitType's diClass under its unitType label.
        for (fx in ModuleUnitType.values()) {
            it.registerSubtype(fx.diClass, fx.unitType)
        }
    }
}
