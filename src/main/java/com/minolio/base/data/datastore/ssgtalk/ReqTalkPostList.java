/*
 * Loads a page of a seller's posts from the talk domain: sellerId, pageNumber, pageSize and
 * categoryId all go into the URL from TalkRequestFactory.getSellerPostsUrl, and createCall sends
 * only that URL and a per-call authorization header. The fields are public and read when the call
 * is made, so a caller can change the page before sending.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostsResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * One page of a seller home's posts, optionally of one category. Sent to the talk domain,
 * authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkPostList$Service.
 */
public class ReqTalkPostList extends BaseNetRequest<ReqTalkPostList> {
    public String sellerId;
    public int pageNumber;
    public int pageSize;
    /**
     * Nullable; passed unchanged to the URL builder, which alone decides what a null category
     * means.
     */
    public String categoryId;

    public ReqTalkPostList(@NonNull String sellerId, int pageNumber, int pageSize, @Nullable String categoryId) {
        this.sellerId = sellerId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }

    @Override
    public Call<RecSellerPostsResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkPostList$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerPostsUrl(sellerId, pageNumber, pageSize, categoryId);
    }
}
