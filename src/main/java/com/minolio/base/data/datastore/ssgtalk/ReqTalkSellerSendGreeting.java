/*
 * Sends a greeting to a seller with a POST on the talk domain that has no body. The seller id and
 * the greeting text both travel in the URL built by TalkRequestFactory.getPostSellerSendGreeting.
 * A member-id authorization header is added, and the reply is parsed as a ContactList.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkSellerSendGreeting extends BaseNetRequest {
    public String sellerId;
    public String greeting;

    public ReqTalkSellerSendGreeting(@NonNull String sellerId, @NonNull String greeting) {
        this.sellerId = sellerId;
        this.greeting = greeting;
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
        return TalkRequestFactory.getPostSellerSendGreeting(sellerId, greeting);
    }

    public interface Service {
        @POST
        Call<ContactList> call(@Url String url, @HeaderMap Map<String, String> headers);
    }
}
