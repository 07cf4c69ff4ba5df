/*
 * Sends a PUT to the talk domain as either a single-contact hidden update or a seller hidden
 * update, fixed by which constructor ran. The sellerUpdate flag steers both createCall and
 * getReqPath, so path, Service method and reply type switch together. Seller updates go to the
 * fixed getSellerHiddenUpdateUrl and decode SellerList; contact updates go to
 * getHiddenUpdateUrl(contact) and decode ContactDataResult.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkFriendSellerHiddenUpdateFactory extends BaseNetRequest {
    /**
     * True only after the body-only constructor. Both createCall and getReqPath read it to pick
     * the seller branch.
     */
    public boolean sellerUpdate = false;
    public interface Service {
        @PUT
        Call<ContactDataResult> callFriendHiddenUpdate(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);

        @PUT
        Call<SellerList> callSellerHiddenUpdate(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    public JsonObject body = null;
    public ContactData contact = null;

    public ReqTalkFriendSellerHiddenUpdateFactory(@NonNull ContactData data, @NonNull JsonObject body2) {
        this.sellerUpdate = false;
        this.contact = data;
        this.body = body2;
    }

    /**
     * Leaves contact null. In this mode getReqPath returns the seller url without ever reading
     * contact.
     */
    public ReqTalkFriendSellerHiddenUpdateFactory(@NonNull JsonObject body2) {
        this.sellerUpdate = true;
        this.body = body2;
    }

    /**
     * Equivalent to the two-argument constructor, producing a contact update.
     */
    public static ReqTalkFriendSellerHiddenUpdateFactory makeFriendHiddenUpdate(@NonNull ContactData data, @NonNull JsonObject body2) {
        return new ReqTalkFriendSellerHiddenUpdateFactory(data, body2);
    }

    /**
     * Equivalent to the body-only constructor, producing a seller update with no contact.
     */
    public static ReqTalkFriendSellerHiddenUpdateFactory makeSellerHiddenUpdate(@NonNull JsonObject body2) {
        return new ReqTalkFriendSellerHiddenUpdateFactory(body2);
    }

    @Override
    public Call createCall() {
        if (this.sellerUpdate) {
            return createApiWithSavedCookie(getReqHost()).service(Service.class).callSellerHiddenUpdate(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }
        return createApiWithSavedCookie(getReqHost()).service(Service.class).callFriendHiddenUpdate(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        if (this.sellerUpdate) {
            return TalkRequestFactory.getSellerHiddenUpdateUrl();
        }
        return TalkRequestFactory.getHiddenUpdateUrl(this.contact);
    }
}
