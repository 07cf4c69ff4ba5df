/*
 * Downloads a coupon by posting siteNo, offerId and a fixed offerDtlSeq to the event domain. The
 * reply is typed as EventDownloadCoupon, not the common wrapper. As elsewhere, createCall builds
 * the cookie-aware client and sends the body from getRequestParam.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.EventDownloadCoupon;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 쿠폰팩 / 쿠폰 다운로드
 * POST
 * /api/event/1.0/coupon.ssg
 */
public class ReqPushCouponDownload extends BaseNetRequest {

    public interface Service {
        @POST("/api/event/1.0/coupon.ssg")
        Call<EventDownloadCoupon> call(@Body JsonObject body);    // 쿠폰 다운로드
    }

    @Override
    public String getReqPath() {
        return "/api/event/1.0/coupon.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getEventDomain();
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    //키값 상수로 선언.
    public static final String PARAM_OFFER_ID = "offerId";
    public static final String PARAM_OFFER_DTL_SEQ = "offerDtlSeq";

    //쿠폰 다운로드 파라미터.
    public JsonObject getRequestParam() {
        JsonObject body = new JsonObject();
        // The null defaults mean a missing siteNo or offerId is still added, as a JSON null,
        // because Gson stores a null string that way.
        body.addProperty("siteNo", parameters.getString("siteNo", null));
        body.addProperty(PARAM_OFFER_ID, parameters.getString(PARAM_OFFER_ID, null));
        // offerDtlSeq is always the string 1, so PARAM_OFFER_DTL_SEQ serves only as the key name.
        body.addProperty(PARAM_OFFER_DTL_SEQ, "1");     //Fixed
        return buildRequestBody(body);
    }
}
