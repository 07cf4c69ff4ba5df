/*
 * Posts the inherited object parameters as a JSON body to "/note/deleteNoteList" on the front
 * domain and parses the reply as GetFrontCommonData holding MemoNoteDeleteData. It reports itself
 * to the base request as an app API at front API version 1, and createCall sends the saved cookies
 * along with the body.
 */
package com.minolio.base.presentation.memo.model.datastore.note.delete

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteDeleteData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqMemoNoteDelete : BaseNetRequest<ReqMemoNoteDelete>() {
    override fun isAppApi(): Boolean = true

    override fun getReqHost(): String = AppConfig.getInstance().frontDomain

    override fun getReqPath(): String = PATH

    override fun getFrontApiVersion(): Int = 1

    override fun createCall(): Call<GetFrontCommonData<MemoNoteDeleteData>> {
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildObjectParams())
    }

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<MemoNoteDeleteData>>
    }

    companion object {
        const val PATH = "/note/deleteNoteList"
    }
}
