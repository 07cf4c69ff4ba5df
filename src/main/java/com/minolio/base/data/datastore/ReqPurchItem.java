/*
 * Posts the purchased-items request to the apps domain, using buildDefaultParams as the body. The
 * static setSuccessSetting stores the outcome in PurchaseItemCache: the response data on success,
 * or null otherwise.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.MyPurchItem;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.PurchaseItemCache;
import unnamed.AppConfig;

public class ReqPurchItem extends BaseNetRequest {
    public interface Service {
        @POST("/api/category/datas/myPurchItem")
        Call<GetCommonData<MyPurchItem>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/api/category/datas/myPurchItem";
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
     * Every call writes to the cache. A null response or null data sets it to null instead of
     * leaving the previous value.
     */
    public static void setSuccessSetting(GetCommonData<MyPurchItem> response) {
        if ((response != null) && (response.getData() != null)) {
            PurchaseItemCache.setMyPurchItem(response.getData());
        } else {
            PurchaseItemCache.setMyPurchItem(null);
        }
    }

}
