/*
 * Retrofit contract that POSTs a JSON body to the app-web token endpoint and returns a common
 * envelope wrapping the token pair.
 */
package com.minolio.base.abcmm.login

import com.google.gson.JsonObject
import com.minolio.base.abcmm.login.entity.OutLinkLoginToken
import com.minolio.base.data.entity.common.GetFrontCommonData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ReqOutLinkLoginTokenService {
    @POST("/login/token/app-web-token.ssg")
    fun call(@Body params: JsonObject?): Call<GetFrontCommonData<OutLinkLoginToken>>
}
