/*
 * Posts to a CDN JSON file named after the item and returns a ReviewRegResult, the same reply type
 * as ReqReviewRegi. The body comes from buildStringParams in the base class.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.ReviewRegResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.AppConfig;

public class ReqCdnReviewRegi extends BaseNetRequest {
    public interface Service {
        @POST("/ui/app/feature/prod/review/json/common/data/test_review_regi_{itemId_postngClsCd}.json")
        Call<ReviewRegResult> call(@Path(value="itemId_postngClsCd", encoded=true) String itemId_postngClsCd, @Body JsonObject params);
    }

    /**
     * Set these before createCall. The default empty strings still produce a request, to
     * test_review_regi__.json.
     */
    public String itemId = "";
    public String postngClsCd = "";

    public ReqCdnReviewRegi() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        // Same template as the @POST annotation, with the placeholder left unfilled.
        return "/ui/app/feature/prod/review/json/common/data/test_review_regi_{itemId_postngClsCd}.json";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(itemId + "_" + postngClsCd, buildStringParams());
    }
}
