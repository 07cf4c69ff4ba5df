/*
 * Fetches a static grocery JSON file from the static domain as a raw response body. The
 * constructor's version picks the file name once, at construction.
 */
package com.minolio.base.data.datastore

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.AppConfig as ServerDomains

class ReqGroceryStatic(val version: Int) : BaseNetRequest<ReqGroceryStatic>() {
    private val URL_TEMPLATE = "/common/ui/json/app/grocery_static%s.json"

    /**
     * Version -1 yields "/common/ui/json/app/grocery_static.json"; version 3 yields
     * "/common/ui/json/app/grocery_static_3.json".
     */
    private var path: String = if (version == -1) {
        java.lang.String.format(URL_TEMPLATE, "")
    } else {
        java.lang.String.format(URL_TEMPLATE, "_$version")
    }

    interface Service {
        @GET
        fun call(@Url path: String): Call<ResponseBody>
    }

    override fun createCall(): Call<ResponseBody> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(path)
    }

    override fun getReqHost(): String {
        return ServerDomains.getInstance().staticDomain
    }

    override fun getReqPath(): String {
        return path
    }
}
