/*
 * Requests a deal's item view as GetCommonData<DealInfo> by POST to the apps domain, with a body
 * made from every stored parameter.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqDealItemViewNew extends BaseNetRequest<ReqDealItemViewNew> {
    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        return "/appApi/dealItemView.ssg";
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        // getRequestParam runs inside createCall, so the parameters must be set before the call is
        // created.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();
        if (!this.parameters.isEmpty()) {
            // Copies each stored key as a string property. No fixed fields are added, so an empty
            // parameter set passes an empty object to buildRequestBody.
            for (int i = 0; i < this.parameters.size(); i++) {
                String key = this.parameters.keyAt(i);
                param.addProperty(key, this.parameters.getString(key, ""));
            }
        }
        return buildRequestBody(param);
    }

    public interface Service {
        @POST("/appApi/dealItemView.ssg")
        Call<GetCommonData<DealInfo>> call(@Body JsonObject data);
    }
}
