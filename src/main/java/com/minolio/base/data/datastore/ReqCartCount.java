/*
 * Requests the shopping cart count with a POST to the apps domain, using the default parameters.
 * setSuccessSetting turns the response into a stored count and a page-refresh event.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.CartCountCata;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.CartPreference;
import unnamed.RxEventBus;
import unnamed.AppConfig;

public class ReqCartCount extends BaseNetRequest<ReqCartCount> {

    /**
     * Does nothing when the response or its data is null. Otherwise cart_item_cnt is parsed; a
     * null or non-numeric value such as "abc" is logged and the count stays 0. The
     * REFRESH_WEB_PAGE event is sent before the count is saved, in every non-null case.
     */
    public static void setSuccessSetting(GetCommonData<CartCountCata> getCommonData) {
        if (getCommonData != null && getCommonData.getData() != null) {
            int count = 0; // 장바구니 갯수 초기화 한다
            try {
                count = Integer.parseInt(getCommonData.getData().getCart_item_cnt());
            } catch (Exception e) {
                e.printStackTrace();
            }

            RxEventBus.get().send("REFRESH_WEB_PAGE");  // 웹뷰 페이지 새로고침 이벤트
            // Save Shoppping cart count
            CartPreference.setShoppingCartCount(count);
        }
    }

    public interface Service {
        @POST("/appApi/cartCount.ssg")
        Call<GetCommonData<CartCountCata>> call(
                @Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/cartCount.ssg";
    }

    public JsonObject getRequestParam() {
        // The body has no fields of its own; it is only what buildDefaultParams returns.
        return buildDefaultParams();
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(ReqCartCount.Service.class)
                .call(getRequestParam());
    }
}
