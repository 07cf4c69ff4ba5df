/*
 * Posts collected reacting data as a JSON body to "/react" on the react-tracking domain from
 * AppConfig. createCall builds the client with saved cookies and sends the object assembled by
 * getRequestParam.
 */
package com.minolio.base.data.datastore.analytics;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * <pre>
 * 설명    : 리액팅 수집정보 전송 API
 * </pre>
 */
public class ReqNewReactingLog extends BaseNetRequest {

    public interface Service {
        @POST("/react")
        Call<Result> call(@Body JsonObject param);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getReactTrackWebDomain();
    }

    @Override
    public String getReqPath() {
        return "/react";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    // ---------------------------------------------------------------------------------------
    // -- Parameter
    // ---------------------------------------------------------------------------------------

    public final JsonObject getRequestParam() {
        JsonObject json = new JsonObject();
        // The "data" parameter must be a JsonArray, or the cast fails; when it is absent the body
        // is an empty JSON object.
        if(parameters.getObject("data") != null) {
            json.add("data", (JsonArray) parameters.getObject("data"));
        }
        return json;
    }
}
