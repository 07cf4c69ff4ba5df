/*
 * Retrofit interface that POSTs a JSON body to the delete-all keyword endpoint and returns a
 * Result.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqDelAllFrequentKeyword$Service {
        @POST("/api/search/keyword/delete/all")
        Call<Result> call(@Body JsonObject request);
    }
