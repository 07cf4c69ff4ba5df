/*
 * Updates seller block settings with a PUT to a fixed URL on the talk domain, taken from
 * TalkRequestFactory.getSellerBlockUpdateUrl. The caller's JSON body is sent unchanged with a
 * member-id authorization header, and the reply is parsed as SellerList.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkSellerBlockUpdate extends BaseNetRequest {
    /**
     * The whole update lives in this body. The URL builder takes no arguments, so the body's
     * content alone decides which sellers are affected.
     */
    public JsonObject body;
    public ReqTalkSellerBlockUpdate(@NonNull JsonObject body){
        this.body = body;
    }

    @Override
    public Call createCall(){
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }
    @Override
    public String getReqHost(){
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath(){
        return TalkRequestFactory.getSellerBlockUpdateUrl();
    }

    public interface Service {
        @PUT
        Call<SellerList> call(@Url String url, @Body JsonObject body, @HeaderMap Map<String, String> headers);
    }
}
