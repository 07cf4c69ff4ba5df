/*
 * Fetches SpecialStoreMain data. getRequestParam builds a body holding spcshopId and an optional
 * target, and createCall posts it to the apps domain through the nested Retrofit Service. The
 * reply is typed as GetCommonData wrapping SpecialStoreMain.
 */
package com.minolio.base.data.datastore.specialstore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.SpecialStoreMain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqSpecialStoreMain extends BaseNetRequest{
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
        return "/api/specialstore/datas/common/main.ssg";
    }

    public JsonObject getRequestParam() {
        final JsonObject jsonObject = new JsonObject();
        // SpcshopId is added even when it is unset. Gson's addProperty then stores JsonNull for
        // the key instead of leaving the key out, and parameters must be non-null.
        jsonObject.addProperty("spcshopId", parameters.getString("spcshopId"));

        String target = parameters.getString("target");
        // Unlike spcshopId, target is left out when it is null or empty.
        if (!TextUtils.isEmpty(target)){
            jsonObject.addProperty("target", target);
        }

        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST("/api/specialstore/datas/common/main.ssg")
        Call<GetCommonData<SpecialStoreMain>> call(@Body JsonObject requestBody);
    }
}
