/*
 * Declares a Retrofit endpoint that POSTs a JSON body to a path given at call time through @Url,
 * with a caller-supplied header map. The reply is parsed as SellerPostCommentAddResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ssgtalk.SellerPostCommentAddResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface ReqTalkAddComment$Service {
        @POST
        Call<SellerPostCommentAddResult> call(@Url String path, @Body JsonObject requestBody, @HeaderMap Map<String, String> headers);
    }
