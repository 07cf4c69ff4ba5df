/*
 * GETs /api/activation/token from the talk domain with a header from
 * addFS0CookieToWebAuthorization and parses the reply as ActivationTokenData.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ActivationTokenData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkActivationToken extends BaseNetRequest {

    @Override
    public Call createCall() {
        // The header map is built anew on each createCall, and getReqPath supplies the path
        // through @Url.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder()
                .addFS0CookieToWebAuthorization()
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        // The leading slash makes Retrofit resolve this against the host root, dropping any path
        // in the talk domain base URL.
        return "/api/activation/token";
    }

    public interface Service {
        @GET
        Call<ActivationTokenData> call(@Url String path, @HeaderMap Map<String, String> headers);
    }
}
