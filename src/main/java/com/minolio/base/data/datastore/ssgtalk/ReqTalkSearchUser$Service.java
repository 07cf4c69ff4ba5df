/*
 * Retrofit GET contract that takes its full address from @Url and its headers from the map, with
 * the reply parsed as SearchUserResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.entity.ssgtalk.SearchUserResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

interface ReqTalkSearchUser$Service {
    @GET
    Call<SearchUserResult> call(@Url String url, @HeaderMap Map<String, String> headers);
}
