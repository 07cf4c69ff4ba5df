/*
 * Posts a product query for a seller home to the apps domain and reads a
 * RecSellerHomeProductResult. getRequestParam passes the caller's body through buildRequestBody,
 * and no header map is sent.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeProductResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqTalkSellerHomeProduct extends BaseNetRequest<ReqTalkSellerHomeProduct> {
    public JsonObject body;
    public ReqTalkSellerHomeProduct(@NonNull JsonObject body) {
        this.body = body;
    }

    @Override
    public Call createCall() {
        // The path sent comes from the @POST annotation and not from getReqPath, so changing
        // getReqPath alone does not change the request.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/category/chat/datas/item.ssg";
    }

    public interface Service {
        @POST("/api/category/chat/datas/item.ssg")
        Call<RecSellerHomeProductResult> call(@Body JsonObject body);
    }

    public final JsonObject getRequestParam() {
        return buildRequestBody(body);
    }
}
