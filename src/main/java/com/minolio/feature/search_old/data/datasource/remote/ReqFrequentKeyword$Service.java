/*
 * Retrofit interface that POSTs a JSON body to the keyword data endpoint and reads back
 * GetRecentSearch data inside GetCommonData.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.entity.GetRecentSearch;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ReqFrequentKeyword$Service {
        @POST("/api/search/keyword/datas")
        Call<GetCommonData<GetRecentSearch>> call(@Body JsonObject request);
    }
