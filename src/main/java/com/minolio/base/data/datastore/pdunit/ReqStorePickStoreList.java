/*
 * Fetches pickup stores by POSTing a JSON body to the apps domain and reading the reply as
 * GetCommonData of StorePickStore. getRequestParam copies siteNo and itemId from the inherited
 * parameters, keeps only those that are non-empty, then passes the object to buildRequestBody.
 * createCall binds the nested Service with saved cookies and sends that body.
 */
package com.minolio.base.data.datastore.pdunit;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.pdunit.StorePickStore;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqStorePickStoreList extends BaseNetRequest {
    public interface Service {
        @POST("/appApi/pickup/salestr.ssg")
        Call<GetCommonData<StorePickStore>> call(@Body JsonObject body);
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
        return "/appApi/pickup/salestr.ssg";
    }

    public final JsonObject getRequestParam() {
        JsonObject requestJson = new JsonObject();
        // TextUtils.isEmpty is true for null or zero length, so a missing or blank value leaves
        // the key out instead of sending it empty; with siteNo set and itemId blank, the body
        // carries only siteNo.
        if (!TextUtils.isEmpty(parameters.getString("siteNo"))) {
            requestJson.addProperty("siteNo", parameters.getString("siteNo"));
        }

        // Checked on its own, so itemId can be sent without siteNo.
        if (!TextUtils.isEmpty(parameters.getString("itemId"))) {
            requestJson.addProperty("itemId", parameters.getString("itemId"));
        }

        return buildRequestBody(requestJson);
    }
}
