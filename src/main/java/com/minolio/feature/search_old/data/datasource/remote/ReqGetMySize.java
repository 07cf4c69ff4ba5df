/*
 * Fetches the user's size data by POSTing default parameters to the clip mysize endpoint on the
 * apps domain, with saved cookies attached.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.entity.MySize;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqGetMySize extends BaseNetRequest {
    public static final String PARAM_STOP_SHOW = "stop_show";
    public static final String PARAM_CLIPINFO = "clip_info";

    public interface Service {
        /**
         * Path is repeated in getReqPath, so the two must be changed together.
         */
        @POST("/api/clip/datas/getmysize.ssg")
        Call<GetCommonData<MySize>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/clip/datas/getmysize.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    /**
     * Uses buildDefaultParams as-is. Unlike the sibling requests it adds no fields and does not
     * pass through buildRequestBody.
     */
    public final JsonObject getRequestParam() {
        JsonObject params = buildDefaultParams();

        return params;
    }
}
