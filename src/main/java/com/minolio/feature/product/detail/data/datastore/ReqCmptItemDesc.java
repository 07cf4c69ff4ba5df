/*
 * Requests an item's detail description as GetCommonData<PDInfo> by POST to the apps domain.
 * getRequestParam sets itemImgSize from ImageUrls, copies every stored parameter as a string, and
 * passes the result through buildRequestBody.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ImageUrls;
import unnamed.AppConfig;

public class ReqCmptItemDesc extends BaseNetRequest<ReqCmptItemDesc> {

    public interface Service {
        @POST("/appApi/getItemDtlDescHtml.ssg")
        Call<GetCommonData<PDInfo>> call(@Body JsonObject jsonObject);
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        return "/appApi/getItemDtlDescHtml.ssg";
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject json = new JsonObject();
        // 고정 파라미터 추가
        json.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

        if (!this.parameters.isEmpty()) {
            int length = this.parameters.size();
            // A stored parameter named itemImgSize overwrites the fixed value, because JsonObject
            // keeps the last value added for each key.
            for (int i = 0; i < length; i++) {
                String key = this.parameters.keyAt(i);
                // Because getString has a "" default, no copied key is left out of the body.
                json.addProperty(key, this.parameters.getString(key, ""));
            }
        }

        return buildRequestBody(json);
    }
}
