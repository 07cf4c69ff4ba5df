/*
 * Sends the current push settings to the apps domain and mirrors the server's answer into local
 * preferences. getRequestParam combines login cookie state, the device id, both FCM tokens and
 * three push flags from parameters into one POST body. Afterwards setSuccessSetting takes the
 * GetUpdatePushStatus reply and updates the push and ad push switches in AppPreferences2. Each
 * switch is changed only when the reply holds a non-empty value for it.
 */
package com.minolio.base.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.GetUpdatePushStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppCookieManager;
import unnamed.AppPreferences2;
import unnamed.PushNotificationManager;
import unnamed.AppConfig;

/**
 * 푸시 설정 변경시 업데이트 API
 * url     | /appApi/updatePushStatus.ssg
 * method  | POST
 */
public class ReqUpdatePush extends BaseNetRequest {

    /**
     * 푸시 설정 변경시 업데이트 상수 정의
     * push_rcv_chng_user | str
     * push_rcv_yn       | str | Y / N
     * advert_push_rcv_yn| str | Y / N
     */
    public static final String PARAM_PUSH_AD_RCV_YN       = "advert_push_rcv_yn";
    public static final String PARAM_PUSH_RCV_CHNG_USER   = "push_rcv_chng_user";
    public static final String PARAM_PUSH_RCV_YN          = "push_rcv_yn";

    public interface Service {
        @POST("/appApi/updatePushStatus.ssg")
        Call<GetUpdatePushStatus> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/appApi/updatePushStatus.ssg";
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

        String fromToken = AppCookieManager.getFs0();
        boolean isLoggedIn = AppCookieManager.isLogin();

        // autoLoginYn is Y only when the user is logged in and auto login is saved as on. A
        // logged-out user with the preference on still sends N.
        String hasAutoLogin = "N";
        if (isLoggedIn) {
            if (AppPreferences2.getAutoLogin()) {
                hasAutoLogin = "Y";
            }
        }

        JsonObject body = new JsonObject();
        // fs0 is left out of the body when empty or null, rather than sent as a blank value.
        if (!TextUtils.isEmpty(fromToken)) {
            body.addProperty("fs0", AppCookieManager.getFs0());
        }
        body.addProperty("mbr_dvic_uniq_no", AppPreferences2.getDeviceId());
        body.addProperty("autoLoginYn", hasAutoLogin);
        // The old and new FCM tokens go under separate keys, so both reach the server in one
        // request.
        body.addProperty("dvic_token_nm", PushNotificationManager.getInstance().getOldFcmToken());
        body.addProperty("dvic_token_nm2", PushNotificationManager.getInstance().getNewFcmToken());
        // The three flags are copied with the one-argument getString, so callers store them in
        // parameters under the PARAM_ constants above.
        body.addProperty(PARAM_PUSH_RCV_CHNG_USER, parameters.getString(PARAM_PUSH_RCV_CHNG_USER));
        body.addProperty(PARAM_PUSH_RCV_YN, parameters.getString(PARAM_PUSH_RCV_YN));
        body.addProperty(PARAM_PUSH_AD_RCV_YN, parameters.getString(PARAM_PUSH_AD_RCV_YN));

        return buildRequestBody(body);
    }

    public static void setSuccessSetting(GetUpdatePushStatus response) {
        if ((response != null) && (response.getData() != null)) {
            // The comparison ignores case: y or Y enables push, and any other non-empty value
            // disables it.
            if (!TextUtils.isEmpty(response.getData().getPush_rcv_yn())) {
                AppPreferences2.setPushEnable(response.getData().getPush_rcv_yn().equalsIgnoreCase("Y"));
            }

            if (!TextUtils.isEmpty(response.getData().getAdvertPushRcvYn())) {
                AppPreferences2.setPushAdEnable(response.getData().getAdvertPushRcvYn().equalsIgnoreCase("Y"));
            }
        }
    }
}
