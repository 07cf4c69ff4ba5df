/*
 * Posts parameters to an apps-domain endpoint and maps the reply to GetReviewRegiInfo. It mirrors
 * ReqCdnReviewRegiInfo, except that no item path value is needed.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqReviewRegiInfo extends BaseNetRequest {
    public interface Service {
        /**
         * The method takes only a body parameter, so everything the server receives comes from
         * buildStringParams.
         */
        @POST("/api/postng/myPdtCommRegWithRecomAttr.ssg")
        Call<GetReviewRegiInfo> call(@Body JsonObject params);
    }

    public ReqReviewRegiInfo() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/postng/myPdtCommRegWithRecomAttr.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildStringParams());
    }
}
