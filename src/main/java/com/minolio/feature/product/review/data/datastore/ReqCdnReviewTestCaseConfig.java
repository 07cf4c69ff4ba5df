/*
 * Builds a GET with no parameters for a fixed JSON file on the UI CDN host and parses it into
 * GetProdTestCaseConfig, a type from the product detail package.
 */
package com.minolio.feature.product.review.data.datastore;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

public class ReqCdnReviewTestCaseConfig extends BaseNetRequest {
    public interface Service {
        @GET("/ui/app/feature/prod/review/json/common/prod_review_test_config.json")
        Call<GetProdTestCaseConfig> call();
    }

    public ReqCdnReviewTestCaseConfig() {}

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/feature/prod/review/json/common/prod_review_test_config.json";
    }

    @Override
    public Call createCall() {
        // No path or body values are passed, so this request needs no setup before createCall.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call();
    }
}
