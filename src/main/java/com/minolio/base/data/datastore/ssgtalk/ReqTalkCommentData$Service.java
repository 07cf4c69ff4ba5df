/*
 * Retrofit GET whose full target is passed in as @Url, with headers from a map, decoding into
 * SellerPostCommentResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.entity.ssgtalk.SellerPostCommentResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

interface ReqTalkCommentData$Service {
    @GET
    Call<SellerPostCommentResult> call(@Url String url, @HeaderMap Map<String, String> map);
}
