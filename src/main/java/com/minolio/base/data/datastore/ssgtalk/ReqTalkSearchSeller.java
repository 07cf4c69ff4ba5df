/*
 * Searches sellers by keyword on the talk domain, one page at a time, with a GET that carries a
 * member-id authorization header. TalkRequestFactory.getSearchSellerUrl puts the keyword, offset
 * and limit into the URL, and the reply is a SellerList.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * 판매자 검색
 */
public class ReqTalkSearchSeller extends BaseNetRequest {
    public String keyword;
    /**
     * The paging values are forwarded unchanged into the URL, and nothing here limits them.
     */
    public int offset;
    public int limit;

    public ReqTalkSearchSeller(@NonNull String keyword, int offset, int limit) {
        this.keyword = keyword;
        this.offset = offset;
        this.limit = limit;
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
        // ReqTalkSellerSearchList uses the same URL builder and differs only in its generic
        // BaseNetRequest type.
        return TalkRequestFactory.getSearchSellerUrl(keyword, offset, limit);
    }

    public interface Service {
        @GET
        Call<SellerList> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
