/*
 * Sends easy-tracking values as GET query parameters to the apps domain. The caller supplies a
 * SearchParams through setTrackingParam before the call is created. createCall then turns its
 * getters into a query map through getRequestParam3, one fixed key per getter, with null or empty
 * values sent as "".
 */
package com.minolio.base.data.datastore.analytics;

import android.text.TextUtils;

import com.minolio.base.data.datastore.BaseNetRequest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.AppLogger;
import unnamed.SearchParams;
import unnamed.AppConfig;

/**
 * <pre>
 * 설명    : 쉬운추적 수집정보 전송 API
 * </pre>
 */

public class ReqTrackingLog extends BaseNetRequest {

    public static final String DOMAIN_SITE_NO = "domainSiteNo";    // 도메인 사이트 번호
    public static final String SITE_NO = "siteNo";                 // 사이트 번호
    public static final String CTG_ID = "ctgId";                   // 카테고리 ID
    public static final String QUERY = "query";                    // 조회 결과(검색어)
    public static final String DEPTH1 = "depth1";                  // 검색 파일명(1depth)
    public static final String ITEM_ID = "itemId";                 // 상품번호
    public static final String BRAND_ID = "brandId";               // 브랜드 ID
    public static final String PROM_ID = "promId";                 // 프로모션 ID
    public static final String PLANSHOP_ID = "planShopId";         // 기획전 ID
    public static final String SPC_SHOP_ID = "spcShopId";          // 특별관 ID
    public static final String SEARCH_FAIL = "searchFail";         // 검색 실패 여부
    public static final String TAREA = "tarea";				       // 대로그명
    public static final String DISP_CTG_ID = "dispCtgId";          // 전시 카테고리 ID
    public static final String SALE_SITE_NO = "salestrNo";         //판매점번호
    public static final String SELL_PROC = "sellprc";              // 상품 판매가격
    public static final String BEST_AMT = "bestAmt";               // 할인가격
    public static final String STD_CTD_ID = "stdCtgId";            // 대표 카테고리 ID
    public static final String DATA = "data";                      // 추가 파라메터

    public interface Service {
        /**
         * Each map entry becomes one query parameter; the response body is discarded as Void.
         */
        @GET("/appApi/tr/datas.ssg")
        Call<Void> call(@QueryMap Map<String, String> params);
    }

    /**
     * Read only when the query map is built, so changes to this object made after setTrackingParam
     * but before createCall are the ones sent.
     */
    public SearchParams trackingParam;

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/datas.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam3());
    }

    public void setTrackingParam(SearchParams trackingParam) {
        this.trackingParam = trackingParam;
    }

    // 트랙킹 파라미터 생성
    public final Map getRequestParam3() {

        // Seventeen keys are written in turn, each as the getter's value or "" when that value is
        // null or empty; a null getQuery() becomes query="" rather than being dropped.
        Map<String, String> params = new HashMap<>();

        try {
            // If trackingParam is null, this first call throws, the catch below logs it, and an
            // empty map is returned.
            params.put(DOMAIN_SITE_NO, TextUtils.isEmpty(trackingParam.getDomainSiteNo()) ? "" : trackingParam.getDomainSiteNo());
            params.put(SITE_NO, TextUtils.isEmpty(trackingParam.getSiteNo()) ? "" : trackingParam.getSiteNo());
            params.put(CTG_ID, TextUtils.isEmpty(trackingParam.getCtgId()) ? "" : trackingParam.getCtgId());
            params.put(QUERY, TextUtils.isEmpty(trackingParam.getQuery()) ? "" : trackingParam.getQuery());
            params.put(DEPTH1, TextUtils.isEmpty(trackingParam.getDepth1()) ? "" : trackingParam.getDepth1());
            params.put(ITEM_ID, TextUtils.isEmpty(trackingParam.getItemId()) ? "" : trackingParam.getItemId());
            params.put(PLANSHOP_ID, TextUtils.isEmpty(trackingParam.getPlanshopId()) ? "" : trackingParam.getPlanshopId());
            params.put(BRAND_ID, TextUtils.isEmpty(trackingParam.getBrandId()) ? "" : trackingParam.getBrandId());
            params.put(PROM_ID, TextUtils.isEmpty(trackingParam.getPromId()) ? "" : trackingParam.getPromId());
            params.put(SEARCH_FAIL, TextUtils.isEmpty(trackingParam.getSearchFail()) ? "" : trackingParam.getSearchFail());
            params.put(TAREA, TextUtils.isEmpty(trackingParam.getTarea()) ? "" : trackingParam.getTarea());

            // Some wire names differ from their constant names: SALE_SITE_NO sends "salestrNo",
            // SELL_PROC sends "sellprc" and STD_CTD_ID sends "stdCtgId".
            params.put(DISP_CTG_ID, TextUtils.isEmpty(trackingParam.getDispCtgId()) ? "" : trackingParam.getDispCtgId());
            params.put(SALE_SITE_NO, TextUtils.isEmpty(trackingParam.getSalestrNo()) ? "" : trackingParam.getSalestrNo());
            params.put(SELL_PROC, TextUtils.isEmpty(trackingParam.getSellprc()) ? "" : trackingParam.getSellprc());
            params.put(BEST_AMT, TextUtils.isEmpty(trackingParam.getBestAmt()) ? "" : trackingParam.getBestAmt());
            params.put(STD_CTD_ID, TextUtils.isEmpty(trackingParam.getStdCtgId()) ? "" : trackingParam.getStdCtgId());
            params.put(SPC_SHOP_ID, TextUtils.isEmpty(trackingParam.getSpcShopId()) ? "" : trackingParam.getSpcShopId());

            // data is the only optional key: it is left out entirely when empty instead of being
            // sent as "".
            if(!TextUtils.isEmpty(trackingParam.getData())) {
                params.put(DATA, trackingParam.getData());
            }
        } catch (Exception e) {
            AppLogger.debug("ReqTrackingLog | getRequestParam() " + e.toString());
        }

        return params;
    }

}
