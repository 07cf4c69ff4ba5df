/*
 * Requests point detail data as GetCommonData<SsgPoint>. createCall builds a cookie-carrying
 * Retrofit client for the apps domain and POSTs the body from getRequestParam through Service.
 */
package com.minolio.base.data.datastore.widget;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.widget.SsgPoint;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 포인트 상세내역 조회
 */

public class ReqSsgPointPecn extends BaseNetRequest<GetCommonData<SsgPoint>> {

    public interface Service {

        //구독 멤버십 포인트 상세내역 조회
        @POST("/api/myssg/datas.ssg")
        Call<GetCommonData<SsgPoint>> call(@Body JsonObject body);
    }

    @Override
    public Call<GetCommonData<SsgPoint>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Keep this path the same as the @POST path on Service.
        return "/api/myssg/datas.ssg";
    }

    public JsonObject getRequestParam() {
        // The body holds only what buildDefaultParams returns, because this request adds no fields
        // of its own.
        return buildDefaultParams();
    }
}
