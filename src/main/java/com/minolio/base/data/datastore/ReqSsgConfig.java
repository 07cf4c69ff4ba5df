/*
 * createCall passes nothing to the service, so any parameters set on this request are ignored; the
 * parsed body arrives directly as GetSsgConfig, without the GetCommonData envelope the other
 * requests use.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.GetSsgConfig;

import retrofit2.Call;

import unnamed.AppConfig;

/**
 * GET for ssg_config.json on the UI CDN domain, like ReqBackupInfo1's info1.json; no parameters,
 * and the response is GetSsgConfig itself. Its Retrofit interface is ReqSsgConfig$Service.
 */
public class ReqSsgConfig extends BaseNetRequest<ReqSsgConfig> {
    @Override
    public String getReqHost() {
        // Unlike the other requests here, the host is the CDN domain.
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/comm/json/ssg_config.json";
    }

    @Override
    public Call<GetSsgConfig> createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(ReqSsgConfig$Service.class)
                .call();
    }
}
