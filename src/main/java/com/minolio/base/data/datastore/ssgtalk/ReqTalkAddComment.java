/*
 * Posts a new comment to a seller post on the talk domain: getReqPath builds the comments URL from
 * sellerId and postId, TalkRequestFactory builds the body from message, and a fresh authorization
 * header is built for each createCall. The three fields are public and read when the call is
 * created, so they can be changed until then.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerPostCommentAddResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * Adds a comment with the given text to a seller post. Sent to the talk domain, authorized by
 * member id like the other talk requests; its Retrofit interface is ReqTalkAddComment$Service.
 */
public class ReqTalkAddComment extends BaseNetRequest<ReqTalkAddComment> {
    public String sellerId;
    public String postId;
    public String message;

    public ReqTalkAddComment(@NonNull String sellerId, @NonNull String postId, @NonNull String message) {
        this.sellerId = sellerId;
        this.postId = postId;
        this.message = message;
    }

    @Override
    public Call<SellerPostCommentAddResult> createCall() {
        // The path is passed as the call's first argument, so getReqPath alone decides the
        // endpoint.
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkAddComment$Service.class).call(getReqPath(), TalkRequestFactory.getAddCommentBody(message), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerPostCommentsUrl(sellerId, postId);
    }
}
