/*
 * Retrofit interface for a GET to a caller-supplied path with caller-built headers, whose response
 * is mapped to RecSellerHomeResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

interface ReqTalkStoreDetail$Service {
        @GET
        Call<RecSellerHomeResult> call(@Url String path,
                @HeaderMap Map<String, String> header);
    }
