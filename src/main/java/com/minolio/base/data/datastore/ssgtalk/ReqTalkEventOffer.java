/*
 * Posts an offer id to the event domain and decodes an EventDownloadCoupon. The body is
 * TalkRequestFactory.getEventOfferBody(offerId) passed through buildRequestBody. No header map is
 * sent.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.EventDownloadCoupon;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqTalkEventOffer extends BaseNetRequest {
    public interface Service {
        /**
         * The path is fixed in this annotation, so createCall never uses getReqPath, and the two
         * literals must be kept equal by hand.
         */
        @POST("/api/event/1.0/offer.ssg")
        Call<EventDownloadCoupon> call(@Body JsonObject body);
    }
    public String offerId = "";

    public ReqTalkEventOffer(@NonNull String offerId2) {
        this.offerId = offerId2;
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(buildRequestBody(TalkRequestFactory.getEventOfferBody(this.offerId)));
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getEventDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/event/1.0/offer.ssg";
    }
}
