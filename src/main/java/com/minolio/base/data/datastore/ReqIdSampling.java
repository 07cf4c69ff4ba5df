/*
 * Sends an ID sampling POST to the apps domain and reads GetCommonData<IdSampling>. createCall
 * uses the saved-cookie client.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.IdSampling;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqIdSampling extends BaseNetRequest<ReqIdSampling> {

    public interface Service {
        @POST("/api/comm/targeting/idSampling.ssg")
        Call<GetCommonData<IdSampling>> call(
                @Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/comm/targeting/idSampling.ssg";
    }

    public JsonObject getRequestParam() {
        // null is passed, so the body holds only what buildRequestBody adds on its own.
        return buildRequestBody(null);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(ReqIdSampling.Service.class)
                .call(getRequestParam());
    }
}
