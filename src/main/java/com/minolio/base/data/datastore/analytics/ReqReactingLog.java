/*
 * Sends reacting-log values as GET query parameters to the apps domain. createCall asks
 * getRequestParam2 for the query map. That method copies a fixed set of keys from the inherited
 * parameters and logs tarea and depth1. When SEVER_MODE is not 0, it also logs each other
 * non-empty entry.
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
import unnamed.BuildConfig;
import unnamed.AppConfig;

/**
 * <pre>
 * 설명    : 리액팅 수집정보 전송 API
 * </pre>
 */

public class ReqReactingLog extends BaseNetRequest {

    public static final String SITE_NO = "domainSiteNo";    // 도메인 사이트번호
    public static final String CTG_ID = "ctgId";             // 카테고리 ID
    public static final String QUERY = "query";              // 검색 조회결과(검색어)
    public static final String DEPTH1 = "depth1";      // 검색 파일명(1depth)
    public static final String ITEM_ID = "itemId";           // 상품번호
    public static final String BRAND_ID = "brandId";         // 브랜드 ID
    public static final String PROM_ID = "promId";           // 프로모션 ID
    public static final String PLANSHOP_ID = "planShopId";   // 기획전 ID
    public static final String SHPG_MGZ_ID = "shpgMgzId";    // 매거진 ID
    public static final String SELLER_TALK_ID = "sellerTalkId";    // 셀러토크 ID
    public static final String TAREA = "tarea";				 // 대로그명
    public static final String DATA = "data";				 // 추가 파라메터

    public static final String PUSH_ID = "pushid";          // PUSH ID
    public static final String PUSH_DTL_ID = "pushdtlid";   // PUSH DETAIL ID
    public static final String CLICK_ITEM_ID = "clickitemid";   // 클릭한 상품 ID

    public interface Service {
        /**
         * Each map entry becomes one query parameter; no body is sent and the response body is
         * discarded as Void.
         */
        @GET("/appApi/tr/datas/reacting.ssg")
        Call<Void> call(@QueryMap Map<String, String> params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/datas/reacting.ssg";
    }


    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam2());
    }

    public final Map getRequestParam2() {

        // Ten keys are written with "" when the parameter is missing, so the server sees them even
        // when unset; only DATA is added conditionally.
        Map<String, String> params = new HashMap<>();

        try {
            params.put(SITE_NO, this.parameters.getString(SITE_NO, ""));
            params.put(CTG_ID, this.parameters.getString(CTG_ID, ""));
            params.put(QUERY, this.parameters.getString(QUERY, ""));
            params.put(DEPTH1, this.parameters.getString(DEPTH1, ""));
            params.put(ITEM_ID, this.parameters.getString(ITEM_ID, ""));
            params.put(PLANSHOP_ID, this.parameters.getString(PLANSHOP_ID, ""));
			params.put(BRAND_ID, this.parameters.getString(BRAND_ID, ""));
            params.put(PROM_ID, this.parameters.getString(PROM_ID, ""));
            params.put(SHPG_MGZ_ID, this.parameters.getString(SHPG_MGZ_ID, ""));
            params.put(TAREA, this.parameters.getString(TAREA, ""));

            // data is added only when non-empty, so a missing value leaves the key out rather than
            // sending "".
            if(!TextUtils.isEmpty(this.parameters.getString(DATA, ""))) {
                params.put(DATA, this.parameters.getString(DATA, ""));
            }
        } catch (Exception e) {
            AppLogger.debug("ReqReactingLog | getRequestParam() " + e.toString());
        }

        // Logged in every build mode, and read straight from parameters rather than from the map.
        AppLogger.info(String.format("Ssg Analytics >> 리액팅 >> [tarea]:%s, 이번에 추가(이전 트래킹 파일명)[depth1]:%s",
                this.parameters.getString(TAREA, ""), this.parameters.getString(DEPTH1, "")));

        // 서버 모드가 0이 아닐 때만 값이 있는 파라메터를 로그로 보여줌(depth1, tarea 제외)
        if(BuildConfig.SEVER_MODE != 0) {
            StringBuilder str = new StringBuilder();
            str.append("\n");
            str.append("Ssg Analytics >> 리액팅 >> Params\n");
            str.append("[");

            // HashMap keeps no fixed order, so the logged lines may come in any order; with itemId
            // "123", tarea "x" and all else empty, only one line, "itemId=123", is printed.
            for(Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if(!key.equals(DEPTH1) && !key.equals(TAREA) && !TextUtils.isEmpty(value)) {
                    str.append(String.format("\n     %s", entry.toString()));
                }
            }

            str.append("\n");
            str.append("]");
            AppLogger.info(str.toString());
        }

        return params;
    }
}
