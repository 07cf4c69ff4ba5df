/*
 * Fetches brand product list data by POSTing a JSON body to the apps domain and typing the reply
 * as GetCommonData of CommBrandProductList. The class extends the raw BaseNetRequest and returns a
 * raw Call. createCall sends the body built by getRequestParam, which starts from an empty object,
 * lets the inherited appendStringParams add entries, then passes it through buildRequestBody.
 */
package com.minolio.base.data.datastore.brand;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.category.CommBrandProductList;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqCommBrandProductList extends BaseNetRequest {

    public interface Service {
        @POST("/api/brandNew/comm/datas.ssg")
        Call<GetCommonData<CommBrandProductList>> call( @Body JsonObject body );
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    /**
     * Both inherited steps run in order on the same object, so any entries appendStringParams adds
     * are present before buildRequestBody wraps the body.
     */
    public JsonObject getRequestParam() {
        JsonObject body = new JsonObject();
        appendStringParams(body);
        return buildRequestBody(body);
    }

    @Override
    public String getReqPath() {
        return "/api/brandNew/comm/datas.ssg";
    }
}
