/*
 * Posts to the cart drctPurch endpoint on the getOapiDomain host and returns a PayResult. The body
 * comes from getRequestParam, inherited from CartBaseRequest.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.PayResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.CartBaseRequest;
import unnamed.AppConfig;

public class ReqDrctPurch extends CartBaseRequest<ReqDrctPurch> {

    public interface Service {
        @POST("/front/cart/api/drctPurch.ssg")
        Call<PayResult> call(@Body JsonObject jsonObject);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getOapiDomain();
    }

    @Override
    public String getReqPath() {
        return "/front/cart/api/drctPurch.ssg";
    }

    @Override
    public Call createCall() {
        // Host and path are fixed; only the inherited request parameters change from call to call.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
