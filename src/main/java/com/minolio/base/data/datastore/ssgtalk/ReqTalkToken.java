/*
 * Retrieves an account token from the talk domain with a GET to a fixed path. createCall builds
 * headers from two cookie-based authorization entries and sends them with saved cookies. The
 * response maps to AccountTokenData.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.AccountTokenData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkToken extends BaseNetRequest {

    public interface Service {
        @GET
        Call<AccountTokenData> call(@Url String path,
                @HeaderMap Map<String, String> header);
    }

    @Override
    public Call createCall() {
        Map<String, String> header = new TalkRequestFactory.HeaderBuilder()
                .addFS0CookieToWebAuthorization()
                .addFS1CookieToAuthrization()
                .build();

        // Passes API_PATH directly rather than calling getReqPath. Both currently yield the same
        // constant, so changing only one would make them disagree.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(API_PATH, header);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    private static final String API_PATH = "/api/users/token";
}
