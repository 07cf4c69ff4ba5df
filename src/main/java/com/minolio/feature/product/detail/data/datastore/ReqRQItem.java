/*
 * Shared base for posting-data list requests. Path, host, call creation and body building are
 * final here, so subclasses supply only the type through getType. getRequestParam always sends
 * type, then copies up to twenty optional parameters in a fixed order, each only when non-empty,
 * and passes the object to buildRequestBody. createCall posts it through the nested Service to the
 * apps domain and parses GetRQData. Gson's JsonObject keeps insertion order, so keys appear in the
 * JSON in the order they are added.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * rq 아이템
 */
public abstract class ReqRQItem extends BaseNetRequest<ReqRQItem> {

    @Override
    public final String getReqPath() {
        return "/api/postng/datas.ssg";
    }

    @Override
    public final Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public final String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    /**
     * Example: with page "2", pageSize "" and nothing else set, the object holds only type and
     * page, because an empty pageSize is skipped just like a missing one.
     */
    public final JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        // 요청 타입
        param.addProperty("type", getType());

        // 요청 Page
        String page = parameters.getString("page");
        if (!TextUtils.isEmpty(page)) {
            param.addProperty("page", page);
        }

        // 페이지 사이즈
        String pageSize = parameters.getString("pageSize");
        if (!TextUtils.isEmpty(pageSize)) {
            param.addProperty("pageSize", pageSize);
        }

        // 필터 Column
        String filterCol = parameters.getString("filterCol");
        if (!TextUtils.isEmpty(filterCol)) {
            param.addProperty("filterCol", filterCol);
        }

        // 순서 Column
        String sortCol = parameters.getString("sortCol");
        if (!TextUtils.isEmpty(sortCol)) {
            param.addProperty("sortCol", sortCol);
        }

        // attributeGroupID
        String recomAttrGrpId = parameters.getString("recomAttrGrpId");
        if (!TextUtils.isEmpty(recomAttrGrpId)) {
            param.addProperty("recomAttrGrpId", recomAttrGrpId);
        }

        // attributeID
        String recomAttrId = parameters.getString("recomAttrId");
        if (!TextUtils.isEmpty(recomAttrId)) {
            param.addProperty("recomAttrId", recomAttrId);
        }

        // 상품번호
        String itemId = parameters.getString("itemId");
        if (!TextUtils.isEmpty(itemId)) {
            param.addProperty("itemId", itemId);
        }

        // 대표상품번호
        String repItemId = parameters.getString("repItemId");
        if (!TextUtils.isEmpty(repItemId)) {
            param.addProperty("repItemId", repItemId);
        }

        // 사이트번호
        String siteNo = parameters.getString("siteNo");
        if (!TextUtils.isEmpty(siteNo)) {
            param.addProperty("siteNo", siteNo);
        }

        // 전시 사이트번호
        String dispSiteNo = parameters.getString("dispSiteNo");
        if (!TextUtils.isEmpty(dispSiteNo)) {
            param.addProperty("dispSiteNo", dispSiteNo);
        }

        // 점포번호
        String salestrNo = parameters.getString("salestrNo");
        if (!TextUtils.isEmpty(salestrNo)) {
            param.addProperty("salestrNo", salestrNo);
        }

        // 벤더 ID
        String splVenId = parameters.getString("splVenId");
        if (!TextUtils.isEmpty(splVenId)) {
            param.addProperty("splVenId", splVenId);
        }

        // 하위 벤더 ID
        String lrnkSplVenId = parameters.getString("lrnkSplVenId");
        if (!TextUtils.isEmpty(lrnkSplVenId)) {
            param.addProperty("lrnkSplVenId", lrnkSplVenId);
        }

        // Like every key above, itemRegDivCd is copied under its own name and only when non-empty.
        // Values are passed through as strings without parsing.
        String itemRegDivCd = parameters.getString("itemRegDivCd");
        if (!TextUtils.isEmpty(itemRegDivCd)) {
            param.addProperty("itemRegDivCd", itemRegDivCd);
        }

        String gnbAdYn = parameters.getString("gnbAdYn");
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);
        }

        String oreItemId = parameters.getString("oreItemId");
        if (!TextUtils.isEmpty(oreItemId)) {
            param.addProperty("oreItemId", oreItemId);
        }

        // oreItemReviewYn is forwarded exactly as stored. An empty value leaves the key out rather
        // than sending an empty string.
        String oreItemReviewYn = parameters.getString("oreItemReviewYn");
        if (!TextUtils.isEmpty(oreItemReviewYn)) {
            param.addProperty("oreItemReviewYn", oreItemReviewYn);
        }
        String reviewType = parameters.getString("reviewType");
        if (!TextUtils.isEmpty(reviewType)) {
            param.addProperty("reviewType", reviewType);
        }

        // nlpEntySelected and nlpEntyId are checked independently, so either can be sent without
        // the other.
        String nlpEntySelected = parameters.getString("nlpEntySelected");
        if (!TextUtils.isEmpty(nlpEntySelected)) {
            param.addProperty("nlpEntySelected", nlpEntySelected);
        }

        String nlpEntyId = parameters.getString("nlpEntyId");
        if (!TextUtils.isEmpty(nlpEntyId)) {
            param.addProperty("nlpEntyId", nlpEntyId);
        }

        // The object returned here is whatever buildRequestBody produces from param, and
        // createCall passes it to Service.call unchanged.
        return this.buildRequestBody(param);
    }

    /**
     * Its value is written as the type key of every body, before any optional key and with no
     * emptiness check, so each subclass returns a non-null string here.
     */
    @NonNull
    public abstract String getType();

    public interface Service {
        @POST("/api/postng/datas.ssg")
        Call<GetRQData> call(@Body JsonObject map);
    }
}
