/*
 * Requests the new arrival categories from the apps domain, returned as GetCommonData of
 * SsgNewItemCategory; like the item request, its body is built from the string parameters at the
 * moment createCall runs.
 */
package com.minolio.base.data.datastore.ssg;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.SsgNewItemCategory;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * New arrival categories; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqSsgNewItemCategory$Service.
 */
public class ReqSsgNewItemCategory extends BaseNetRequest<ReqSsgNewItemCategory> {
    @Override
    public Call<GetCommonData<SsgNewItemCategory>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqSsgNewItemCategory$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Differs from the item request's path only in its last segment.
        return "/api/newarrival/ssg/datas/code.ssg";
    }
}
