/*
 * Declares a Retrofit endpoint that POSTs a JSON body to the newarrival item path and parses the
 * reply as GetCommonData wrapping SsgNewItem.
 */
package com.minolio.base.data.datastore.ssg;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.SsgNewItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqSsgNewItem$Service {
        @POST("/api/newarrival/ssg/datas/item.ssg")
        Call<GetCommonData<SsgNewItem>> call(@Body JsonObject requestBody);
    }
