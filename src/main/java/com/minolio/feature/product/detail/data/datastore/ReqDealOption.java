/*
 * Requests a deal item's option list by POST to the apps domain and parses the reply as
 * GetDealItemOptionFrebieList. Only named parameters are sent: itemId always, and five others when
 * present.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.deal.GetDealItemOptionFrebieList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqDealOption extends BaseNetRequest<ReqDealOption> {
    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        return "/appApi/getItemOptionFrebieList.ssg";
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        // The body is built when createCall runs, from whatever parameters have been stored by
        // then.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();
        // itemId is added without the empty check used for the other fields. Any stored key not
        // named in this method is not sent.
        param.addProperty("itemId", parameters.getString("itemId"));
        String siteNo = parameters.getString("siteNo");
        // isEmpty covers both null and "", so a missing or blank value leaves the key out of the
        // body.
        if (!TextUtils.isEmpty(siteNo)) {
            param.addProperty("siteNo", siteNo);
        }
        String salestrNo = parameters.getString("salestrNo");
        if (!TextUtils.isEmpty(salestrNo)) {
            param.addProperty("salestrNo", salestrNo);
        }
        String frebieInclYn = parameters.getString("frebieInclYn");
        if (!TextUtils.isEmpty(frebieInclYn)) {
            param.addProperty("frebieInclYn", frebieInclYn);
        }
        String gnbAdYn = parameters.getString("gnbAdYn");
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);
        }
        String dispSiteNo = parameters.getString("dispSiteNo");
        if (!TextUtils.isEmpty(dispSiteNo)) {
            param.addProperty("dispSiteNo", dispSiteNo);
        }
        // buildRequestBody, from the base class, turns this object into the final body.
        return buildRequestBody(param);
    }

    public interface Service {
        @POST("/appApi/getItemOptionFrebieList.ssg")
        Call<GetDealItemOptionFrebieList> call(@Body JsonObject data);
    }
}
