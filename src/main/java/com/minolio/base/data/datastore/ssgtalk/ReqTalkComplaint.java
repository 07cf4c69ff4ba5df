/*
 * Posts a complaint body with the member authorization header map to the fixed path /api/complaint
 * on the talk domain. The seller flag only chooses which Service method runs, and therefore
 * whether the reply decodes as SellerList or BuddyList. Path, body and headers are identical in
 * both branches.
 */
package com.minolio.base.data.datastore.ssgtalk;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.BuddyList;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkComplaint extends BaseNetRequest {
    public interface Service {
        @POST
        Call<BuddyList> callFriend(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);

        @POST
        Call<SellerList> callSeller(@Url String host, @Body JsonObject body, @HeaderMap Map<String, String> params);
    }
    public JsonObject body = null;
    /**
     * False sends through callFriend and true through callSeller; it is set once at construction.
     */
    public boolean seller = false;

    public ReqTalkComplaint(JsonObject body2, boolean seller2) {
        this.body = body2;
        this.seller = seller2;
    }

    /**
     * Same as the constructor with seller false, so the resulting call's reply decodes as
     * BuddyList.
     */
    public static ReqTalkComplaint makeFriendComplaint(JsonObject body2) {
        return new ReqTalkComplaint(body2, false);
    }

    /**
     * Same as the constructor with seller true, so the reply decodes as SellerList.
     */
    public static ReqTalkComplaint makeSellerComplaint(JsonObject body2) {
        return new ReqTalkComplaint(body2, true);
    }

    @Override
    public Call createCall() {
        if (this.seller) {
            return createApiWithSavedCookie(getReqHost()).service(Service.class).callSeller(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
        }
        return createApiWithSavedCookie(getReqHost()).service(Service.class).callFriend(getReqPath(), this.body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/complaint";
    }
}
