/*
 * Fetches the static info1.json from the UI CDN domain with a GET that takes no parameters, and
 * reads the result as GetCommonData<LaunchInfo1>.
 */
package com.minolio.base.data.datastore;

import com.minolio.base.data.entity.LaunchInfo1;
import com.minolio.base.data.entity.common.GetCommonData;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

public class ReqBackupInfo1 extends BaseNetRequest<ReqBackupInfo1> {

    public interface Service {
        @GET("/ui/app/comm/json/info1.json")
        Call<GetCommonData<LaunchInfo1>> call();
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/comm/json/info1.json";
    }

    public ReqBackupInfo1() {

    }

    @Override
    public Call createCall() {
        // No body or query is sent, but the request still goes through the saved-cookie client.
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }
}
