/*
 * Sends the inherited object parameters as a JSON POST body to "/note/findNoteList" on the front
 * domain and reads the reply as GetFrontCommonData wrapping MemoNoteFindData. Like the delete and
 * sync requests, it marks itself as an app API with front API version 1, and the call carries the
 * saved cookies.
 */
package com.minolio.base.presentation.memo.model.datastore.note.find

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteFindData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqMemoNoteFind : BaseNetRequest<ReqMemoNoteFind>() {
    override fun isAppApi(): Boolean = true

    override fun getReqHost(): String = AppConfig.getInstance().frontDomain

    override fun getReqPath(): String = PATH

    override fun getFrontApiVersion(): Int = 1

    override fun createCall(): Call<GetFrontCommonData<MemoNoteFindData>> {
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildObjectParams())
    }

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<MemoNoteFindData>>
    }

    companion object {
        const val PATH = "/note/findNoteList"
    }
}
