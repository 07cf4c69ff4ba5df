/*
 * Builds the POST request for the item market list. Every stored parameter is copied into a JSON
 * object as a string and passed through buildRequestBody. The result is sent through the nested
 * Retrofit Service, and the response is parsed as GetCommonData wrapping GetItemMarket. The host
 * comes from AppConfig's apps domain.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.GetItemMarket;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 업체 정보 조회
 */
public class ReqItemMarket extends BaseNetRequest<ReqItemMarket> {

    @Override
    public String getReqPath() {
        // Retrofit posts to the path on Service's @POST annotation, and this string matches it.
        return "/appApi/ajaxItemSsgColectList.ssg";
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
                param.addProperty(key, parameters.getString(key, ""));
            }
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/appApi/ajaxItemSsgColectList.ssg")
        Call<GetCommonData<GetItemMarket>> call(@Body JsonObject map);
    }
}
