/*
 * Reports an app status to the tracking endpoint on the apps domain with a GET whose only query
 * value is case. Call setType before createCall, since buildCaseParams reads getType when the call
 * is built.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.result.Result;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.AppConfig;

/**
 * 트레킹 엑세스 앱 상태 API
 * URL:/appApi/tr/appStatus.ssg
 * Method:GET
 * <p>
 * 구분 | 키 | 타입
 * 리퀘스트 파라미터 | case | String
 */

public class ReqTrackingAppEnd extends BaseNetRequest {

    /**
     * This value is sent under the query key case, not type.
     */
    public String type;

    public interface Service {
        @GET("/appApi/tr/appStatus.ssg")
        Call<Result> call(@QueryMap Map<String, String> query);
    }

    @Override
    public String getReqPath() {
        return "/appApi/tr/appStatus.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public final Map buildCaseParams() {
        // One entry only; a type of X produces the query ?case=X.
        Map<String, String> params = new HashMap<>();
        params.put("case", getType());
        return params;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildCaseParams());
    }
}
