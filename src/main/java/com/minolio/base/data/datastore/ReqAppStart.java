/*
 * Builds the app-start GET request to the apps domain and sends its parameters as a query map.
 * createCall uses the cookie-carrying client, and getQueryParams decides which keys reach the
 * server.
 */
package com.minolio.base.data.datastore;

import android.text.TextUtils;

import com.minolio.base.data.entity.AppStart;
import com.minolio.base.data.entity.common.GetCommonData;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.AppPreferences2;
import unnamed.AppConfig;

public class ReqAppStart extends BaseNetRequest<ReqAppStart> {
    public static final String PARAM_FIRST = "first";
    public static final String PARAM_CKWHERE = "ckwhere";
    public static final String PARAM_GA_ID = "gaid";
    public static final String PARAM_REFERRER = "referrer";
    public static final String PARAM_USE_VOICE_OVER = "bVoiceOver";
    public static final String PARAM_VO = "vo";

    public interface Service {
        @GET("/appApi/tr/appStart.ssg")
        Call<GetCommonData<AppStart>> call(@QueryMap Map<String, String> map);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/appStart.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(ReqAppStart.Service.class)
                .call(getQueryParams());
    }

    public final Map<String, String> getQueryParams() {
        Map<String, String> map = new HashMap<>();
        // "first" comes from preferences and "ckwhere" from parameters; both keys are always sent,
        // even when empty.
        map.put(PARAM_FIRST, AppPreferences2.getFirstYn());
        map.put(PARAM_CKWHERE, parameters.getString(PARAM_CKWHERE));
        // gaid and referrer are added only when their values are non-empty.
        if (!TextUtils.isEmpty(parameters.getString(PARAM_GA_ID))) {
            map.put(PARAM_GA_ID, parameters.getString(PARAM_GA_ID));
        }
        if (!TextUtils.isEmpty(parameters.getString(PARAM_REFERRER))) {
            map.put(PARAM_REFERRER, parameters.getString(PARAM_REFERRER));
        }
        // Any non-empty bVoiceOver value sends vo=Y, and the value itself is not forwarded; for
        // example, "N" still produces vo=Y.
        if (!TextUtils.isEmpty(parameters.getString(PARAM_USE_VOICE_OVER))) {
            map.put("vo", "Y");
        }
        return map;
    }
}
