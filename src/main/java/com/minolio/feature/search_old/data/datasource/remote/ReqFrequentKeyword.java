/*
 * Builds the Retrofit call that fetches the frequent keyword list from the apps domain. It sends
 * the saved cookie and the request's String parameters through the service interface.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.entity.GetRecentSearch;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Frequent keywords; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqFrequentKeyword$Service.
 */
public class ReqFrequentKeyword extends BaseNetRequest<ReqFrequentKeyword> {
    @Override
    public Call<GetCommonData<GetRecentSearch>> createCall() {
        // The response is read as GetCommonData wrapping GetRecentSearch, so frequent keywords use
        // the recent-search entity.
        return createApiWithSavedCookie(getReqHost()).service(ReqFrequentKeyword$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/search/keyword/datas";
    }
}
