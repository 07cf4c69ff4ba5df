/*
 * Sends a POST for a per-item JSON file on the UI CDN host and parses the reply as Result. Callers
 * fill itemId and postngClsCd before createCall joins them into the path.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.AppConfig;

public class ReqCdnReviewMod extends BaseNetRequest {
    public interface Service {
        /**
         * With encoded=true, the joined value is inserted as-is, without URL escaping.
         */
        @POST("/ui/app/feature/prod/review/json/common/data/test_review_mod_{itemId_postngClsCd}.json")
        Call<Result> call(@Path(value="itemId_postngClsCd", encoded=true) String itemId_postngClsCd, @Body JsonObject params);
    }

    public String itemId = "";
    public String postngClsCd = "";

    public ReqCdnReviewMod() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/feature/prod/review/json/common/data/test_review_mod_{itemId_postngClsCd}.json";
    }

    @Override
    public Call createCall() {
        // Example: itemId "1000" and postngClsCd "10" give test_review_mod_1000_10.json, while
        // both left empty give test_review_mod__.json.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(itemId + "_" + postngClsCd, buildStringParams());
    }
}
