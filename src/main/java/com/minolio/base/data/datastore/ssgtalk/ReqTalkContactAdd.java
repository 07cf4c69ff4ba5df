/*
 * Posts a caller-built JSON body to the talk-domain path from TalkRequestFactory.getContactAddUrl,
 * with the header map from HeaderBuilder plus addMbrIdToAuthorization. The reply is decoded as a
 * single ContactDataResult. The body is passed through as given, so its fields are up to the
 * caller.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkContactAdd extends BaseNetRequest {
    public interface Service {
        @POST
        Call<ContactDataResult> call(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    /**
     * Set by the constructor and sent unchanged on every createCall, so reusing one instance
     * resends the same body.
     */
    public JsonObject body = null;

    public ReqTalkContactAdd(@NonNull JsonObject body2) {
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
        return TalkRequestFactory.getContactAddUrl();
    }
}
