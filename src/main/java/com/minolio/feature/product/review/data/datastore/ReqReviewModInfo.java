/*
 * Posts the base-class parameters to an apps-domain endpoint and returns a call typed to
 * GetReviewModInfo, the reply type that ReqCdnReviewModInfo also uses.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.GetReviewModInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqReviewModInfo extends BaseNetRequest {
    public interface Service {
        @POST("/api/postng/myPdtCommModWithRecomAttr.ssg")
        Call<GetReviewModInfo> call(@Body JsonObject params);
    }

    public ReqReviewModInfo() {}

    @Override
    public String getReqHost() {
        // The host is looked up from AppConfig each time createCall runs, not stored in a field.
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/postng/myPdtCommModWithRecomAttr.ssg";
    }

    @Override
    public Call createCall() {
        // The body is whatever JsonObject buildStringParams returns at this moment.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildStringParams());
    }
}
