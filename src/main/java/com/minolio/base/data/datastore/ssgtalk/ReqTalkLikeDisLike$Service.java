/*
 * Retrofit POST whose full target is passed in as @Url, carrying a JSON body and headers from a
 * map, with the reply decoded into SsgTalkResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface ReqTalkLikeDisLike$Service {
    @POST
    Call<SsgTalkResult> call(@Url String url, @Body JsonObject jsonObject, @HeaderMap Map<String, String> map);
}
