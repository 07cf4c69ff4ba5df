/*
 * Posts the launch info2 request to the apps domain with seven site, app bar and mall change
 * values copied one for one from parameters. createCall builds the cookie-aware client and sends
 * the body from getRequestParam, typed as GetCommonData of LaunchInfo2. Callers fill parameters
 * before createCall, because the body is read from it at that moment.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.LaunchInfo2;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqInfo2 extends BaseNetRequest<ReqInfo2> {
    public interface Service {
        @POST("/grocery/api/launch/datas/info2.ssg")
        Call<GetCommonData<LaunchInfo2>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/grocery/api/launch/datas/info2.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        // Each body key matches the parameters key it is copied from, for example appBarSiteNo
        // goes under appBarSiteNo. The one-argument getString is used here with no fallback,
        // unlike ReqInfo3.
        JsonObject params = new JsonObject();
        params.addProperty("siteNo", parameters.getString("siteNo"));
        params.addProperty("appBarDispCtgId", parameters.getString("appBarDispCtgId"));
        params.addProperty("appBarSiteNo", parameters.getString("appBarSiteNo"));
        params.addProperty("appBarCornrId", parameters.getString("appBarCornrId"));
        params.addProperty("mallChngDispCtgId", parameters.getString("mallChngDispCtgId"));
        params.addProperty("mallChngSiteNo", parameters.getString("mallChngSiteNo"));
        params.addProperty("mallChngCornrId", parameters.getString("mallChngCornrId"));
        return buildRequestBody(params);
    }

    @Override
    public Call<GetCommonData<LaunchInfo2>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
