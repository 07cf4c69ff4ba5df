/*
 * Fetches corner item lists from the apps domain as GetCommonData of CornrItemList; each
 * createCall reads the current string parameters, so they must be set before the call is created.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.CornrItemList;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Corner item request; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqCommonCornerItem$Service.
 */
public class ReqCommonCornerItem extends BaseNetRequest<ReqCommonCornerItem> {
    @Override
    public Call<GetCommonData<CornrItemList>> createCall() {
        // The host is read from getReqHost on every call, so the current apps domain in AppConfig
        // is always the one used.
        return createApiWithSavedCookie(getReqHost()).service(ReqCommonCornerItem$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/cornr/item/datas.ssg";
    }
}
