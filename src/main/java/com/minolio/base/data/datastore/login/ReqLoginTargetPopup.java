/*
 * Requests the login target popup data by POSTing a JSON body to the apps domain and reading the
 * reply as GetCommonData of LoginTargetPopup. createCall binds the nested Service with saved
 * cookies for the getReqHost host and sends the body from getRequestParam, which adds nothing of
 * its own.
 */
package com.minolio.base.data.datastore.login;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.LoginTargetPopup;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqLoginTargetPopup extends  BaseNetRequest{
    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        // No parameters are appended here, unlike the brand and bundle requests, so
        // buildRequestBody always receives an empty object.
        JsonObject body = new JsonObject();

        return buildRequestBody(body);
    }

    public interface Service {
        @POST("/api/comm/capapopup/datas")
        Call<GetCommonData<LoginTargetPopup>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/api/comm/capapopup/datas";
    }
}
