/*
 * Fetches order info for one order number with a GET on the pay domain. Call setOrdNo before
 * createCall: buildOrdNoParams reads the ordNo field when the call is built and sends it as the
 * only query value.
 */
package com.minolio.base.data.datastore;

import androidx.collection.ArrayMap;

import com.minolio.base.data.entity.OrderInfo;
import com.minolio.base.data.entity.common.GetCommonData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.AppConfig;

public class ReqOrderInfo extends BaseNetRequest {
    /**
     * This field can also be assigned directly; the value it holds at createCall time is the one
     * sent.
     */
    public String ordNo;

    public interface Service {
        @GET("/ordApi/ordInfo.ssg")
        Call<GetCommonData<OrderInfo>> call(@QueryMap Map<String, String> query);
    }

    @Override
    public String getReqPath() {
        return "/ordApi/ordInfo.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getPayDomain();
    }

    public void setOrdNo(String ordNo) {
        this.ordNo = ordNo;
    }

    public final Map buildOrdNoParams() {
        // The map holds exactly one entry, ordNo, which becomes ?ordNo=value on the request.
        Map<String, String> params = new ArrayMap<>();
        params.put("ordNo", ordNo);
        return params;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildOrdNoParams());
    }
}
