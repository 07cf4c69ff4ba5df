/*
 * Asks for the member's in-progress order count with a POST to the apps domain. The response type
 * GetMyDeliveryCountData is not wrapped in GetCommonData. setSuccessSetting parses the count and
 * stores it in DeliveryCounter.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.GetMyDeliveryCountData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.DeliveryCounter;
import unnamed.AppConfig;

public class ReqDeliveryCount extends BaseNetRequest<ReqDeliveryCount> {

    /**
     * Does nothing when the response or its data is null. Otherwise mbrProgOrdCnt is parsed, and a
     * value that is missing or not a number is logged and stored as 0.
     */
    public static void setSuccessSetting(GetMyDeliveryCountData getCommonData) {
        if (getCommonData != null) {
            if (getCommonData.getData() != null) {
                int count = 0; // 배송 상태 갯수 초기화한다
                try {
                    count = Integer.parseInt(getCommonData.getData().getMbrProgOrdCnt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Save Delivery Info
                DeliveryCounter.setDeliveryCount(count);
            }
        }
    }

    public interface Service {
        @POST("/appApi/mbrProgOrdCnt.ssg")
        Call<GetMyDeliveryCountData> call(@Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/mbrProgOrdCnt.ssg";
    }

    public final JsonObject getRequestParam() {
        JsonObject obj = new JsonObject();
        // The body always carries cacheResetYn=Y; no caller-supplied parameters are read.
        obj.addProperty("cacheResetYn", "Y");
        return buildRequestBody(obj);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call(getRequestParam());
    }
}
