/*
 * Sends a GET to the native landing path with a query built from parameters. buildParams always
 * includes ckwhere and adds pushid and pushdtlid only when they are non-empty. createCall passes
 * that map as the query through a client with saved cookies.
 */
package com.minolio.base.data.datastore;

import android.text.TextUtils;

import com.minolio.base.data.entity.result.Result;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.AppConfig;

public class ReqNativeLanding extends BaseNetRequest {
    public static final String PARAM_PUSH_ID = "pushid";     //푸시발송 아이디
    public static final String PARAM_PUSH_DTL_ID = "pushdtlid"; //푸시발송 상세 아이디
    public static final String PARAM_CKWHERE = "ckwhere";    //트레킹 ckwhere

    public interface Service {
        @GET("/appApi/tr/nativeLanding.ssg")
        Call<Result> call(@QueryMap Map<String, String> query);
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/nativeLanding.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildParams());
    }

    /**
     * A HashMap gives no fixed query order, and each key appears at most once.
     */
    public final Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();

        // 트레킹 CKWHERE
        params.put(PARAM_CKWHERE, parameters.getString(PARAM_CKWHERE));

        // 푸시 고유 번호
        if (!TextUtils.isEmpty(parameters.getString(PARAM_PUSH_ID))) {
            params.put(PARAM_PUSH_ID, parameters.getString(PARAM_PUSH_ID));
        }

        // 푸시 상세 고유 번호
        if (!TextUtils.isEmpty(parameters.getString(PARAM_PUSH_DTL_ID))) {
            params.put(PARAM_PUSH_DTL_ID, parameters.getString(PARAM_PUSH_DTL_ID));
        }

        return params;
    }
}
