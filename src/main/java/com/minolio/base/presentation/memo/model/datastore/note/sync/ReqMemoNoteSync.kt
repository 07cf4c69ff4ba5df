/*
 * Posts the inherited object parameters as JSON to "/note/syncNoteList" on the front domain, with
 * saved cookies, and parses the answer as GetFrontCommonData holding MemoNoteSyncData. The
 * overrides tell the base request that this is an app API at front API version 1, the same
 * settings the find and delete requests use.
 */
package com.minolio.base.presentation.memo.model.datastore.note.sync

import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteSyncData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqMemoNoteSync : BaseNetRequest<ReqMemoNoteSync>() {
    override fun isAppApi(): Boolean = true

    override fun getReqHost(): String = AppConfig.getInstance().frontDomain

    override fun getReqPath(): String = PATH

    override fun getFrontApiVersion(): Int = 1

    override fun createCall(): Call<GetFrontCommonData<MemoNoteSyncData>> {
        return createApiWithSavedCookie(reqHost)
            .service(Service::class.java)
            .call(buildObjectParams())
    }

    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetFrontCommonData<MemoNoteSyncData>>
    }

    companion object {
        const val PATH = "/note/syncNoteList"
    }
}
