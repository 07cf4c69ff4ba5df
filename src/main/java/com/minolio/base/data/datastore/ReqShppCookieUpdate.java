/*
 * Posts to the member domain to update the default shipping cookie, and reads the reply as
 * MemberResult. The body holds no fields of its own, so whatever buildRequestBody adds is all that
 * is sent.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.MemberResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 기본 배송지 쿠키 업데이트
 * /m/cookie/setBascShpploc.ssg
 */
public class ReqShppCookieUpdate extends BaseNetRequest {
    public interface Service {
        @POST("/m/cookie/setBascShpploc.ssg")
        Call<MemberResult> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/m/cookie/setBascShpploc.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getMemberDomain();
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        // Starts empty; nothing from parameters is read for this request.
        JsonObject body = new JsonObject();
        return buildRequestBody(body);
    }
}
