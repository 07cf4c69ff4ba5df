/*
 * Sends a caller-built like or dislike to the talk domain: getReqPath returns the path unchanged
 * and the JsonObject body is posted as given, without buildRequestBody, along with an
 * authorization header built per createCall.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.SsgTalkResult;

import retrofit2.Call;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

/**
 * Posts a like or dislike: the caller gives the path and the JSON body. Sent to the talk domain,
 * authorized by member id like the other talk requests; its Retrofit interface is
 * ReqTalkLikeDisLike$Service.
 */
public class ReqTalkLikeDisLike extends BaseNetRequest<ReqTalkLikeDisLike> {
    public String path;
    /**
     * Held by reference, so changes the caller makes to this object before createCall runs end up
     * in the sent body.
     */
    public JsonObject body;

    public ReqTalkLikeDisLike(@NonNull String path, @NonNull JsonObject body) {
        this.path = path;
        this.body = body;
    }

    @Override
    public Call<SsgTalkResult> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(ReqTalkLikeDisLike$Service.class).call(getReqPath(), body, new TalkRequestFactory.HeaderBuilder().addMbrIdToAuthorization().build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getTalkDomain();
    }

    @Override
    public String getReqPath() {
        return path;
    }
}
