/*
 * Requests main banner data for one site. getRequestParam puts siteNo from parameters into the
 * body, and createCall posts it to the apps domain through a client with saved cookies.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ChannelBanner;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * The Service declaration fixes the reply as GetCommonData of ChannelBanner; createCall returns a
 * raw Call, so callers read the body as that type.
 */
public class ReqMainBanner extends BaseNetRequest {
    public interface Service {
        @POST("/api/comm/mainbanner/datas.ssg")
        Call<GetCommonData<ChannelBanner>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/api/comm/mainbanner/datas.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();
        param.addProperty("siteNo", parameters.getString("siteNo"));
        return buildRequestBody(param);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
