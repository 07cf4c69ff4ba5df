/*
 * Requests the shipping time message as GetCommonData of ShppTimeMsg from the apps domain;
 * createCall reads the string parameters at call time, so callers set them before sending.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.ShppTimeMsg;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * Shipping time message request; the body is the request's String parameters with the common block.
 * Its Retrofit interface is ReqShppTimeMsg$Service.
 */
public class ReqShppTimeMsg extends BaseNetRequest<ReqShppTimeMsg> {
    @Override
    public Call<GetCommonData<ShppTimeMsg>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqShppTimeMsg$Service.class).call(buildStringParams());
    }

    @Override
    public String getReqHost() {
        // Read from AppConfig on each call rather than cached in the request.
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/shpp/shppTime/datas.ssg";
    }
}
