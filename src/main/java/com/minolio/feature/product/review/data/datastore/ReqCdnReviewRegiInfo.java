/*
 * Requests a per-item JSON file from the UI CDN host and parses it as GetReviewRegiInfo, the type
 * that ReqReviewRegiInfo also returns from the apps domain.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.AppConfig;

public class ReqCdnReviewRegiInfo extends BaseNetRequest {
    public interface Service {
        /**
         * Because encoded=true, characters in itemId or postngClsCd reach the URL without
         * escaping.
         */
        @POST("/ui/app/feature/prod/review/json/common/data/test_review_regi_info_{itemId_postngClsCd}.json")
        Call<GetReviewRegiInfo> call(@Path(value="itemId_postngClsCd", encoded=true) String itemId_postngClsCd, @Body JsonObject params);
    }

    public String itemId = "";
    public String postngClsCd = "";

    public ReqCdnReviewRegiInfo() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/feature/prod/review/json/common/data/test_review_regi_info_{itemId_postngClsCd}.json";
    }

    @Override
    public Call createCall() {
        // Joins the two fields with an underscore, so itemId "1000" and postngClsCd "10" become
        // test_review_regi_info_1000_10.json.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(itemId + "_" + postngClsCd, buildStringParams());
    }
}
