/*
 * Declares a Retrofit endpoint that POSTs a JSON body to the newarrival code path and parses the
 * reply as GetCommonData wrapping SsgNewItemCategory.
 */
package com.minolio.base.data.datastore.ssg;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.SsgNewItemCategory;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqSsgNewItemCategory$Service {
        @POST("/api/newarrival/ssg/datas/code.ssg")
        Call<GetCommonData<SsgNewItemCategory>> call(@Body JsonObject requestBody);
    }
