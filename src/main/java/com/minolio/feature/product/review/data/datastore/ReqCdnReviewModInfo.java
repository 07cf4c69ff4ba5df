/*
 * Fetches a per-item JSON file from the UI CDN host by POST and maps it to GetReviewModInfo, the
 * same reply type that the apps-domain ReqReviewModInfo uses.
 */
package com.minolio.feature.product.review.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.review.data.entity.GetReviewModInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.AppConfig;

public class ReqCdnReviewModInfo extends BaseNetRequest {
    public interface Service {
        @POST("/ui/app/feature/prod/review/json/common/data/test_review_mod_info_{itemId_postngClsCd}.json")
        Call<GetReviewModInfo> call(@Path(value="itemId_postngClsCd", encoded=true) String itemId_postngClsCd, @Body JsonObject params);
    }

    /**
     * Both fields are read only inside createCall, so assign them first; they default to empty
     * strings, not null.
     */
    public String itemId = "";
    public String postngClsCd = "";

    public ReqCdnReviewModInfo() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/feature/prod/review/json/common/data/test_review_mod_info_{itemId_postngClsCd}.json";
    }

    @Override
    public Call createCall() {
        // The joined value fills the encoded path slot unescaped, so "1000" and "10" yield
        // test_review_mod_info_1000_10.json.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(itemId + "_" + postngClsCd, buildStringParams());
    }
}
