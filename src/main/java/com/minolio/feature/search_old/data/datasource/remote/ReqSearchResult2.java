/*
 * Builds the search data request body and POSTs it to the search data endpoint with saved cookies.
 * Image width, an optional count, a login-based size flag and typoErrorYn are added before the
 * caller's string parameters. Unlike ReqSearchResult, getParameters() is dereferenced without a
 * null check, so it must be set before createCall.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.entity.SearchCommon;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppCookieManager;
import unnamed.ImageUrls;
import unnamed.AppConfig;

/**
 * 검색 결과 API
 */
public class ReqSearchResult2 extends BaseNetRequest {
    /**
     * Default used by getInt only when a count entry exists but is not readable as an int.
     */
    public static final int PAGE_MAX_COUNT_40 = 40;
    public static final int PAGE_MAX_COUNT_10 = 10;
    public static final int RELATED_PRODUCT_MAX_COUNT = 10;

    //=====================================외부서비스======================================
    public static final String TARGET_ALL = "mobile_api_all";
    public static final String TARGET_ITEM = "mobile_api_item";
    public static final String TARGET_COLLECTION = "mobile_api_collection";
    public static final String TARGET_FILTER = "mobile_api_filter";
    public static final String TARGET_RECOM_ITEM = "recom_item";
    public static final String TARGET_LNB_DTL = "mobile_api_dtl";
    public static final String TARGET_LNB_DTL_BRAND = "mobile_brand_dtl";
    public static final String TARGET_LNB_DTL_BRAND_SORT_BEST = "best";
    public static final String TARGET_LNB_DTL_BRAND_SORT_WORD = "word";
    //=====================================외부서비스======================================

    public interface Service {
        @POST("/api/search/datas.ssg")
        Call<GetCommonData<SearchCommon>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Matches the Service annotation path and must stay in step with it.
        return "/api/search/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

        // count is sent only if an entry exists. The int is read with a fallback of 40 and then
        // stringified, so a stored 20 becomes "20". With no entry, the key is omitted.
        if (getParameters().get("count") != null) {
            params.addProperty("count", String.valueOf(getParameters().getInt("count", PAGE_MAX_COUNT_40)));
        }

        //검색 > 상품 : 최근구매한 사이즈에 따른 상품 칩이미지 표시
        if (AppCookieManager.isLogin()) {
            // Added only for logged-in users. Otherwise the key is absent.
            params.addProperty("mysizeLstYn", "Y");
        }

        // Always copied, whether or not the parameters hold a value.
        params.addProperty("typoErrorYn", getParameters().getString("typoErrorYn"));

        appendStringParams(params);

        return buildRequestBody(params);
    }
}
