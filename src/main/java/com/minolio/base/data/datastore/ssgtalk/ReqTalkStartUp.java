/*
 * Fetches talk startup data with a GET whose path comes from TalkRequestFactory. Its headers carry
 * member-based and cookie-based authorization. createCall builds the header map each time it runs,
 * so header values are read when the call is created, not when the object is constructed. It then
 * sends the map with saved cookies to the talk domain.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.StartUpResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkStartUp extends BaseNetRequest {

    public interface Service {
        @GET
        Call<StartUpResult> call(@Url String path,
                @HeaderMap Map<String, String> header);
    }

    @Override
    public Call createCall() {
        // The two authorization entries are added in this order, and the resulting map is passed
        // unchanged as the header map.
        Map<String, String> header = new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .addFS1CookieToAuthrization()
                .build();

        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), header);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getStartupUrl();
    }
}
