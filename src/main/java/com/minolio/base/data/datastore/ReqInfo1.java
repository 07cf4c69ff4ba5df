/*
 * Builds and sends the launch info1 POST to the apps domain. createCall asks the base class for a
 * client carrying saved cookies, binds the Service interface, and posts the body made by
 * getRequestParam. The reply is typed as GetCommonData of LaunchInfo1. The body nests device and
 * preference values under regist and adds a one-item skip array beside it.
 */
package com.minolio.base.data.datastore;

import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.entity.LaunchInfo1;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppCookieManager;
import unnamed.AppPreferences2;
import unnamed.AppConfig;

public class ReqInfo1 extends BaseNetRequest<ReqInfo1> {
    public interface Service {
        /**
         * The path in this annotation and the one returned by getReqPath are kept equal by hand,
         * so changing one alone makes them disagree.
         */
        @POST("/grocery/api/launch/datas/info1.ssg")
        Call<GetCommonData<LaunchInfo1>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/grocery/api/launch/datas/info1.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        // Every value is read when the body is built, so model, OS release, first flag, fs0 and
        // device id reflect the moment createCall runs.
        JsonObject registParam = new JsonObject();
        registParam.addProperty("dvic_mdl_nm", Build.MODEL);
        registParam.addProperty("os_ver", Build.VERSION.RELEASE);
        registParam.addProperty("first_yn", AppPreferences2.getFirstYn());
        registParam.addProperty("fs0", AppCookieManager.getFs0());
        registParam.addProperty("mbr_dvic_uniq_no", AppPreferences2.getDeviceId());
        registParam.addProperty("menuTestYn", "Y");

        // The resulting shape is {regist:{...}, skip:["clip"]} before it goes through
        // buildRequestBody.
        JsonArray skipList = new JsonArray();
        skipList.add("clip");

        JsonObject params = new JsonObject();
        params.add("regist", registParam);
        params.add("skip", skipList);

        return buildRequestBody(params);
    }

    @Override
    public Call<GetCommonData<LaunchInfo1>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }
}
