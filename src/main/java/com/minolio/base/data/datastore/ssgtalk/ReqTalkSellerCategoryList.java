/*
 * Lists the sellers of one category from the talk domain, one page at a time.
 * TalkRequestFactory.getSearchSellerCategoryUrl encodes the category id, offset and limit into the
 * URL. The GET carries a member-id authorization header, and the reply is a SellerList.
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

public class ReqTalkSellerCategoryList extends BaseNetRequest<ReqTalkSellerCategoryList> {
    public String categoryId;
    /**
     * The page window goes to the URL builder as given, and this class makes no range checks.
     */
    public int offset;
    public int limit;

    public ReqTalkSellerCategoryList(@NonNull String categoryId, int offset, int limit) {
        this.categoryId = categoryId;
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
        // The public fields are read each time the path is built, so changing them before
        // createCall changes the request that is sent.
        return TalkRequestFactory.getSearchSellerCategoryUrl(categoryId, offset, limit);
    }

    public interface Service {
        @GET
        Call<SellerList> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
