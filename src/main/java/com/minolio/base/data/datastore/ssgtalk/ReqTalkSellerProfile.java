/*
 * Fetches a seller's profile from the talk domain with a GET built from
 * TalkRequestFactory.getSellerProfileUrl and a member-id authorization header. The reply uses the
 * same RecSellerHomeResult type as the seller home requests.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkSellerProfile extends BaseNetRequest {
    /**
     * Used only to build the URL, and read again each time getReqPath runs.
     */
    public String sellerId;

    public ReqTalkSellerProfile(@NonNull String sellerId) {
        this.sellerId = sellerId;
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
        return TalkRequestFactory.getSellerProfileUrl(sellerId);
    }

    public interface Service {
        @GET
        Call<RecSellerHomeResult> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
