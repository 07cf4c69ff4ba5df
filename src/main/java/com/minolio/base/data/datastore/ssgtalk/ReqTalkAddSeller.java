/*
 * Builds a POST to the talk domain with no body, and decodes the reply as a SellerList. The path
 * comes from TalkRequestFactory.getAddSellerUrl for the held contact's id. createCall passes
 * getReqPath as the @Url argument, so Retrofit resolves it against the base from getReqHost.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkAddSeller extends BaseNetRequest {
    public interface Service {
        @POST
        Call<SellerList> call(@Url String host, @HeaderMap Map<String, String> params);
    }
    /**
     * Only getId() is read from this contact, and only when getReqPath builds the path.
     */
    public ContactData contact;

    public ReqTalkAddSeller(@NonNull ContactData data) {
        this.contact = data;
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
        return TalkRequestFactory.getAddSellerUrl(this.contact.getId());
    }
}
