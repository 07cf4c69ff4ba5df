/*
 * Requests RealTimeItem data from the apps domain. getRequestParam copies six fields from the
 * parameters into a JSON body, and createCall posts it through the nested Retrofit Service. The
 * reply is typed as GetCommonData wrapping RealTimeItem.
 */
package com.minolio.base.data.datastore.ssg;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.RealTimeItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqSsgRealTimeLayerItem extends BaseNetRequest {

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqSsgRealTimeLayerItem.Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/search/rltimeItem/datas.ssg";
    }

    public final JsonObject getRequestParam(){
        final JsonObject jsonObject = new JsonObject();

        // All six keys are added unconditionally, and parameters must be non-null. A missing value
        // becomes JsonNull rather than an absent key, so an unset srchwd still appears in the
        // object as null. Non-null values, including accumDt and accumDgr, go out as JSON strings.
        jsonObject.addProperty("accumDt", parameters.getString("accumDt"));
        jsonObject.addProperty("accumDgr", parameters.getString("accumDgr"));
        jsonObject.addProperty("srchwdBestTypeCd", parameters.getString("srchwdBestTypeCd"));
        jsonObject.addProperty("dispCtgZoneId", parameters.getString("dispCtgZoneId"));
        jsonObject.addProperty("srchwd", parameters.getString("srchwd"));
        jsonObject.addProperty("siteNo", parameters.getString("siteNo"));

        return buildRequestBody(jsonObject);
    }

    public interface Service {
        @POST("/api/search/rltimeItem/datas.ssg")
        Call<GetCommonData<RealTimeItem>> call(@Body JsonObject requestBody);
    }
}
