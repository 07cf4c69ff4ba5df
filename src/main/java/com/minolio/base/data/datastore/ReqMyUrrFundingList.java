/*
 * Posts the funding list request to the apps domain, using buildDefaultParams as the whole body.
 * The static setSuccessSetting takes the parsed GetCommonData of MyUrrFundingList from this call
 * and hands its item id list to FundingManager.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.urr.MyUrrFundingList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.FundingManager;
import unnamed.AppConfig;

public class ReqMyUrrFundingList extends BaseNetRequest {

    public interface Service {
        @POST("/api/urr/listItemFundRereq.ssg")
        Call<GetCommonData<MyUrrFundingList>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/api/urr/listItemFundRereq.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        return buildDefaultParams();
    }

    /**
     * FundingManager is changed only when both the response and its data are non-null; otherwise
     * this method does nothing. ReqPurchItem, by contrast, writes null to its cache.
     */
    public static void setSuccessSetting(GetCommonData<MyUrrFundingList> response) {
        if ((response != null) && (response.getData() != null)) {
            FundingManager.setFundingList(response.getData().getItemIdList());
        }
    }

}
