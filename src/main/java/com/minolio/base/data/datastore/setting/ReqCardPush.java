/*
 * Posts a card push request to the apps domain. The body carries type and, when present,
 * cardCdList, and the reply is typed as GetCommonData wrapping PushCardInfo.
 */
package com.minolio.base.data.datastore.setting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.setting.PushCardInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqCardPush extends BaseNetRequest {
    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Equals the Service @POST path; createCall uses the annotation, not this value.
        return "/pushApi/info/card.ssg" +
                "";
    }

    public final JsonObject getRequestParam() {
        final JsonObject jsonObject = new JsonObject();
        // Type is always added, read through the getString overload that takes an empty-string
        // default; parameters itself must be non-null here.
        jsonObject.addProperty("type",parameters.getString("type","") );

        if(parameters.getObject("cardCdList") != null){
            // The stored cardCdList must be a JsonArray, or this cast throws ClassCastException.
            jsonObject.add( "cardCdList", (JsonArray) parameters.getObject("cardCdList"));
        }
        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST("/pushApi/info/card.ssg")
        Call<GetCommonData<PushCardInfo>> call(@Body JsonObject requestBody);
    }
}
