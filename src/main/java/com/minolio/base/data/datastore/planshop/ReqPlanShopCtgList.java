/*
 * Builds the POST request for the planshop category list. getRequestParam turns the stored
 * parameters into a JSON body, and createCall sends that body to the apps domain through the
 * nested Retrofit Service. The reply is typed as GetCommonData wrapping PlanshopCtgList.
 */
package com.minolio.base.data.datastore.planshop;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqPlanShopCtgList extends BaseNetRequest<ReqPlanShopCtgList> {
    @Override
    public Call<GetCommonData<PlanshopCtgList>> createCall() {
        // Builds the API for getReqHost through createApiWithSavedCookie and calls the Service
        // proxy. The URL path comes from the @POST annotation, not from getReqPath, so an endpoint
        // change must be made in both places.
        return createApiWithSavedCookie(getReqHost()).service(ReqPlanShopCtgList.Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/planshop/datas/planshopCtgList.ssg";
    }

    public final JsonObject getRequestParam(){
        final JsonObject jsonObject = new JsonObject();
        // If parameters is null, or siteNo is null or empty, the object stays empty when it
        // reaches buildRequestBody.
        if (parameters != null) {
            if (!TextUtils.isEmpty(parameters.getString("siteNo"))) {
                jsonObject.addProperty("siteNo", parameters.getString("siteNo"));
            }
        }

        return buildRequestBody(jsonObject);
    }

    public interface Service {
        @POST("/api/planshop/datas/planshopCtgList.ssg")
        Call<GetCommonData<PlanshopCtgList>> call(@Body JsonObject requestBody);
    }
}
