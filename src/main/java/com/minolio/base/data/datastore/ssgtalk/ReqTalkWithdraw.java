/*
 * Issues a PUT to the talk domain at a withdraw path obtained from TalkRequestFactory. Headers
 * carry member-based and cookie-based authorization, built each time createCall runs. The call is
 * sent with saved cookies, and the response maps to SsgTalkResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkWithdraw extends BaseNetRequest {

    /**
     * Evaluated once at class initialization and then reused by createCall and getReqPath for
     * every instance.
     */
    public static final String withdrawUrl = TalkRequestFactory.getWithdrawUrl();

    public interface Service {
        @PUT
        Call<SsgTalkResult> call(@Url String path,
                @HeaderMap Map<String, String> header);
    }

    @Override
    public Call createCall() {
        Map<String, String> header = new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .addFS1CookieToAuthrization()
                .build();

        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(withdrawUrl, header);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return withdrawUrl;
    }
}
