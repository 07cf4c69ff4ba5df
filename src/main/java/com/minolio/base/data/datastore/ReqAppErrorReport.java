/*
 * Sends an app error report as a POST to the apps domain. createCall builds the Retrofit service
 * on a client that carries the saved cookies. The body is made by copying 21 string fields from
 * the request's parameters into a JsonObject, each under the same key it was stored with, and
 * passing that object through buildRequestBody.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqAppErrorReport extends BaseNetRequest<ReqAppErrorReport> {

    public interface Service {
        /**
         * This path is repeated in getReqPath; both must stay identical.
         */
        @POST("/api/eventreport/sendReport.ssg")
        Call<GetCommonData<Result>> call(@Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/eventreport/sendReport.ssg";
    }

    /**
     * Callers must put each value into parameters under exactly these key names, because every key
     * is read by that same name and sent unchanged.
     */
    public JsonObject getRequestParam() {
        JsonObject obj = new JsonObject();
        obj.addProperty("errSvcTypeCd", parameters.getString("errSvcTypeCd"));  // 서비스 타입
        obj.addProperty("errSvcTypeDtlCd", parameters.getString("errSvcTypeDtlCd"));
        obj.addProperty("divcDivCd", parameters.getString("divcDivCd"));  // 디바이스 구분
        obj.addProperty("siteNo", parameters.getString("siteNo"));  // 사이트 구분
        obj.addProperty("bfAppErrUrl", parameters.getString("bfAppErrUrl"));  // APP URL
        obj.addProperty("apiDemndPrmtVal", parameters.getString("apiDemndPrmtVal"));
        obj.addProperty("apiDemndRstVal", parameters.getString("apiDemndRstVal"));
        obj.addProperty("cookieVal", parameters.getString("cookieVal")); // 쿠키 값
        obj.addProperty("errptCntt", parameters.getString("errptCntt")); // 내용
        obj.addProperty("captImgUrl", parameters.getString("captImgUrl")); // 캡처 이미지
        obj.addProperty("osNm", parameters.getString("osNm")); // OS 이름
        obj.addProperty("osVer", parameters.getString("osVer")); // OS 버젼
        obj.addProperty("mobilAppNo", parameters.getString("mobilAppNo"));
        obj.addProperty("mobilAppVer", parameters.getString("mobilAppVer"));
        obj.addProperty("buildVer", parameters.getString("buildVer")); // APP 버젼
        obj.addProperty("wirlCmncWayNm", parameters.getString("wirlCmncWayNm"));// 네트워크구분 3G LTE
        obj.addProperty("divcMdlNm", parameters.getString("divcMdlNm"));
        obj.addProperty("stacCnt", parameters.getString("stacCnt"));
        obj.addProperty("bfWebErrUrl", parameters.getString("bfWebErrUrl"));
        obj.addProperty("trckCntt", parameters.getString("trckCntt"));
        obj.addProperty("isApp", parameters.getString("isApp"));
        // The object returned by buildRequestBody is what gets sent, not obj itself.
        return buildRequestBody(obj);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call(getRequestParam());
    }
}
