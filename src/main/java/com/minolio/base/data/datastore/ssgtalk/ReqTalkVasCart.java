/*
 * POSTs a caller-supplied JSON object to the apps domain to request talk cart items. The object
 * given at construction is passed to buildRequestBody only when the call is created. The response
 * maps to GetCommonData of ProductListItem.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.base.ProductListItem;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqTalkVasCart extends BaseNetRequest {

    /**
     * Public and mutable, and read only when getRequestParam runs, so edits made before createCall
     * reach the request.
     */
    public JsonObject requestParams;

    public ReqTalkVasCart(@NonNull final JsonObject requestParams) {
        this.requestParams = requestParams;

    }

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<ProductListItem>> call(@Body JsonObject body);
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
        return buildRequestBody(requestParams);
    }

    private static final String API_PATH = "/api/ssgtalk/cart/item";
}
