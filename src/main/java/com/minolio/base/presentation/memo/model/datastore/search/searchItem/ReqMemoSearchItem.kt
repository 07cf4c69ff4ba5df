/*
 * Posts the inherited object parameters as JSON to "/api/note/searchItem.ssg" on the apps domain,
 * with saved cookies. The reply is parsed into the same GetCommonData of MemoSearchData type that
 * the search request uses, and the app API flag and front API version are left at the base
 * request's defaults.
 */
package com.minolio.base.presentation.memo.model.datastore.search.searchItem

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqMemoSearchItem : BaseNetRequest<ReqMemoSearchItem>() {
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
        const val PATH = "/api/note/searchItem.ssg"
    }
}
