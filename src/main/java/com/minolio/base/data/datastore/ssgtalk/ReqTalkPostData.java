/*
 * Reads one seller post from the talk domain: getReqPath asks TalkRequestFactory for the unit URL
 * of sellerId and postId, and createCall sends that URL with a freshly built authorization header
 * and no body. Both ids are public and read only when the call is created.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * One post of a seller home. Sent to the talk domain, authorized by member id like the other talk
 * requests; its Retrofit interface is ReqTalkPostData$Service.
 */
public class ReqTalkPostData extends BaseNetRequest<ReqTalkPostData> {
    public String sellerId;
    public String postId;

    public ReqTalkPostData(@NonNull String sellerId, @NonNull String postId) {
        this.sellerId = sellerId;
        this.postId = postId;
    }

    @Override
    public Call<RecSellerPostResult> createCall() {
        // The header is built here rather than stored, so each call gets its own.
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkPostData$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerPostsUnitUrl(sellerId, postId);
    }
}
