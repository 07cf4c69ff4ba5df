/*
 * Registers an account by POSTing a caller-built JSON body to the account URL on the talk domain
 * with a member-id authorization header, and reads the reply as AccountResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.AccountResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * 계정 등록
 */

public class ReqTalkNewUser extends BaseNetRequest {
    /**
     * Passed unchanged to the service as the request body.
     */
    public JsonObject body;

    public ReqTalkNewUser(JsonObject body) {
        this.body = body;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost(){
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath(){
        return TalkRequestFactory.getAccountUrl();
    }

    public interface Service {
        @POST
        Call<AccountResult> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }
}
