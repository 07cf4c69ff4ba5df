/*
 * Sends a POST with no @Body to the TalkRequestFactory.getAccountLogoutUrl path on the talk
 * domain. It adds a header from addMbrIdToAuthorization and parses the reply as AccountResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.AccountResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkAccountLogout extends BaseNetRequest{

    @Override
    public Call createCall() {
        // The header map is built fresh on each call, and the path is passed through @Url from
        // getReqPath.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder()
                .addMbrIdToAuthorization()
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getAccountLogoutUrl();
    }

    public interface Service {
        @POST
        Call<AccountResult> call(@Url String path, @HeaderMap Map<String, String> headers);
    }
}
