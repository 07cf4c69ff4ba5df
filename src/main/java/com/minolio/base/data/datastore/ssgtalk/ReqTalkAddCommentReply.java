/*
 * Posts a reply on the talk domain: getReqPath hands sellerId, postId, commentId and targetMbrId
 * to TalkRequestFactory to build the URL, and the body comes from message through the same
 * getAddCommentBody used for plain comments, so a reply differs from a comment only in its URL. A
 * new authorization header is built each time createCall runs.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerPostCommentReplyAddResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * Adds a reply with the given text to a comment of a seller post; with a target member id the
 * reply is addressed to that member. Sent to the talk domain, authorized by member id like the
 * other talk requests; its Retrofit interface is ReqTalkAddCommentReply$Service.
 */
public class ReqTalkAddCommentReply extends BaseNetRequest<ReqTalkAddCommentReply> {
    public String sellerId;
    public String postId;
    public String commentId;
    /**
     * May be null; it is passed to the URL builder unchanged, and this class never checks it.
     */
    public String targetMbrId;
    public String message;

    public ReqTalkAddCommentReply(@NonNull String sellerId, @NonNull String postId, @NonNull String commentId, @Nullable String targetMbrId, @NonNull String message) {
        this.sellerId = sellerId;
        this.postId = postId;
        this.commentId = commentId;
        this.targetMbrId = targetMbrId;
        this.message = message;
    }

    @Override
    public Call<SellerPostCommentReplyAddResult> createCall() {
        // The first argument is getReqPath, which carries all the ids; the body holds only the
        // text.
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkAddCommentReply$Service.class).call(getReqPath(), TalkRequestFactory.getAddCommentBody(message), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerPostCommentsUrlWithTargetMbrId(sellerId, postId, commentId, targetMbrId);
    }
}
