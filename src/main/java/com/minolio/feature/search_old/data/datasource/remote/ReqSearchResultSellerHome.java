/*
 * Builds the seller home search request body and POSTs it to the seller home search endpoint on
 * the apps domain. The page size is fixed and no caller count or typo flag is read here.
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
 * 셀러 홈 검색 결과 API
 */
public class ReqSearchResultSellerHome extends BaseNetRequest {
    /**
     * Always sent as the count, as the string "40".
     */
    public static final int PAGE_MAX_COUNT_40 = 40;
    public static final String TARGET_SELLER_ALL = "es_seller_all";
    public static final String TARGET_SELLER_DTL = "es_seller_dtl";
    public static final String TARGET_SELLER_ITEM = "es_seller_item";

    public interface Service {
        @POST("/api/search/sellerhome/datas.ssg")
        Call<GetCommonData<SearchCommon>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Must equal the Service annotation path.
        return "/api/search/sellerhome/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
        // Unlike ReqSearchResult, count ignores any caller value and is always "40".
        params.addProperty("count", String.valueOf(PAGE_MAX_COUNT_40));

        //검색 > 상품 : 최근구매한 사이즈에 따른 상품 칩이미지 표시
        if (AppCookieManager.isLogin()) {
            // Sent only when logged in. Guests omit the key.
            params.addProperty("mysizeLstYn", "Y");
        }

        // Caller string parameters are added after the fixed fields.
        appendStringParams(params);

        return buildRequestBody(params);
    }
}
