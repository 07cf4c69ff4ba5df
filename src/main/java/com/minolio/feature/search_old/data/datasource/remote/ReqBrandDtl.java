/*
 * Posts a JSON body to the brand filter data endpoint on the apps domain, using saved cookies. The
 * body is built from the base class string parameters.
 */
package com.minolio.feature.search_old.data.datasource.remote;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.search_old.data.entity.CategoryDtl;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqBrandDtl extends BaseNetRequest {
    public interface Service {
        @POST("/api/brandNew/filter/datas")
        Call<GetCommonData<CategoryDtl>> call(@Body JsonObject request);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Must match the path in the Service annotation above.
        return "/api/brandNew/filter/datas";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class).call(getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();
        // Starts from an empty object, so only what appendStringParams adds is passed on to
        // buildRequestBody.
        appendStringParams(params);

        return buildRequestBody(params);
    }
}
