/*
 * Fetches bundle (consolidation) list data by POSTing a JSON body to the apps domain, with saved
 * cookies, and typing the reply as GetCommonData of ConsolidationList. getRequestParam creates an
 * empty JsonObject, has the inherited appendStringParams fill it, then hands it to
 * buildRequestBody. createCall sends that result through the nested Retrofit Service.
 */
package com.minolio.base.data.datastore.consolidation;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.bundle.ConsolidationList;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqConsolidationList extends BaseNetRequest {

    public interface Service {
        @POST("/api/category/bundle/datas.ssg" )
        Call<GetCommonData<ConsolidationList>> call( @Body JsonObject body );
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject body = new JsonObject();

        // Runs before buildRequestBody so the added entries are part of the object that gets
        // wrapped.
        appendStringParams(body);

        return buildRequestBody(body);
    }

    @Override
    public String getReqPath() {
        return "/api/category/bundle/datas.ssg";
    }
}
