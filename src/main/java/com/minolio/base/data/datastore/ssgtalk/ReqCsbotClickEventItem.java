/*
 * Requests the details of one bot event: the constructor stores promId and entryYn, and createCall
 * puts both into a JSON body, passes it through buildRequestBody and posts it to the path constant
 * from TalkRequestFactory, supplied as the @Url.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItemResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * 챗봇 이벤트 상세: the event that the user picked in the bot's event list (promId, entryYn), read
 * back as CSBotEventItemResult so that CommerceEventClickCallback can send it as a user message.
 */
public class ReqCsbotClickEventItem extends BaseNetRequest {

    /**
     * Public and read only in createCall, so changing them before sending changes the body.
     */
    public String promId;
    public String entryYn;

    public ReqCsbotClickEventItem(String promId, String entryYn) {
        this.promId = promId;
        this.entryYn = entryYn;
    }

    @Override
    public Call createCall() {
        JsonObject body = new JsonObject();
        // Gson stores a null value as JSON null, so a missing promId or entryYn is still sent as a
        // key.
        body.addProperty("promId", promId);
        body.addProperty("entryYn", entryYn);
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), buildRequestBody(body));
    }

    @Override
    public String getReqHost() {
        // The talk event API (banner, event detail) is served by the apps domain.
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.URL_CSBOT_EVENT_ITEM;
    }

    public interface Service {
        @POST
        Call<CSBotEventItemResult> call(@Url String path, @Body JsonObject body);
    }
}
