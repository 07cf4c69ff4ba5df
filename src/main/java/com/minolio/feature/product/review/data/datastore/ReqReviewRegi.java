/*
 * Builds a POST to an apps-domain endpoint whose reply parses as ReviewRegResult, with the
 * JsonObject body produced by buildStringParams in BaseNetRequest.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.ReviewRegResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqReviewRegi extends BaseNetRequest {
    public interface Service {
        @POST("/api/postng/savePdtCommWithRecomAttr.ssg")
        Call<ReviewRegResult> call(@Body JsonObject params);
    }

    public ReqReviewRegi() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Same literal as the @POST annotation above.
        return "/api/postng/savePdtCommWithRecomAttr.ssg";
    }

    @Override
    public Call createCall() {
        // The client comes from createApiWithSavedCookie on the host that getReqHost returns.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildStringParams());
    }
}
