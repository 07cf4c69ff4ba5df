/*
 * Deletes a comment or a reply on the talk domain: the ids are kept in public fields, getReqPath
 * picks the URL overload from replyId, and createCall sends that URL with a per-call authorization
 * header and no body.
 */
package com.minolio.base.data.datastore.ssgtalk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * Deletes a comment of a seller post, or one reply of it when a reply id is given. Sent to the
 * talk domain, authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkDeleteCommentFactory$Service.
 */
public class ReqTalkDeleteCommentFactory extends BaseNetRequest<ReqTalkDeleteCommentFactory> {
    public String sellerId;
    public String postId;
    public String commentId;
    public String replyId;

    public ReqTalkDeleteCommentFactory(@NonNull String sellerId, @NonNull String postId, @NonNull String commentId, @Nullable String replyId) {
        this.sellerId = sellerId;
        this.postId = postId;
        this.commentId = commentId;
        this.replyId = replyId;
    }

    @Override
    public Call<SsgTalkResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkDeleteCommentFactory$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike: replyId null or empty selects the
     * three-id overload that targets the comment, while, for example, replyId "r1" selects the
     * four-id overload for that reply. An empty replyId therefore deletes the comment itself, not
     * a reply.
     */
    @Override
    public String getReqPath() {
        return TextUtils.isEmpty(replyId)
                ? TalkRequestFactory.getSellerPostCommentsUrl(sellerId, postId, commentId)
                : TalkRequestFactory.getSellerPostCommentsUrl(sellerId, postId, commentId, replyId);
    }
}
