/*
 * Fetches corner data from the apps domain as GetCommonData of CornrSet; createCall builds a fresh
 * call from whatever string parameters the request holds when it runs.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.CornrSet;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Corner data request; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqCommonCorner$Service.
 */
public class ReqCommonCorner extends BaseNetRequest<ReqCommonCorner> {
    @Override
    public Call<GetCommonData<CornrSet>> createCall() {
        // No path is passed to the call, so getReqPath's value does not reach the URL through this
        // line.
        return createApiWithSavedCookie(getReqHost()).service(ReqCommonCorner$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/cornr/datas.ssg";
    }
}
