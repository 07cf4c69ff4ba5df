/*
 * Searches sellers by keyword on the talk domain, one page at a time, with a GET that carries a
 * member-id authorization header. It builds the same URL as ReqTalkSearchSeller through
 * getSearchSellerUrl. The only difference is that this class passes itself as the type parameter
 * of BaseNetRequest.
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

public class ReqTalkSellerSearchList extends BaseNetRequest<ReqTalkSellerSearchList> {
    public String keyword;
    /**
     * Forwarded as given to the URL builder, with no range checks here.
     */
    public int offset;
    public int limit;

    public ReqTalkSellerSearchList(@NonNull String keyword, int offset, int limit) {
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
        return TalkRequestFactory.getSearchSellerUrl(keyword, offset, limit);
    }

    public interface Service {
        @GET
        Call<SellerList> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
