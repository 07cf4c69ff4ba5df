/*
 * Posts a cart save to the getOapiDomain host and returns a PayResult. The body comes from
 * getRequestParam, inherited from CartBaseRequest.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.PayResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.CartBaseRequest;
import unnamed.AppConfig;

public class ReqCartSave extends CartBaseRequest<ReqCartSave> {
    public String shppType;

    public interface Service {
        @POST("/front/cart/api/save.ssg")
        Call<PayResult> call(@Body JsonObject jsonObject);
    }

    @Override // unnamed.CartBaseRequest
    public String getReqHost() {
        return AppConfig.getInstance().getOapiDomain();
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        return "/front/cart/api/save.ssg";
    }

    public String getShppType() {
        return this.shppType;
    }

    /**
     * Returns this so the setter can be chained with other builder calls.
     */
    public ReqCartSave setShppType(String shppType) {
        this.shppType = shppType;
        return this;
    }

    @Override // unnamed.CartBaseRequest
    public Call createCall() {
        // The request path is fixed by the Service annotation, and getReqPath repeats it as a
        // string.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
