/*
 * Fetches the common menu with a POST to the apps domain, with the body nested under a "regist"
 * key. setSuccessSetting stores the returned menu in UserInfoStore.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppPreferences2;
import unnamed.AppConfig;
import unnamed.UserInfoStore;

public class ReqCommonMenu extends BaseNetRequest<ReqCommonMenu> {

    public static void setSuccessSetting(GetCommonData<CommonMenu> getCommonData) {
        // The response itself must not be null, because it is dereferenced without a check. Only
        // the null-data case is skipped.
        if (getCommonData.getData() != null) {
            UserInfoStore.setCommonMenu(getCommonData.getData());   // Menu Data 저장한다
        }
    }

    public interface Service {
        @POST("/api/comm/menu/datas.ssg")
        Call<GetCommonData<CommonMenu>> call(@Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/comm/menu/datas.ssg";
    }

    public JsonObject getRequestParam() {
        JsonObject obj = new JsonObject();
        obj.addProperty("mbr_dvic_uniq_no", AppPreferences2.getDeviceId()); // 회원장치 고유 번호 추가
        obj.addProperty("menuTestYn", "Y"); // 메뉴 테스트 여부

        // The device ID and menuTestYn=Y go inside a "regist" object, and that wrapper, not obj,
        // is what buildRequestBody receives.
        JsonObject regObj = new JsonObject();
        regObj.add("regist", obj);
        return buildRequestBody(regObj);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(ReqCommonMenu.Service.class)
                .call(getRequestParam());
    }
}
