/*
 * Fetches store information from the apps domain by POSTing a JSON body to a fixed path.
 * getRequestParam copies three identifiers from the shared parameters into a JSON object and
 * passes it through buildRequestBody. createCall sends that result with saved cookies and expects
 * a GetCommonData wrapping StoreInfoData.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssgtalk.StoreInfoData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqTalkStoreInfo extends BaseNetRequest {

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<StoreInfoData>> call(@Body JsonObject body);
    }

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
        return API_PATH;
    }

    public final JsonObject getRequestParam() {
        final JsonObject requestBody = new JsonObject();

        // Body field names match the parameter keys one to one, so callers set siteNo, splVenId
        // and lrnkSplVenId under exactly these names.
        requestBody.addProperty("siteNo", parameters.getString("siteNo"));
        requestBody.addProperty("splVenId", parameters.getString("splVenId"));
        requestBody.addProperty("lrnkSplVenId", parameters.getString("lrnkSplVenId"));

        return buildRequestBody(requestBody);
    }

    /**
     * Used by both the Service annotation and getReqPath, so the posted path and the reported path
     * stay identical.
     */
    private static final String API_PATH = "/api/store/info/datas.ssg";
}
