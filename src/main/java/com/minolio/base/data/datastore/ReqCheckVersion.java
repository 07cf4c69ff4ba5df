/*
 * Sends a version-check POST to the apps domain, with the member device ID in a body wrapped by
 * buildRequestBody. The response is read as GetCommonData<ApiVersion>.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ApiVersion;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppPreferences2;
import unnamed.AppConfig;

public class ReqCheckVersion extends BaseNetRequest<ReqCheckVersion> {

    public interface Service {
        @POST("/api/comm/checkversion/datas.ssg")
        Call<GetCommonData<ApiVersion>> call(@Body JsonObject params);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/comm/checkversion/datas.ssg";
    }

    public JsonObject getRequestParam() {
        JsonObject obj = new JsonObject();
        // The device ID comes from preferences at the moment the call is created, not when the
        // request object is built.
        obj.addProperty("mbr_dvic_uniq_no", AppPreferences2.getDeviceId()); // 회원장치 고유 번호
        return buildRequestBody(obj);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call(getRequestParam());
    }
}
