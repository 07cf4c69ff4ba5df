/*
 * Builds the POST request for the top filter list of review and question data. itemId and type are
 * always added, then ten optional keys only when non-empty. The object goes through
 * buildRequestBody and the nested Service to the apps domain, with GetRQData as the response type.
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
 * 공통
 * rq 상단 필터
 */
public class ReqReviewFilter extends BaseNetRequest<ReqReviewFilter> {

    @Override
    public String getReqPath() {
        return "/api/postng/commentFilterList.ssg";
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

        // itemId and type are added without a check. When either is missing, Gson's addProperty
        // stores a JSON null under that key instead of leaving it out.
        param.addProperty("itemId", parameters.getString("itemId")); //상품번호
        // The filter type is read from parameters here, whereas the posting-data list request
        // takes its type from a subclass's getType.
        param.addProperty("type", parameters.getString("type")); //필터 타입
        String siteNo = parameters.getString("siteNo");
        if (!TextUtils.isEmpty(siteNo)) {
            param.addProperty("siteNo", siteNo);
        }
        String dispSiteNo = parameters.getString("dispSiteNo");
        if (!TextUtils.isEmpty(dispSiteNo)) {
            param.addProperty("dispSiteNo", dispSiteNo);
        }
        String salestrNo = parameters.getString("salestrNo");
        if (!TextUtils.isEmpty(salestrNo)) {
            param.addProperty("salestrNo", salestrNo);
        }
        // page and pageSize are independent. Setting page "3" alone sends only page, and an empty
        // pageSize string is dropped the same as a missing one.
        String page = parameters.getString("page");
        if (!TextUtils.isEmpty(page)) {
            param.addProperty("page", page);
        }
        String pageSize = parameters.getString("pageSize");
        if (!TextUtils.isEmpty(pageSize)) {
            param.addProperty("pageSize", pageSize);
        }
        String uitemId = parameters.getString("uitemId");       //벤더 아이템ID
        if (!TextUtils.isEmpty(uitemId)) {
            param.addProperty("uitemId", uitemId);
        }
        String gnbAdYn = parameters.getString("gnbAdYn");       //광고 구분
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);
        }
        String sortCol = parameters.getString("sortCol");
        if (!TextUtils.isEmpty(sortCol)) {
            param.addProperty("sortCol", sortCol);
        }

        // The nlp keys are checked separately, so each is sent on its own if only one is set.
        String nlpEntySelected = parameters.getString("nlpEntySelected");
        if (!TextUtils.isEmpty(nlpEntySelected)) {
            param.addProperty("nlpEntySelected", nlpEntySelected);
        }

        String nlpEntyId = parameters.getString("nlpEntyId");
        if (!TextUtils.isEmpty(nlpEntyId)) {
            param.addProperty("nlpEntyId", nlpEntyId);
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/commentFilterList.ssg")
        Call<GetRQData> call(@Body JsonObject map);
    }
}
