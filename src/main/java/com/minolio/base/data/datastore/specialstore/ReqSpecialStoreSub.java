/*
 * Fetches SpecialStoreSub data from the apps domain by posting a JSON body through the nested
 * Retrofit Service. The reply is typed as GetCommonData wrapping SpecialStoreSub.
 */
package com.minolio.base.data.datastore.specialstore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.SpecialStoreSub;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqSpecialStoreSub extends BaseNetRequest{
    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/specialstore/datas/common/esSub.ssg";
    }

    public JsonObject getRequestParam() {
        final JsonObject jsonObject = new JsonObject();
        // The body's keys come from appendStringParams in BaseNetRequest, not from a fixed list
        // here. Whatever string parameters it copies are what buildRequestBody receives.
        appendStringParams(jsonObject);
        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST("/api/specialstore/datas/common/esSub.ssg")
        Call<GetCommonData<SpecialStoreSub>> call(@Body JsonObject requestBody);
    }
}
