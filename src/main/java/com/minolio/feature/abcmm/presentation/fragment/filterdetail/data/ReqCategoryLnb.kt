/*
 * Declares a private Retrofit service that POSTs a JSON body to a path supplied by the caller. The
 * path is inserted without encoding, and the response is a GetCommonData wrapping a CategoryModule
 * of ModuleLnbData.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data

import com.google.gson.JsonObject
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.CategoryModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal object ReqCategoryLnb {

    private interface Service {
        @POST("{fullUrl}")
        fun call(
            @Path(value = "fullUrl", encoded = true) path: String,
            @Body body: JsonObject?
        ):Call<GetCommonData<CategoryModule<ModuleLnbData>>>
    }
}
