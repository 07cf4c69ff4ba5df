/*
 * Declares a GET with no body or query that fetches a static JSON config file parsed into
 * GetSsgConfig.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.GetSsgConfig;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * SSG Config Json Data
 */
interface ReqSsgConfig$Service {
    @GET("/ui/app/comm/json/ssg_config.json")
    Call<GetSsgConfig> call();
}
