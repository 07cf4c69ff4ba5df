/*
 * Issues a GET to the autocomplete endpoint whose last segment comes from path, and returns the
 * AutoSearchEngineResult call. createCall puts path into the URL and sends the request's own
 * parameters as the query string.
 */
package com.minolio.feature.search.home.autocomplete.data.datastore

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import unnamed.BaseHistoryDataStoreRequest

class ReqAutoModulePath: BaseHistoryDataStoreRequest<ReqAutoModulePath>() {

    /**
     * Set this before createCall. Retrofit percent-encodes it, so "a/b" becomes /auto/a%2Fb.
     */
    var path: String = ""

    // Template path; the {path} segment is filled in through Service.call
    override fun getReqPath(): String = "/auto/{path}"

    override fun createCall(): Call<AutoSearchEngineResult> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call(path, toStringMap())
    }

    companion object

    interface Service {
        @GET("/auto/{path}")
        fun call(@Path("path") url: String, @QueryMap queries: Map<String, String>): Call<AutoSearchEngineResult>
    }
}
