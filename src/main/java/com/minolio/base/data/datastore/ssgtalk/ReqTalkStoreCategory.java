/*
 * Requests the seller category list from the talk domain with a GET. The sellerOnly flag given at
 * construction selects the path through TalkRequestFactory. createCall adds one web authorization
 * header built from a cookie before sending the request with saved cookies.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkStoreCategory extends BaseNetRequest<ReqTalkStoreCategory> {

    /**
     * Read only in getReqPath, so changing it after construction but before createCall changes the
     * requested path.
     */
    public boolean sellerOnly;

    public ReqTalkStoreCategory(final boolean sellerOnly) {
        this.sellerOnly = sellerOnly;
    }

    public interface Service {
        @GET
        Call<RecSellerCategoryResult> call(@Url String path,
                @HeaderMap Map<String, String> header);
    }

    @Override
    public Call createCall() {
        Map<String, String> header = new TalkRequestFactory.HeaderBuilder()
                .addFS0CookieToWebAuthorization()
                .build();

        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), header);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return TalkRequestFactory.getSellerCategoryListUrl(sellerOnly);
    }
}
