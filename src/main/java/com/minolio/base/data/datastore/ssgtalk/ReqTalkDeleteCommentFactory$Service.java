/*
 * Retrofit DELETE whose full target is passed in as @Url, with headers from a map and the reply
 * decoded into SsgTalkResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

interface ReqTalkDeleteCommentFactory$Service {
    @DELETE
    Call<SsgTalkResult> call(@Url String url, @HeaderMap Map<String, String> map);
}
