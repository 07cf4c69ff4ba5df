/*
 * Sends the inherited object parameters as a JSON POST body to "/api/note/search.ssg" on the apps
 * domain, with saved cookies, and reads the reply as GetCommonData wrapping MemoSearchData. It
 * overrides neither the app API flag nor the front API version, so the base request's defaults
 * apply.
 */
package com.minolio.base.presentation.memo.model.datastore.search.search

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqMemoSearch : BaseNetRequest<ReqMemoSearch>() {
    override fun getReqPath(): String = PATH
    override fun getReqHost(): String = AppConfig.getInstance().appsDomain

    override fun createCall(): Call<GetCommonData<MemoSearchData>> {
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildObjectParams())
    }

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetCommonData<MemoSearchData>>
    }

    companion object {
        const val PATH = "/api/note/search.ssg"
    }
}
