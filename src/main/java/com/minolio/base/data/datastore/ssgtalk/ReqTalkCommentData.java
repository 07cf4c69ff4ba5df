/*
 * Reads one page of comments on a seller post from the talk domain: every value (sellerId, postId,
 * pageNumber, pageSize, baseDt) goes into the URL built by TalkRequestFactory, and the call
 * carries only that URL and an authorization header built fresh per createCall. No body is sent.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerPostCommentResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * One page of a seller post's comments, from the given time on. Sent to the talk domain,
 * authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkCommentData$Service.
 */
public class ReqTalkCommentData extends BaseNetRequest<ReqTalkCommentData> {
    public String sellerId;
    public String postId;
    public int pageNumber;
    public int pageSize;
    /**
     * Passed as a long to the URL builder; this class applies no conversion or range check to it,
     * nor to pageNumber or pageSize.
     */
    public long baseDt;

    public ReqTalkCommentData(@NonNull String sellerId, @NonNull String postId, int pageNumber, int pageSize, long baseDt) {
        this.sellerId = sellerId;
        this.postId = postId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.baseDt = baseDt;
    }

    @Override
    public Call<SellerPostCommentResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkCommentData$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerPostCommentsUrl(sellerId, postId, pageNumber, pageSize, baseDt);
    }
}
