/*
 * Builds the Retrofit call that deletes all frequent keywords. createCall opens an API on
 * getReqHost with the saved cookie, takes the service interface and passes buildStringParams as
 * the body.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Deletes every frequent keyword; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqDelAllFrequentKeyword$Service.
 */
public class ReqDelAllFrequentKeyword extends BaseNetRequest<ReqDelAllFrequentKeyword> {
    @Override
    public Call<Result> createCall() {
        // The response is read as a bare Result with no data payload, unlike the keyword list
        // request.
        return createApiWithSavedCookie(getReqHost()).service(ReqDelAllFrequentKeyword$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/search/keyword/delete/all";
    }
}
