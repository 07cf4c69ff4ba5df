/*
 * Lists sellers through a GET on the talk domain with the member authorization header map,
 * decoding SellerList. It holds no state, so every instance targets the same argument-free path
 * from TalkRequestFactory.getHiddenSellerUrl.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkHiddenSeller extends BaseNetRequest {
    public interface Service {
        @GET
        Call<SellerList> call(@Url String host, @HeaderMap Map<String, String> params);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getHiddenSellerUrl();
    }
}
