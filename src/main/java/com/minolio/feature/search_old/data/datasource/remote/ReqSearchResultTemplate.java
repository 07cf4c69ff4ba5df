/*
 * Builds the module template search request body and POSTs it to the module search endpoint with
 * saved cookies. Besides the fixed image width and count, it forwards the module id from the
 * caller's parameters. getParameters() is used without a null check, so it must be set before
 * createCall.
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
public class ReqSearchResultTemplate extends BaseNetRequest {
    public static final int PAGE_MAX_COUNT_40 = 40;

    //=====================================외부서비스======================================
    public static final String TARGET_ALL = "module_all"; //옴니검색 결과 조회
    public static final String TARGET_DTL = "module_dtl"; //검색어 명 옴니검색 결과 조회
    public static final String TARGET_ITEM = "module_item"; //옴니검색 결과 아이템 조회
    /**
     * Used both as the key read from the caller's parameters and as the body key sent to the
     * server.
     */
    public static final String PARAM_MODULE_ID = "modulePropId";

    //=====================================외부서비스======================================
    public interface Service {
        @POST("/api/search/module/datas.ssg")
        Call<GetCommonData<SearchCommon>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Must match the Service annotation path.
        return "/api/search/module/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
        // Fixed at "40". Caller parameters cannot change it here.
        params.addProperty("count", String.valueOf(PAGE_MAX_COUNT_40));

        // A missing module id is sent as an empty string, so the key is always present.
        params.addProperty(PARAM_MODULE_ID, getParameters().getString(PARAM_MODULE_ID, ""));

        //검색 > 상품 : 최근구매한 사이즈에 따른 상품 칩이미지 표시
        if (AppCookieManager.isLogin()) {
            // Present only for logged-in users.
            params.addProperty("mysizeLstYn", "Y");
        }

        // Appended after the fixed fields, then the object is wrapped by buildRequestBody.
        appendStringParams(params);

        return buildRequestBody(params);
    }
}
