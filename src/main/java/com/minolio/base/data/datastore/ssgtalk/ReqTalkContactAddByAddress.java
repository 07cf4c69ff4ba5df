/*
 * Posts a caller-built JSON body to the talk-domain path from
 * TalkRequestFactory.getContactAddByAddressUrl, with the member authorization header map. It
 * differs from the single-contact add request only in its path and in decoding the reply as a
 * ContactListResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactListResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkContactAddByAddress extends BaseNetRequest {
    public interface Service {
        @POST
        Call<ContactListResult> call(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    /**
     * Sent unchanged as the POST body; the constructor marks it non-null.
     */
    public JsonObject body = null;

    public ReqTalkContactAddByAddress(@NonNull JsonObject body2) {
        this.body = body2;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getContactAddByAddressUrl();
    }
}
