/*
 * Sends a link-error monitoring log by POSTing a JSON body to the apps domain with saved cookies.
 * getRequestParam fixes the two outer log ids, copies logId3 and logCntt from the inherited
 * parameters, and passes the object to buildRequestBody. The reply is typed as plain Object, so no
 * structure is parsed.
 */
package com.minolio.base.data.datastore.monitoring;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqMonitoring extends BaseNetRequest {
    public interface Service {
        @POST("/api/monitoring/send.ssg")
        Call<Object> call( @Body JsonObject body);
    }

    @Override
    public Call createCall() {
        // Reads the apps domain directly rather than through getReqHost, but both resolve to the
        // same AppConfig value.
        return createApiWithSavedCookie(AppConfig.getInstance().getAppsDomain()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public final JsonObject getRequestParam() {
        JsonObject body = new JsonObject();
        // These two ids are constant, so every request from this class is logged as the same
        // app-common link-error category.
        body.addProperty("logId1","APP_COMM");
        body.addProperty("logId2","LINK_ERROR");
        // Copied as is with no empty check, unlike the store-pick request.
        body.addProperty("logId3", parameters.getString("logId3"));
        body.addProperty("logCntt", parameters.getString("logCntt"));
        return buildRequestBody(body);
    }

    @Override
    public String getReqPath() {
        return "/api/monitoring/send.ssg";
    }
}
