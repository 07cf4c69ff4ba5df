/*
 * Builds the special shop search request body and POSTs it to the special search endpoint with
 * saved cookies. It sends the image width, a fixed count of 40 and, for logged-in users, the size
 * flag, plus the caller's string parameters.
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
 * special Shop 검색 결과 API
 */
public class ReqSearchResultSpecial extends BaseNetRequest {
    /**
     * Fixed page size, always sent as "40".
     */
    public static final int PAGE_MAX_COUNT_40 = 40;
    public static final String TARGET_SPCSHOP = "es_spcshop";
    public static final String TARGET_SPCSHOP_DTL = "es_spcshop_dtl";
    public static final String TARGET_SPCSHOP_ITEM = "es_spcshop_item";

    public interface Service {
        @POST("/api/search/special/datas.ssg")
        Call<GetCommonData<SearchCommon>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Mirrors the Service annotation and must be changed with it.
        return "/api/search/special/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
        // No caller override: count is always "40".
        params.addProperty("count", String.valueOf(PAGE_MAX_COUNT_40));

        //검색 > 상품 : 최근구매한 사이즈에 따른 상품 칩이미지 표시
        if (AppCookieManager.isLogin()) {
            // Omitted entirely for guests rather than sent as another value.
            params.addProperty("mysizeLstYn", "Y");
        }

        // Caller string parameters follow the fixed fields, then buildRequestBody wraps the
        // result.
        appendStringParams(params);

        return buildRequestBody(params);
    }
}
