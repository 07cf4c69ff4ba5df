/*
 * Builds the POST request for product info by copying each stored parameter as a string into a
 * JSON object and wrapping it with buildRequestBody. It is sent to the apps domain through the
 * nested Service, which parses the response directly as GetPDInfo rather than inside a
 * GetCommonData wrapper.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 상품정보 조회
 */
public class ReqItemViewNew extends BaseNetRequest<ReqItemViewNew> {

    @Override
    public String getReqPath() {
        return "/appApi/itemView.ssg";
    }

    @Override
    public Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();
        if (!parameters.isEmpty()) {
            for (int i = 0; i < parameters.size(); i++) {
                String key = parameters.keyAt(i);
                // Keys come from parameters itself, and a missing value falls back to an empty
                // string, so each stored key appears in the body.
                param.addProperty(key, parameters.getString(key, ""));
            }
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/appApi/itemView.ssg")
        Call<GetPDInfo> call(@Body JsonObject map);
    }
}
