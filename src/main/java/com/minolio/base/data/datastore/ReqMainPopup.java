/*
 * Requests main popup data for one site. getRequestParam copies siteNo from parameters into the
 * body, and createCall posts it to the apps domain with saved cookies.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.MainPopup;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * The reply type, GetCommonData of MainPopup, is set only on Service; createCall returns a raw
 * Call, so callers cast the body to that type.
 */
public class ReqMainPopup extends BaseNetRequest {
    public interface Service {
        @POST("/api/comm/mainpopup/datas.ssg")
        Call<GetCommonData<MainPopup>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/api/comm/mainpopup/datas.ssg";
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
