/*
 * Requests a template page whose path comes from a web URL, posting the built parameters to
 * /page/{urlPath} on the front domain at front API version 2. Set apiUrl before calling getReqPath
 * or createCall, because both read the extracted path. Area items in the response decode to the
 * UnitType class named by their "unitType" field.
 */
package com.minolio.base.data.datastore.template

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.TemplateAreaList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AppConfig
import unnamed.UnitType

class ReqTemplate : BaseNetRequest<ReqTemplate>() {
    companion object {
        const val PATH = "/page/{urlPath}"
    }

    var apiUrl: String = ""
        set(value) {
            // Only the extracted path is kept, so reading apiUrl back gives that path and not the
            // URL that was assigned.
            field = extractUrlPath(value)
        }

    private val adapterFactory = SsgRuntimeTypeAdapterFactory.of(BaseTemplateAreaItem::class.java, "unitType", true).apply {
        for (unitType in UnitType.values()) {
            registerSubtype(unitType.diClass, unitType.unitType)
        }
    }

    interface Service {
        @POST(PATH)
        fun call(@Path(value = "urlPath", encoded = true) path: String, @Body body: JsonObject?): Call<GetFrontCommonData<TemplateAreaList>>?
    }

    override fun getReqHost(): String {
        return AppConfig.getInstance().frontDomain
    }

    override fun getReqPath(): String {
        return PATH.replace("{urlPath}", apiUrl)
    }

    override fun getFrontApiVersion(): Int {
        return 2
    }

    override fun isAppApi(): Boolean {
        return true
    }

    override fun createCall(): Call<GetFrontCommonData<TemplateAreaList>>? {
        // Because encoded = true, slashes in apiUrl stay as path separators and are not escaped.
        return createApiWithTypeAdapter(getReqHost(), adapterFactory).service(Service::class.java).call(apiUrl, buildObjectParams())
    }

    private fun extractUrlPath(webUrl: String): String {
        var result = ""
        try {
            val uri = Uri.parse(webUrl)
            val path = uri.path?.replace("/bpage/", "/page/")?.substringAfter("/page/", "")
            if (path != null) {
                result = path
            }
        } catch (_: Exception) {
        }
        return result
    }
}
