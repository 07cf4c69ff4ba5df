/*
 * Posts a search for recommended keywords to the apps domain, not the talk domain, and parses a
 * HotKeywordResult. The caller's body is first passed through buildRequestBody from
 * BaseNetRequest, and no header map is sent.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.HotKeywordResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * 추천 키워드 조회
 */
public class ReqTalkSearchHotKeyword extends BaseNetRequest {
    public JsonObject body;

    public ReqTalkSearchHotKeyword(JsonObject body) {
        this.body = body;
    }

    @Override
    public Call createCall() {
        // This request sends no authorization headers, because the service method has no
        // @HeaderMap parameter.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), buildRequestBody(body));
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getUrlSearchHotkeyword();
    }

    public interface Service {
        @POST
        Call<HotKeywordResult> call(@Url String url, @Body JsonObject body);
    }
}
