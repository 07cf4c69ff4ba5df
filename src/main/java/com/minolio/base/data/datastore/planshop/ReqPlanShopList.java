/*
 * Requests the planshop list. getRequestParam copies up to four parameters into a JSON body, and
 * createCall posts that body to the apps domain through the nested Retrofit Service. The reply is
 * typed as GetCommonData wrapping PlanShopList.
 */
package com.minolio.base.data.datastore.planshop;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.planshop.PlanShopList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqPlanShopList extends BaseNetRequest<ReqPlanShopList> {

    @Override
    public Call<GetCommonData<PlanShopList>> createCall() {
        // The request takes its path from Service's @POST annotation; getReqPath only mirrors it,
        // so both must change together.
        return createApiWithSavedCookie(getReqHost()).service(ReqPlanShopList.Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/planshop/datas/collectionUI/planshopList.ssg";
    }

    public final JsonObject getRequestParam(){
        final JsonObject jsonObject = new JsonObject();
        // Each of dispCtgId, itemImgSize, page and siteNo is copied only when it is non-null and
        // non-empty, so an absent key is left out of the body rather than sent as null. Page goes
        // out as a JSON string, for example "2", not as a number, because addProperty is given the
        // String value.
        if (parameters != null) {
            if (!TextUtils.isEmpty(parameters.getString("dispCtgId"))) {
                jsonObject.addProperty("dispCtgId", parameters.getString("dispCtgId"));
            }
            if (!TextUtils.isEmpty(parameters.getString("itemImgSize"))) {
                jsonObject.addProperty("itemImgSize", parameters.getString("itemImgSize"));
            }
            if (!TextUtils.isEmpty(parameters.getString("page"))) {
                jsonObject.addProperty("page", parameters.getString("page"));
            }
            if (!TextUtils.isEmpty(parameters.getString("siteNo"))) {
                jsonObject.addProperty("siteNo", parameters.getString("siteNo"));
            }
        }

        return buildRequestBody(jsonObject);
    }

    public interface Service {
        @POST("/api/planshop/datas/collectionUI/planshopList.ssg")
        Call<GetCommonData<PlanShopList>> call(@Body JsonObject requestBody);
    }
}
