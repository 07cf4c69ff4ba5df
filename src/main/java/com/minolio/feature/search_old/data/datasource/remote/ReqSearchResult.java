/*
 * Builds the omni search request body and sends it to the omni data endpoint with saved cookies.
 * Fixed fields go in first, then the caller's string parameters are appended and the whole object
 * is wrapped by buildRequestBody.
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
 * 옴니검색 결과 API
 */
public class ReqSearchResult extends BaseNetRequest {
    /**
     * Fallback page size when the caller gives no count. It is sent as the string "40".
     */
    public static final int PAGE_MAX_COUNT_40 = 40;

    //=====================================외부서비스======================================
    public static final String TARGET_DTL = "mobile_dtl"; //전시카테고리 브랜드 아이템 검색
    public static final String TARGET_DTL_BRAND = "mobile_brand_omni_dtl"; //브랜드관 아이템 검색
    public static final String TARGET_DTL_BRAND_SORT_ITEM_BEST = "best"; //인기순
    public static final String TARGET_DTL_BRAND_SORT_ITEM_WORD = "word"; //상품명순

    public static final String TARGET_CHAT_SEARCH_ALL = "chat_omni_all";       //[채팅상품메세지] 검색어 명 옴니검색 결과 조회
    public static final String TARGET_CHAT_SEARCH_DTL = "chat_omni_dtl";      //[채팅상품메세지] 전시카테고리 브랜드 아이템 검색
    public static final String TARGET_CHAT_SEARCH_ITEM = "chat_omni_item";      //[옴니딜카드목록]검색어 명 옴니검색 결과 아이템 조회
    public static final String TARGET_OMNI_DEL = "mobile_omni_dtl";      //[딜카드목록]검색어 명 옴니딜 결과 조회
    //=====================================외부서비스======================================

    public interface Service {
        @POST("/api/search/omni/datas.ssg")
        Call<GetCommonData<SearchCommon>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Kept identical to the Service annotation path.
        return "/api/search/omni/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

        // A present parameters object supplies count as a string, defaulting to "40". For example,
        // a stored "20" is sent as "20". Without parameters, "40" is always sent.
        if (getParameters() != null) {
            params.addProperty("count", getParameters().getString("count", String.valueOf(PAGE_MAX_COUNT_40)));
        } else {
            params.addProperty("count", String.valueOf(PAGE_MAX_COUNT_40));
        }

        //검색 > 상품 : 최근구매한 사이즈에 따른 상품 칩이미지 표시
        if (AppCookieManager.isLogin()) {
            params.addProperty("mysizeLstYn", "Y");
        }

        // typoErrorYn is copied only when parameters exist, so a missing parameters object sends
        // no such key.
        if (getParameters() != null) {
            params.addProperty("typoErrorYn", getParameters().getString("typoErrorYn"));
        }

        appendStringParams(params);

        return buildRequestBody(params);
    }
}
