/*
 * Sends the request's string parameters to the apps domain and returns the GnbReplaceYn flag
 * wrapped in GetCommonData; host and service are resolved anew each time createCall runs.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.advertise.GnbReplaceYn;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * GNB replacement flag request; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqGnbReplaceYn$Service.
 */
public class ReqGnbReplaceYn extends BaseNetRequest<ReqGnbReplaceYn> {
    @Override
    public Call<GetCommonData<GnbReplaceYn>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqGnbReplaceYn$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Unlike the neighbouring corner requests, this path has no .ssg suffix.
        return "/api/gnbReplaceYn/datas";
    }
}
