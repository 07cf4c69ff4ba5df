/*
 * Requests shortcut autocomplete suggestions with a GET to /auto/shortcut, parsing the body into
 * AutoSearchEngineResult.
 */
package com.minolio.feature.search.home.autocomplete.data.datastore

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import unnamed.BaseHistoryDataStoreRequest

class ReqAutoShortcut: BaseHistoryDataStoreRequest<ReqAutoShortcut>() {

    override fun getReqPath(): String = "/auto/shortcut"

    /**
     * Builds the Retrofit service on the API from createApiWithSavedCookie(reqHost) and sends each
     * toStringMap() entry as a query parameter. The Call is returned unexecuted.
     */
    override fun createCall(): Call<AutoSearchEngineResult> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(toStringMap())
    }

    companion object

    interface Service {
        @GET("/auto/shortcut")
        fun call(@QueryMap queries: Map<String, String>): Call<AutoSearchEngineResult>
    }
}
