/*
 * Updates a bookmark through a PUT on the talk domain, picking the endpoint by whether the held
 * contact's group is SELLER. createCall and getReqPath each call isSeller, so the Service method,
 * the reply type and the path always switch together. Sellers use the fixed
 * getSellerBookmarkUpdateUrl and decode SsgTalkResult; other contacts use
 * getBookmarkUpdateUrl(contact) and decode ContactDataResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkBookmarkUpdate extends BaseNetRequest {
    public interface Service {
        @PUT
        Call<ContactDataResult> callFriendBookmark(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);

        @PUT
        Call<SsgTalkResult> callSellerBookmark(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    /**
     * Must stay non-null, because isSeller dereferences it on every createCall and getReqPath.
     */
    public ContactData contact = null;
    /**
     * Passed unchanged to whichever Service method is chosen.
     */
    public JsonObject body = null;

    public ReqTalkBookmarkUpdate(@NonNull ContactData data, @NonNull JsonObject body2) {
        this.contact = data;
        this.body = body2;
    }

    /**
     * Compares the group by reference with ContactData.GROUP.SELLER. Any other group, including
     * null, selects the friend bookmark endpoint.
     */
    public final boolean isSeller() {
        return this.contact.getGroup() == ContactData.GROUP.SELLER;
    }

    @Override
    public Call createCall() {
        if (isSeller()) {
            return createApiWithSavedCookie(getReqHost()).service(Service.class).callSellerBookmark(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }
        return createApiWithSavedCookie(getReqHost()).service(Service.class).callFriendBookmark(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        if (isSeller()) {
            return TalkRequestFactory.getSellerBookmarkUpdateUrl();
        }
        return TalkRequestFactory.getBookmarkUpdateUrl(this.contact);
    }
}
