/*
 * Fetches a seller's home data from the talk domain with a GET whose URL comes from
 * TalkRequestFactory.getSellerHomeUrl with the detail flag fixed to false. Its headers are built
 * with addFS0CookieToWebAuthorization instead of the member-id authorization used by most
 * neighbouring requests.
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

public class ReqTalkMoveHome extends BaseNetRequest<ReqTalkMoveHome> {
    public String sellerId;

    public ReqTalkMoveHome(@NonNull String sellerId) {
        this.sellerId = sellerId;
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
        // The false second argument requests the variant without detail, while ReqTalkSellerHome
        // lets callers choose this flag.
        return TalkRequestFactory.getSellerHomeUrl(sellerId, false);
    }

    public interface Service {
        @GET
        Call<RecSellerHomeResult> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
