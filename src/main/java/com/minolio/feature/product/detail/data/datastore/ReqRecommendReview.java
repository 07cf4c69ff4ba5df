/*
 * Builds the POST request for recommended reviews. Up to seven optional parameters are each copied
 * under their own name only when non-empty. The object goes through buildRequestBody and is posted
 * via the nested Service to the apps domain. The response is parsed as GetRQData, the same type
 * the posting-data list request uses.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 추천 리뷰 조회
 */
public class ReqRecommendReview extends BaseNetRequest<ReqRecommendReview> {

    @Override
    public String getReqPath() {
        return "/api/postng/recommendationReview.ssg";
    }

    @Override
    public Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        // No key is mandatory here, unlike the question requests, so with nothing set the object
        // is empty before buildRequestBody.
        String repItemId = parameters.getString("repItemId");
        if(!TextUtils.isEmpty(repItemId)) {
            param.addProperty("repItemId", repItemId); //대표상품번호
        }
        String itemId = parameters.getString("itemId");
        if(!TextUtils.isEmpty(itemId)) {
            param.addProperty("itemId", itemId); //상품번호
        }
        String siteNo = parameters.getString("siteNo");
        if(!TextUtils.isEmpty(siteNo)) {
            param.addProperty("siteNo", siteNo);
        }
        String dispSiteNo = parameters.getString("dispSiteNo");
        if(!TextUtils.isEmpty(dispSiteNo)) {
            param.addProperty("dispSiteNo", dispSiteNo);
        }
        // Only page is sent for paging. This request has no pageSize key, unlike the review filter
        // request.
        String page = parameters.getString("page");
        if(!TextUtils.isEmpty(page)) {
            param.addProperty("page", page);
        }
        // Both ore keys are optional and independent, so oreItemReviewYn is sent even if oreItemId
        // is absent.
        String oreItemId = parameters.getString("oreItemId");
        if (!TextUtils.isEmpty(oreItemId)) {
            param.addProperty("oreItemId", oreItemId);
        }
        String oreItemReviewYn = parameters.getString("oreItemReviewYn");
        if (!TextUtils.isEmpty(oreItemReviewYn)) {
            param.addProperty("oreItemReviewYn", oreItemReviewYn);
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/recommendationReview.ssg")
        Call<GetRQData> call(@Body JsonObject map);
    }
}
