/*
 * Posts a caller-supplied JSON body to the greeting message path on the host from getCSBotDomain
 * and parses the reply as CSBotGreetingMessageResult; no header map is passed.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotGreetingMessageResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;

public class ReqCsbotGreetingMessage extends BaseNetRequest {

    public JsonObject requestBody;

    public ReqCsbotGreetingMessage(@NonNull JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), requestBody);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getCSBotDomain();
    }

    @Override
    public String getReqPath() {
        // With no leading slash, Retrofit resolves this against the base URL's path instead of the
        // host root. For example, with a base path ending in /bot/, the request goes to
        // /bot/api/request/1/GreetingMsg.
        return "api/request/1/GreetingMsg";
    }

    public interface Service {
        @POST
        Call<CSBotGreetingMessageResult> call(@Url String path, @Body JsonObject requestBody);
    }
}
