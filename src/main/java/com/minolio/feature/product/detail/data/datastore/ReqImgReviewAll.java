/*
 * Fetches a page of image reviews for an item as GetImgReviewData by POST to the apps domain.
 * getRequestParam copies nine known parameters, each only when non-empty, and passes the object to
 * buildRequestBody. Other stored keys are not sent.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqImgReviewAll extends BaseNetRequest<ReqImgReviewAll> {
    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/postng/imgCommentAll.ssg";
    }

    @Override
    public Call createCall() {
        // The body is assembled when createCall runs, so parameters must be stored before the call
        // is built.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        String itemId = this.parameters.getString("itemId");
        // A null or "" value leaves the key out entirely rather than sending it blank; the same
        // rule applies to each field below.
        if (!TextUtils.isEmpty(itemId)) {
            param.addProperty("itemId", itemId);
        }
        String repItemId = this.parameters.getString("repItemId");
        if (!TextUtils.isEmpty(repItemId)) {
            param.addProperty("repItemId", repItemId);
        }
        String siteNo = this.parameters.getString("siteNo");
        if (!TextUtils.isEmpty(siteNo)) {
            param.addProperty("siteNo", siteNo);
        }
        String dispSiteNo = this.parameters.getString("dispSiteNo");
        if (!TextUtils.isEmpty(dispSiteNo)) {
            param.addProperty("dispSiteNo", dispSiteNo);
        }
        // page and pageSize are sent as JSON strings, not numbers, because they are read and added
        // as String.
        String page = this.parameters.getString("page");
        if (!TextUtils.isEmpty(page)) {
            param.addProperty("page", page);
        }
        String pageSize = this.parameters.getString("pageSize");
        if (!TextUtils.isEmpty(pageSize)) {
            param.addProperty("pageSize", pageSize);
        }
        String gnbAdYn = this.parameters.getString("gnbAdYn");
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);
        }
        String oreItemId = this.parameters.getString("oreItemId");
        if (!TextUtils.isEmpty(oreItemId)) {
            param.addProperty("oreItemId", oreItemId);
        }
        String oreItemReviewYn = this.parameters.getString("oreItemReviewYn");
        if (!TextUtils.isEmpty(oreItemReviewYn)) {
            param.addProperty("oreItemReviewYn", oreItemReviewYn);
        }

        // With no matching parameters, the body passed on starts as an empty object.
        return buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/imgCommentAll.ssg")
        Call<GetImgReviewData> call(@Body JsonObject data);
    }
}
