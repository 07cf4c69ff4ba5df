/*
 * Asks the apps domain for the original form of a URL. getRequestParam copies url from parameters
 * and sets type, and createCall posts that body with saved cookies. The reply is typed as
 * GetCommonData of OriginUrl.
 */
package com.minolio.base.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.OriginUrl;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqOriginUrl extends BaseNetRequest {
    /**
     * PARAM_URL is static, so callers can use it as the parameters key before an instance exists.
     */
    public static final String PARAM_URL = "url";
    public final String PARAM_TYPE = "type";
    public final String PARAM_SHORT = "short";

    public interface Service {
        @POST("/appApi/datas/originurl.ssg")
        Call<GetCommonData<OriginUrl>> call(@Body JsonObject body);
    }

    @Override
    public String getReqPath() {
        return "/appApi/datas/originurl.ssg";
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
        JsonObject body = new JsonObject();
        body.addProperty(PARAM_URL, parameters.getString(PARAM_URL));
        // type is always the literal short and is never taken from parameters.
        body.addProperty(PARAM_TYPE, "short");
        return buildRequestBody(body);
    }
}
