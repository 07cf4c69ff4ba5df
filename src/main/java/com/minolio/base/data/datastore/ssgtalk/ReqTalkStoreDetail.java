/*
 * Loads a seller home from the talk domain: getReqPath passes sellerId and isEncrypted to
 * TalkRequestFactory.getSellerHomeUrl, and createCall sends that URL with an authorization header
 * built per call and no body.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * A seller home (store) with a caller-chosen encryption flag, like ReqTalkSellerHome. Sent to the
 * talk domain, authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkStoreDetail$Service.
 */
public class ReqTalkStoreDetail extends BaseNetRequest<ReqTalkStoreDetail> {
    public String sellerId;
    /**
     * Affects only the URL: it is passed to getSellerHomeUrl and read nowhere else in this class,
     * so the response type is RecSellerHomeResult either way.
     */
    public boolean isEncrypted;

    public ReqTalkStoreDetail(@NonNull String sellerId, boolean isEncrypted) {
        this.sellerId = sellerId;
        this.isEncrypted = isEncrypted;
    }

    @Override
    public Call<RecSellerHomeResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkStoreDetail$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerHomeUrl(sellerId, isEncrypted);
    }
}
