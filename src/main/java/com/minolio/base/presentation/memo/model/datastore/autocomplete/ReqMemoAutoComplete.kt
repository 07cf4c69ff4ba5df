/*
 * Fetches top-keyword suggestions with a GET to the auto-search host named in AppConfig.
 * createCall builds a Retrofit service that sends saved cookies and passes it the query map from
 * buildQueryParams, which copies the "query" and "site" values out of the inherited parameters, so
 * both must be set before the call is made.
 */
package com.minolio.base.presentation.memo.model.datastore.autocomplete

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.memo.AutoKeywordResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import unnamed.AppConfig

class ReqMemoAutoComplete : BaseNetRequest<ReqMemoAutoComplete>() {
    override fun getReqPath(): String = PATH
    override fun getReqHost(): String = AppConfig.getInstance().autoSearchEngineDomain

    override fun createCall(): Call<AutoKeywordResult> {
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildQueryParams())
    }

    fun buildQueryParams(): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("query", parameters.getString("query"))

            put("site", parameters.getString("site"))
        }
    }

    /**
     * The GET path reuses PATH, the same constant getReqPath returns, so the two cannot drift
     * apart.
     */
    interface Service {
        @GET(PATH)
        fun call(@QueryMap queries: Map<String, String>): Call<AutoKeywordResult>
    }

    companion object {
        const val PATH = "/auto/topkeyword"
    }
}
