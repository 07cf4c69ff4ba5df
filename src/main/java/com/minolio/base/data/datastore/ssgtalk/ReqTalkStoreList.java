/*
 * Builds the Retrofit call for one page of store posts: createCall opens the API for the talk host
 * with the saved cookies, takes the path from getReqPath and adds an Authorization header that
 * carries the member id. The page, size and category fields are public and are read only when the
 * path is built, so changes made before createCall show up in the request.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerPostsResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * One page of the posts of all seller homes (stores), optionally of one category. Sent to the talk
 * domain, authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkStoreList$Service.
 */
public class ReqTalkStoreList extends BaseNetRequest<ReqTalkStoreList> {
    public int pageNumber;
    public int pageSize;
    public String categoryId;

    public ReqTalkStoreList(int pageNumber, int pageSize, @Nullable String categoryId) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.categoryId = categoryId;
    }

    @Override
    public Call<RecSellerPostsResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkStoreList$Service.class).call(getReqPath(), new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        // A null categoryId is passed to the URL builder unchanged.
        return TalkRequestFactory.getSellerPostsUrl(null, pageNumber, pageSize, categoryId);
    }
}
