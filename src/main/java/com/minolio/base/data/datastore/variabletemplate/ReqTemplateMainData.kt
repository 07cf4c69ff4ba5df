/*
 * Declares a Retrofit POST service whose URL is /api, then the apiName value, then /datas.ssg.
 * With encoded = true that value is inserted unescaped, and the response decodes into
 * GetCommonData of VariableTemplateAreaList.
 */
package com.minolio.base.data.datastore.variabletemplate

import com.google.gson.JsonObject
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.varialbletemplate.VariableTemplateAreaList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReqTemplateMainData {
    interface Service {
        @POST("/api{apiName}/datas.ssg")
        fun call(@Path(value ="apiName", encoded = true) path: String, @Body body: JsonObject?): Call<GetCommonData<VariableTemplateAreaList>>?
    }
}
