/*
 * Reads or updates the talk account through one class. Whether requestBody is set decides if
 * createCall sends a GET query or a PUT that carries the body. Both go to the
 * TalkRequestFactory.getAccountUrl path on the talk domain, with a header from
 * addMbrIdToAuthorization. The static factories choose the constructor for each mode, and both
 * modes parse the reply as AccountResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.AccountResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkAccount extends BaseNetRequest{

    /**
     * Null selects the query. Because the field is public, setting it after construction turns a
     * query instance into an update.
     */
    public JsonObject requestBody;

    /**
     * 계정 조회를 위한 요청 생성자
     */
    public ReqTalkAccount() {
    }

    /**
     * 계정 업데이트를 위한 요청 생성자
     */
    public ReqTalkAccount(@NonNull JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    public static ReqTalkAccount makeAccountQuery() {
        return new ReqTalkAccount();
    }

    public static ReqTalkAccount makeAccountUpdate(@NonNull JsonObject requestBody) {
        return new ReqTalkAccount(requestBody);
    }

    @Override
    public Call createCall() {
        // For example, makeAccountQuery() leaves requestBody null, so the code falls through to
        // callQuery. makeAccountUpdate(body) takes this branch and sends body with PUT.
        if (requestBody != null) {
            return createApiWithSavedCookie(getReqHost()).service(Service.class).callUpdate(getReqPath(), requestBody, new TalkRequestFactory.HeaderBuilder()
                    .addMbrIdToAuthorization()
                    .build()); }
        return createApiWithSavedCookie(getReqHost()).service(Service.class).callQuery(getReqPath(), new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getAccountUrl();
    }

    public interface Service {
        @GET
        Call<AccountResult> callQuery(@Url String path, @HeaderMap Map<String, String> headers);

        @PUT
        Call<AccountResult> callUpdate(@Url String path, @Body JsonObject requestBody, @HeaderMap Map<String, String> headers);
    }
}
