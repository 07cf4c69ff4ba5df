/*
 * Sends the typed text to the bot server's autocomplete endpoint: createCall wraps the current
 * query in a one-field JSON body and passes getReqPath as the @Url, so the path method, not an
 * annotation, decides the endpoint. The body goes out as built, without passing through
 * buildRequestBody, unlike the bot event item request.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAutoCompleteResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;

/**
 * 챗봇 질문 자동완성: the questions that start with what the user has typed so far (query), from the
 * bot's server (CSBotResult envelope). CSAutoCompleteViewModel keeps one instance, cancels the
 * previous call with removeTask and sets query before each send.
 */
public class ReqCSBotAutoComplete extends BaseNetRequest {

    /**
     * Starts as an empty string so an unset query still sends a string rather than null; it is
     * read only when createCall runs.
     */
    public String query = "";

    @Override
    public Call createCall() {
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getCSBotDomain();
    }

    @Override
    public String getReqPath() {
        // The path is named nowhere in the code; it follows the bot server's other APIs
        // (/api/GetFAQ, /api/likeDislikeMsg, /api/MenuNx3Logging).
        return "/api/AutoComplete";
    }

    public interface Service {
        @POST
        Call<CSBotAutoCompleteResult> call(@Url String path, @Body JsonObject body);
    }
}
