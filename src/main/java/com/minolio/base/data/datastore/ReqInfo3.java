/*
 * Posts the launch info3 request to the apps domain with a body holding only siteNo, and returns
 * the call typed as GetCommonData of LaunchInfo3.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.LaunchInfo3;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqInfo3 extends BaseNetRequest<ReqInfo3> {
    public interface Service {
        @POST("/grocery/api/launch/datas/info3.ssg")
        Call<GetCommonData<LaunchInfo3>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/grocery/api/launch/datas/info3.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        // The two-argument getString falls back to an empty string, so when siteNo is absent the
        // key is still sent, with the value "".
        params.addProperty("siteNo", parameters.getString("siteNo", ""));
        return buildRequestBody(params);
    }

    @Override
    public Call<GetCommonData<LaunchInfo3>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
