/*
 * Builds the POST request for related items and sends it through the nested Service to the apps
 * domain, parsing GetRelayAssoItem. No request body is built in this class.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.relay.GetRelayAssoItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 연관상품 조회
 */
public class ReqRelayAssoItem extends BaseNetRequest<ReqRelayAssoItem> {

    @Override
    public String getReqPath() {
        return "/appApi/relayAssoItem.ssg";
    }

    @Override
    public Call createCall() {
        // The body comes from the base class's buildObjectParams instead of a local
        // getRequestParam, so which parameters are sent is decided there.
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildObjectParams());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public interface Service {
        @POST("/appApi/relayAssoItem.ssg")
        Call<GetRelayAssoItem> call(@Body JsonObject map);
    }
}
