/*
 * Loads one page of recommendations for a seller from the talk domain with a GET.
 * TalkRequestFactory.getSellerRecommendUrl encodes the seller id, offset and limit into the URL.
 * The headers use addFS0CookieToWebAuthorization rather than the member id.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkRecommend extends BaseNetRequest<ReqTalkRecommend> {
    public String sellerId;
    /**
     * The paging window goes straight to the URL builder with no range checks here, so zero or
     * negative values reach the server as given.
     */
    public int offset;
    public int limit;

    public ReqTalkRecommend(@NonNull String sellerId, int offset, int limit) {
        this.sellerId = sellerId;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addFS0CookieToWebAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerRecommendUrl(sellerId, offset, limit);
    }

    public interface Service {
        @GET
        Call<RecSellerResult> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
