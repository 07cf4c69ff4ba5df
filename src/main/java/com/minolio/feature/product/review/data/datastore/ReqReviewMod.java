/*
 * Builds a POST to an apps-domain endpoint that returns a bare Result, with the body taken from
 * buildStringParams. ReqCdnReviewMod shares the same reply type but targets the UI CDN host.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqReviewMod extends BaseNetRequest {
    public interface Service {
        @POST("/api/postng/modifyPdtCommWithRecomAttr.ssg")
        Call<Result> call(@Body JsonObject params);
    }

    public ReqReviewMod() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/postng/modifyPdtCommWithRecomAttr.ssg";
    }

    @Override
    public Call createCall() {
        // Unlike the CDN variant, no path value is needed, since the only input is the body.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildStringParams());
    }
}
