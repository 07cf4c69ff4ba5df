/*
 * Declares a Retrofit endpoint that POSTs a JSON body to a call-time @Url path, with a
 * caller-supplied header map. The reply is parsed as SellerPostCommentReplyAddResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ssgtalk.SellerPostCommentReplyAddResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface ReqTalkAddCommentReply$Service {
        @POST
        Call<SellerPostCommentReplyAddResult> call(@Url String path, @Body JsonObject requestBody, @HeaderMap Map<String, String> headers);
    }
