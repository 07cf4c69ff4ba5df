/*
 * Fetches a BannerResult with a GET on the apps domain at a fixed path. No header map is passed to
 * the call.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.BannerResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import unnamed.AppConfig;

public class ReqTalkBanner extends BaseNetRequest {
    public interface Service {
        @GET
        Call<BannerResult> call(@Url String host);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Relative path that Retrofit resolves against the apps-domain base from getReqHost.
        return "/api/ssgtalk/event/banner";
    }
}
