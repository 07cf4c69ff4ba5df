/*
 * Changes account settings with a PUT of a caller-built JSON body to the settings URL on the talk
 * domain. It adds a member-id authorization header and reads the reply as AccountResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.AccountResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * 설정 변경
 */
public class ReqTalkSettingUpdate extends BaseNetRequest {
    /**
     * Sent unchanged as the PUT body, without the buildRequestBody step that
     * ReqTalkSearchHotKeyword applies.
     */
    public JsonObject body;

    public ReqTalkSettingUpdate(JsonObject body) {
        this.body = body;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSettingUpdateUrl();
    }

    public interface Service {
        @PUT
        Call<AccountResult> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }
}
