/*
 * Requests new arrival items from the apps domain as GetCommonData of SsgNewItem; the string
 * parameters are read when createCall runs, so they must be in place before the call is created.
 */
package com.minolio.base.data.datastore.ssg;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.SsgNewItem;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * New arrival items; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqSsgNewItem$Service.
 */
public class ReqSsgNewItem extends BaseNetRequest<ReqSsgNewItem> {
    @Override
    public Call<GetCommonData<SsgNewItem>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqSsgNewItem$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Shares the newarrival/ssg/datas prefix with the category request, which ends in code.ssg
        // instead.
        return "/api/newarrival/ssg/datas/item.ssg";
    }
}
