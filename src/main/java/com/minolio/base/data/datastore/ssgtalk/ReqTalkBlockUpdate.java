/*
 * Sends a PUT to the talk domain at the path that TalkRequestFactory.getBlockUpdateUrl derives
 * from the whole contact object. The request carries a caller-built JSON body and the header map
 * from HeaderBuilder with addMbrIdToAuthorization. The reply is decoded as ContactDataResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkBlockUpdate extends BaseNetRequest {
    public interface Service {
        @PUT
        Call<ContactDataResult> call(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    /**
     * Sent as the request body exactly as given; this class neither reads nor alters its fields.
     */
    public JsonObject body = null;
    /**
     * Passed whole to getBlockUpdateUrl, so it must be set before getReqPath runs, as the
     * constructor ensures.
     */
    public ContactData contact = null;

    public ReqTalkBlockUpdate(@NonNull ContactData data, @NonNull JsonObject body2) {
        this.contact = data;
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
        return TalkRequestFactory.getBlockUpdateUrl(this.contact);
    }
}
