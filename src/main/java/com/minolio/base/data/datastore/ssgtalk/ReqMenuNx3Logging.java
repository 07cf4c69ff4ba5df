/*
 * Posts a caller-built JSON body to /api/MenuNx3Logging on the host from getReqHost, with a header
 * from addMbrIdToAuthorization, and parses the reply as SsgTalkResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqMenuNx3Logging extends BaseNetRequest{

    public JsonObject requestBody;

    public ReqMenuNx3Logging(@NonNull JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public Call createCall() {
        // A new header map is built on every createCall rather than stored on the instance.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), requestBody, new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAzurewebsitesDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/MenuNx3Logging";
    }

    public interface Service {
        @POST
        Call<SsgTalkResult> call(@Url String path, @Body JsonObject requestBody, @HeaderMap Map<String, String> headers);
    }
}
