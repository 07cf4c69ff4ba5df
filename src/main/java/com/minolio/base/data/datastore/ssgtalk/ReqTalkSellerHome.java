/*
 * Fetches a seller's home data from the talk domain with a GET that carries a member-id
 * authorization header, and the reply is a RecSellerHomeResult. The includeDetail flag is passed
 * to TalkRequestFactory.getSellerHomeUrl, so this one class serves both the plain and the detailed
 * variant.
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

public class ReqTalkSellerHome extends BaseNetRequest<ReqTalkSellerHome> {
    public String sellerId;
    /**
     * Passed as the second argument of getSellerHomeUrl. ReqTalkMoveHome calls the same builder
     * with false but uses different headers.
     */
    public boolean includeDetail;

    public ReqTalkSellerHome(@NonNull String sellerId, boolean includeDetail) {
        this.sellerId = sellerId;
        this.includeDetail = includeDetail;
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
        return TalkRequestFactory.getSellerHomeUrl(sellerId, includeDetail);
    }

    public interface Service {
        @GET
        Call<RecSellerHomeResult> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
